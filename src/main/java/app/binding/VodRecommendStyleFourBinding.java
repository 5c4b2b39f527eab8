/*
 * Binds a recommendation card whose FrameLayout root holds an image frame, banner and poster
 * images, a rating bar, a name and a score. inflate creates the layout and hands its root to bind.
 * bind resolves the six child views by id in a fixed order and throws, naming the first id it
 * cannot find. The root itself fills both the rootFrame and frRoot fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanneto.focoShort.R;
import com.makeramen.roundedimageview.RoundedImageView;

import per.wsj.library.AndRatingBar;

public final class VodRecommendStyleFourBinding implements ViewBinding {
    /**
     * Same object as frRoot, since bind passes the root view for both. getRoot returns this one.
     */
    public final FrameLayout rootFrame;

    @NonNull
    public final FrameLayout frImage;

    @NonNull
    public final FrameLayout frRoot;

    @NonNull
    public final RoundedImageView ivBanner;

    @NonNull
    public final RoundedImageView ivPoster;

    @NonNull
    public final AndRatingBar ratingBar;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvScore;

    public VodRecommendStyleFourBinding(@NonNull FrameLayout rootFrame, @NonNull FrameLayout frImage,
                                         @NonNull FrameLayout frRoot, @NonNull RoundedImageView ivBanner, @NonNull RoundedImageView ivPoster,
                                         @NonNull AndRatingBar ratingBar, @NonNull TextView tvName, @NonNull TextView tvScore) {
        this.rootFrame = rootFrame;
        this.frImage = frImage;
        this.frRoot = frRoot;
        this.ivBanner = ivBanner;
        this.ivPoster = ivPoster;
        this.ratingBar = ratingBar;
        this.tvName = tvName;
        this.tvScore = tvScore;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootFrame;
    }

    @NonNull
    public static VodRecommendStyleFourBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VodRecommendStyleFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the card root rather than the parent. When
        // attachToParent is true, the parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.view_vod_recommend_style_four, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VodRecommendStyleFourBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        missingId:
        {
            id = R.id.fr_image;
            FrameLayout frImage = ViewBindings.findChildViewById(rootView, id);
            if (frImage == null) {
                break missingId;
            }

            // No lookup here: frRoot is the root view itself cast to FrameLayout. id is not
            // updated, so a wrong root type throws ClassCastException instead of the missing-view
            // error.
            FrameLayout frRoot = (FrameLayout) rootView;

            id = R.id.iv_banner;
            RoundedImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivBanner == null) {
                break missingId;
            }

            id = R.id.iv_poster;
            RoundedImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
            if (ivPoster == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            AndRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_score;
            TextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            return new VodRecommendStyleFourBinding((FrameLayout) rootView, frImage, frRoot, ivBanner,
                    ivPoster, ratingBar, tvName, tvScore);
        }
        // Reached only through a break, so id still holds the last id assigned. For example, if
        // the banner was found but the poster was not, id is R.id.iv_poster, and getResourceName
        // turns it into the package-qualified name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
