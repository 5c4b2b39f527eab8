/*
 * Stand-in for the page holder of zhpan bannerviewpager (com.github.zhpanvip:bannerviewpager, its
 * BaseViewHolder), which the code names bannerholder.BannerViewHolder and no registry serves.
 */
package bannerholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BannerViewHolder extends RecyclerView.ViewHolder {

    public BannerViewHolder(View itemView) {
        super(itemView);
    }

    public View findViewById(int id) {
        return itemView.findViewById(id);
    }
}
