/*
 * View binding for the home_adapter_title layout. inflate builds the view tree and bind looks up
 * the avatar ImageView, the ll_more LinearLayout and the name TextView by id. bind fails fast with
 * the id's resource name if any of them is absent. The root RelativeLayout is exposed twice, as
 * rootView and as rlTitle, which refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanneto.focoShort.R;

public final class HomeAdapterTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvName;

  public HomeAdapterTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout llMore, @NonNull RelativeLayout rlTitle, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llMore = llMore;
    this.rlTitle = rlTitle;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand. parent must be non-null when
    // attachToParent is true, otherwise addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.home_adapter_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterTitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each lookup first stores its id in id, so a break leaves the id of the missing view for the
    // error message; if ll_more is absent, for example, id holds R.id.ll_more.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      // No lookup is made because rlTitle is the root itself, so rootView must be a RelativeLayout
      // or this cast throws a ClassCastException.
      RelativeLayout rlTitle = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new HomeAdapterTitleBinding((RelativeLayout) rootView, ivAvatar, llMore, rlTitle,
          tvName);
    }
    // Turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
