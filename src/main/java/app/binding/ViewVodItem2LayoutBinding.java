/*
 * Binds the view_vod_item_2_layout layout, a LinearLayout root, to eight typed child views: two
 * FocusSmallImageView avatars, two LinearLayouts and four TextViews. The inflate overloads create
 * the root from the layout and forward it to bind. bind resolves all eight children by id one
 * after another and returns a binding only when every lookup succeeds. The first id that cannot be
 * found stops the search and is reported in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanneto.focoShort.R;
import com.lanneto.focoShort.wigets.custom.FocusSmallImageView;

/**
 * A view binding class for the view {@code view_vod_item_2_layout.xml}
 */
public final class ViewVodItem2LayoutBinding implements ViewBinding {
  /**
   * The root LinearLayout returned by getRoot. Unlike the other fields, it is not looked up by id
   * but is rootView cast.
   */
  public final LinearLayout root;

  @NonNull
  public final FocusSmallImageView ivAvatarOne;

  @NonNull
  public final FocusSmallImageView ivAvatarTwo;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOneType;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvTwoType;

  public ViewVodItem2LayoutBinding(LinearLayout root, FocusSmallImageView ivAvatarOne,
      FocusSmallImageView ivAvatarTwo, LinearLayout llOne, LinearLayout llTwo, TextView tvOne,
      TextView tvOneType, TextView tvTwo, TextView tvTwoType) {
    this.root = root;
    this.ivAvatarOne = ivAvatarOne;
    this.ivAvatarTwo = ivAvatarTwo;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.tvOne = tvOne;
    this.tvOneType = tvOneType;
    this.tvTwo = tvTwo;
    this.tvTwoType = tvTwoType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewVodItem2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVodItem2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach true would return parent instead of the layout root, so the root is
    // attached separately afterwards. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.view_vod_item_2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVodItem2LayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order and each assigns id first. For example, if both ll_two and
      // tv_one are missing, the break happens at ll_two and only that id is named.
      id = R.id.iv_avatar_one;
      FocusSmallImageView ivAvatarOne = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarOne == null) {
        break missingId;
      }

      id = R.id.iv_avatar_two;
      FocusSmallImageView ivAvatarTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarTwo == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_one_type;
      TextView tvOneType = ViewBindings.findChildViewById(rootView, id);
      if (tvOneType == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_two_type;
      TextView tvTwoType = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoType == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout throws ClassCastException
      // after all eight children have been found.
      return new ViewVodItem2LayoutBinding((LinearLayout) rootView, ivAvatarOne, ivAvatarTwo,
          llOne, llTwo, tvOne, tvOneType, tvTwo, tvTwoType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
