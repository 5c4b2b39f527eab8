/*
 * Finds and holds the views of view_focus_small_image_layout, whose root must be a RelativeLayout.
 * inflate creates the layout without attaching it, optionally adds it to the parent, and always
 * hands the layout's own root to bind. bind looks up nine child views by id and fails fast with
 * the resource name of the first one that is absent. The root doubles as focusRoot, so root and
 * focusRoot are the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanneto.focoShort.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FocusSmallImageBinding implements ViewBinding {
    /**
     * Same object as focusRoot when built through bind.
     */
    public final RelativeLayout root;

    @NonNull
    public final RelativeLayout focusRoot;

    @NonNull
    public final RelativeLayout frEdit;

    @NonNull
    public final FrameLayout frRestricted;

    @NonNull
    public final FrameLayout frScore;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final ImageView ivMainVod1;

    @NonNull
    public final ImageView ivRestricted;

    @NonNull
    public final RoundedImageView ivTop;

    @NonNull
    public final RelativeLayout rlSlide;

    @NonNull
    public final TextView tvScore;

    public FocusSmallImageBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout focusRoot,
            @NonNull RelativeLayout frEdit, @NonNull FrameLayout frRestricted,
            @NonNull FrameLayout frScore, @NonNull ImageView ivEdit, @NonNull ImageView ivMainVod1,
            @NonNull ImageView ivRestricted, @NonNull RoundedImageView ivTop,
            @NonNull RelativeLayout rlSlide, @NonNull TextView tvScore) {
        this.root = rootView;
        this.focusRoot = focusRoot;
        this.frEdit = frEdit;
        this.frRestricted = frRestricted;
        this.frScore = frScore;
        this.ivEdit = ivEdit;
        this.ivMainVod1 = ivMainVod1;
        this.ivRestricted = ivRestricted;
        this.ivTop = ivTop;
        this.rlSlide = rlSlide;
        this.tvScore = tvScore;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FocusSmallImageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the view is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FocusSmallImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout root rather than the
        // parent, which bind needs; the parent still supplies layout params. When attachToParent
        // is true, parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.view_focus_small_image_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FocusSmallImageBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves id naming the view that was not
        // found; for example, a missing rl_slide breaks out with id set to R.id.rl_slide and the
        // exception names that resource.
        missingId: {
            // The root itself is the focusRoot; a root of another view type fails here with
            // ClassCastException before any lookup.
            RelativeLayout focusRoot = (RelativeLayout) rootView;

            id = R.id.fr_edit;
            // findChildViewById searches the root's descendants and returns null rather than
            // throwing when the id is absent.
            RelativeLayout frEdit = ViewBindings.findChildViewById(rootView, id);
            if (frEdit == null) {
                break missingId;
            }

            id = R.id.fr_restricted;
            FrameLayout frRestricted = ViewBindings.findChildViewById(rootView, id);
            if (frRestricted == null) {
                break missingId;
            }

            id = R.id.fr_score;
            FrameLayout frScore = ViewBindings.findChildViewById(rootView, id);
            if (frScore == null) {
                break missingId;
            }

            id = R.id.iv_edit;
            ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.iv_main_vod_1;
            ImageView ivMainVod1 = ViewBindings.findChildViewById(rootView, id);
            if (ivMainVod1 == null) {
                break missingId;
            }

            id = R.id.iv_restricted;
            ImageView ivRestricted = ViewBindings.findChildViewById(rootView, id);
            if (ivRestricted == null) {
                break missingId;
            }

            id = R.id.iv_top;
            RoundedImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.rl_slide;
            RelativeLayout rlSlide = ViewBindings.findChildViewById(rootView, id);
            if (rlSlide == null) {
                break missingId;
            }

            id = R.id.tv_score;
            TextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded.
            return new FocusSmallImageBinding((RelativeLayout) rootView, focusRoot, frEdit,
                    frRestricted, frScore, ivEdit, ivMainVod1, ivRestricted, ivTop, rlSlide,
                    tvScore);
        }
        // Turns the numeric id into its resource name for a readable message; the exception type
        // is NullPointerException even though nothing was dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
