/*
 * Page of the especial banner (item_banner_especial): artwork, title, episode-count line and star
 * rating.
 */
package holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanneto.focoShort.R;

import per.wsj.library.AndRatingBar;

/**
 * Holds the four views of one especial banner page, found once when the holder is created so that
 * binding does not search the layout again.
 */
public class EspecialHolder extends RecyclerView.ViewHolder {

    public ImageView ivPoster;
    public TextView tvName;
    public TextView tvInfo;
    public AndRatingBar ratingBar;

    /**
     * findViewById returns null for an id the inflated view lacks, so itemView must come from the
     * matching banner layout.
     */
    public EspecialHolder(@NonNull View itemView) {
        super(itemView);
        ivPoster = itemView.findViewById(R.id.iv_poster);
        tvName = itemView.findViewById(R.id.tv_name);
        tvInfo = itemView.findViewById(R.id.tv_info);
        ratingBar = itemView.findViewById(R.id.rating_bar);
    }
}
