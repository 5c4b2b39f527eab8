/*
 * Page of the style-10 banner (item_vod_banner_style_10): the artwork with the program's name and
 * description.
 */
package holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanneto.focoShort.R;

public class BannerStyle10ViewHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;
    public TextView tvName;
    public TextView tvInfo;

    public BannerStyle10ViewHolder(@NonNull View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.image);
        tvName = itemView.findViewById(R.id.tv_name);
        tvInfo = itemView.findViewById(R.id.tv_info);
    }
}
