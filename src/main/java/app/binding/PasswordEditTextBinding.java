/*
 * Holds the views of a password input row: a RelativeLayout root containing an edit field, an
 * image view and an inner RelativeLayout. inflate creates the layout, optionally adds it to a
 * parent, and hands the root to bind. bind looks up the three children by id and stops with a
 * NullPointerException that names the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanneto.focoShort.R;

public final class PasswordEditTextBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind fills it by casting the root view, so the layout's top element
     * must be a RelativeLayout.
     */
    public final RelativeLayout rlRoot;

    @NonNull
    public final EditText editOriginal;

    @NonNull
    public final ImageView ivOriginalPwd;

    @NonNull
    public final RelativeLayout rlOriginalPwd;

    public PasswordEditTextBinding(@NonNull RelativeLayout rootView, @NonNull EditText editOriginal,
                                    @NonNull ImageView ivOriginalPwd, @NonNull RelativeLayout rlOriginalPwd) {
        this.rlRoot = rootView;
        this.editOriginal = editOriginal;
        this.ivOriginalPwd = ivOriginalPwd;
        this.rlOriginalPwd = rlOriginalPwd;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rlRoot;
    }

    @NonNull
    public static PasswordEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PasswordEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToParent false so that root is the layout's own top view.
        // Adding it to the parent afterwards gives the same tree, and a null parent with a true
        // flag throws.
        View root = inflater.inflate(R.layout.view_edittext_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PasswordEditTextBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        missingId:
        {
            // The order of lookups decides which id is reported. If both edit_original and
            // iv_original_pwd were missing, the message names edit_original.
            id = R.id.edit_original;
            EditText editOriginal = ViewBindings.findChildViewById(rootView, id);
            if (editOriginal == null) {
                break missingId;
            }

            id = R.id.iv_original_pwd;
            ImageView ivOriginalPwd = ViewBindings.findChildViewById(rootView, id);
            if (ivOriginalPwd == null) {
                break missingId;
            }

            id = R.id.rl_original_pwd;
            RelativeLayout rlOriginalPwd = ViewBindings.findChildViewById(rootView, id);
            if (rlOriginalPwd == null) {
                break missingId;
            }

            return new PasswordEditTextBinding((RelativeLayout) rootView, editOriginal, ivOriginalPwd,
                    rlOriginalPwd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
