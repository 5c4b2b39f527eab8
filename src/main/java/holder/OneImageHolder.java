/*
 * Page of the one-image banners (banner_one_image): the artwork and the restricted-content cover
 * laid over it.
 */
package holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanneto.focoShort.R;

public class OneImageHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;
    public View fr_restricted;

    public OneImageHolder(@NonNull View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.image);
        fr_restricted = itemView.findViewById(R.id.fr_restricted);
    }
}
