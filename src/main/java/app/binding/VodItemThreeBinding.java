/*
 * Binds a three-slot item layout to typed fields, where each slot is a LinearLayout with a
 * FocusSmallImageView and two TextViews. The inflate overloads build the layout and hand its root
 * to bind. bind looks up every required child by id, then either constructs the holder or throws
 * an error naming the first id it could not find. The holder keeps only these view references and
 * no other state.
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
 * Every field is final and set once by the constructor, so none is null after bind succeeds.
 */
public final class VodItemThreeBinding implements ViewBinding {
  /**
   * This is the layout root returned by getRoot; bind casts the given view to LinearLayout, so the
   * root must be that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FocusSmallImageView ivAvatarOne;

  @NonNull
  public final FocusSmallImageView ivAvatarThree;

  @NonNull
  public final FocusSmallImageView ivAvatarTwo;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOneType;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvThreeType;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvTwoType;

  /**
   * Stores the views as given, without checks; bind only passes views it has already found to be
   * non-null.
   */
  public VodItemThreeBinding(@NonNull LinearLayout rootView,
      @NonNull FocusSmallImageView ivAvatarOne, @NonNull FocusSmallImageView ivAvatarThree,
      @NonNull FocusSmallImageView ivAvatarTwo, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llThree, @NonNull LinearLayout llTwo, @NonNull TextView tvOne,
      @NonNull TextView tvOneType, @NonNull TextView tvThree, @NonNull TextView tvThreeType,
      @NonNull TextView tvTwo, @NonNull TextView tvTwoType) {
    this.rootView = rootView;
    this.ivAvatarOne = ivAvatarOne;
    this.ivAvatarThree = ivAvatarThree;
    this.ivAvatarTwo = ivAvatarTwo;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.tvOne = tvOne;
    this.tvOneType = tvOneType;
    this.tvThree = tvThree;
    this.tvThreeType = tvThreeType;
    this.tvTwo = tvTwo;
    this.tvTwoType = tvTwoType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VodItemThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodItemThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply LayoutParams, and attach is always false. Attaching
    // happens below so that the same root reaches bind either way.
    View root = inflater.inflate(R.layout.view_vod_item_3_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VodItemThreeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field-name order, so when several ids are absent the error names the earliest
    // in this sequence. For example, if both ll_two and tv_one are absent, it reports ll_two.
    missingId: {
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

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = ViewBindings.findChildViewById(rootView, id);
      if (llThree == null) {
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

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_three_type;
      TextView tvThreeType = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeType == null) {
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

      // Any root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-view error.
      return new VodItemThreeBinding((LinearLayout) rootView, ivAvatarOne, ivAvatarThree,
          ivAvatarTwo, llOne, llThree, llTwo, tvOne, tvOneType, tvThree, tvThreeType, tvTwo,
          tvTwoType);
    }
    // getResourceName turns the id held when the block was left into its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
