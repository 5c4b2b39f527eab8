/*
 * Finds and holds the five child views of view_http_error_layout under its RelativeLayout root.
 * inflate always creates the layout detached, adds it to the parent only when asked, and passes
 * the layout root to bind. bind resolves each id in turn and throws with the resource name of the
 * first missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanneto.focoShort.R;

public final class HttpErrorBinding implements ViewBinding {
    /**
     * Returned by getRoot; not part of the id lookups in bind.
     */
    public final RelativeLayout root;

    @NonNull
    public final TextView btnRetry;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final TextView tvError;

    public HttpErrorBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnRetry,
            @NonNull ImageView ivBack, @NonNull ImageView ivEmpty, @NonNull RelativeLayout rlBack,
            @NonNull TextView tvError) {
        this.root = rootView;
        this.btnRetry = btnRetry;
        this.ivBack = ivBack;
        this.ivEmpty = ivEmpty;
        this.rlBack = rlBack;
        this.tvError = tvError;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static HttpErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HttpErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind expects; parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_http_error_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HttpErrorBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so a break leaves it naming the missing view; with no
        // tv_error, for example, the message names tv_error.
        missingId: {
            id = R.id.btn_retry;
            TextView btnRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivEmpty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.rl_back;
            RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
            if (rlBack == null) {
                break missingId;
            }

            id = R.id.tv_error;
            TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups, so a root of the wrong type fails
            // with ClassCastException rather than the missing-view error.
            return new HttpErrorBinding((RelativeLayout) rootView, btnRetry, ivBack, ivEmpty,
                    rlBack, tvError);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException although no reference was dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
