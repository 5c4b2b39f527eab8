/*
 * Page of the style-one banner (item_vod_banner_style_one): the artwork, the program's name, its
 * rating on a five-star bar and its year and genres.
 */
package holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanneto.focoShort.R;

import per.wsj.library.AndRatingBar;

public class BannerStyleOneViewHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;
    public TextView tvName;
    public AndRatingBar ratingBar;
    public TextView tvInfo;

    public BannerStyleOneViewHolder(@NonNull View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.image);
        tvName = itemView.findViewById(R.id.tv_name);
        ratingBar = itemView.findViewById(R.id.rating_bar);
        tvInfo = itemView.findViewById(R.id.tv_info);
    }
}
