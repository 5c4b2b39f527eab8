/*
 * Holds the three avatar image views of a banner row, found by id under a LinearLayout root.
 * Callers either inflate the layout, optionally attaching it to a parent, or pass an existing view
 * to bind. bind looks up each child and fails fast if any one is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanneto.focoShort.R;
import com.lanneto.focoShort.wigets.custom.FocusSmallImageView;

public final class BannerThreeBinding implements ViewBinding {
    /**
     * Root view returned by getRoot. bind fills it by casting the given root to LinearLayout, so a
     * root of another type throws ClassCastException.
     */
    public final LinearLayout llRoot;

    @NonNull
    public final FocusSmallImageView ivAvatarOne;

    @NonNull
    public final FocusSmallImageView ivAvatarThree;

    @NonNull
    public final FocusSmallImageView ivAvatarTwo;

    public BannerThreeBinding(@NonNull LinearLayout rootView, @NonNull FocusSmallImageView ivAvatarOne,
                               @NonNull FocusSmallImageView ivAvatarThree, @NonNull FocusSmallImageView ivAvatarTwo) {
        this.llRoot = rootView;
        this.ivAvatarOne = ivAvatarOne;
        this.ivAvatarThree = ivAvatarThree;
        this.ivAvatarTwo = ivAvatarTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return llRoot;
    }

    @NonNull
    public static BannerThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the inflater returns the layout root rather than
        // the parent. Attaching is done by hand below, and a true flag with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.view_banner_three_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerThreeBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        missingId:
        {
            // Each step sets id before searching. When a view is missing, the break leaves id
            // naming exactly that view for the error message.
            id = R.id.iv_avatar_one;
            FocusSmallImageView ivAvatarOne = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarOne == null) {
                break missingId;
            }

            id = R.id.iv_avatar_three;
            FocusSmallImageView ivAvatarThree = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarThree == null) {
                break missingId;
            }

            id = R.id.iv_avatar_two;
            FocusSmallImageView ivAvatarTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarTwo == null) {
                break missingId;
            }

            return new BannerThreeBinding((LinearLayout) rootView, ivAvatarOne, ivAvatarThree,
                    ivAvatarTwo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
