/*
 * Typed holder for view_vod_bottom_menus. It holds a top bar with back, title, favourite and lock
 * controls, plus three bottom tool views (min, max and lock), inside a control container. inflate
 * builds the layout and bind resolves ten children in a fixed order. bind builds the holder only
 * when all of them are present, and otherwise throws with the name of the first missing id.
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
import com.lanneto.focoShort.wigets.custom.VodBottomFullToolView;
import com.lanneto.focoShort.wigets.custom.VodBottomLockToolView;
import com.lanneto.focoShort.wigets.custom.VodBottomToolView;

public final class VodBottomMenusBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLock;

  /**
   * Although named like a layout, this is a FrameLayout that wraps the back icon.
   */
  @NonNull
  public final FrameLayout rlBack;

  @NonNull
  public final RelativeLayout rlControl;

  /**
   * Despite the rl prefix, this is an ImageView, not a layout.
   */
  @NonNull
  public final ImageView rlFav;

  /**
   * This is the root view itself, so it always equals rootView.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlTopLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VodBottomLockToolView vodLock;

  @NonNull
  public final VodBottomFullToolView vodMax;

  @NonNull
  public final VodBottomToolView vodMin;

  public VodBottomMenusBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivLock, @NonNull FrameLayout rlBack, @NonNull RelativeLayout rlControl,
      @NonNull ImageView rlFav, @NonNull RelativeLayout rlRoot,
      @NonNull RelativeLayout rlTopLayout, @NonNull TextView tvTitle,
      @NonNull VodBottomLockToolView vodLock, @NonNull VodBottomFullToolView vodMax,
      @NonNull VodBottomToolView vodMin) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLock = ivLock;
    this.rlBack = rlBack;
    this.rlControl = rlControl;
    this.rlFav = rlFav;
    this.rlRoot = rlRoot;
    this.rlTopLayout = rlTopLayout;
    this.tvTitle = tvTitle;
    this.vodLock = vodLock;
    this.vodMax = vodMax;
    this.vodMin = vodMin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VodBottomMenusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodBottomMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added only when requested. A true attachToParent with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_vod_bottom_menus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VodBottomMenusBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_back, iv_lock, rl_back, rl_control, rl_fav, rl_top_layout, tv_title,
    // vod_lock, vod_max, vod_min. Only the first missing one is reported. For example, if
    // rl_control and tv_title are both absent, the message names rl_control and tv_title is never
    // checked.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.rl_back;
      FrameLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_control;
      RelativeLayout rlControl = ViewBindings.findChildViewById(rootView, id);
      if (rlControl == null) {
        break missingId;
      }

      id = R.id.rl_fav;
      ImageView rlFav = ViewBindings.findChildViewById(rootView, id);
      if (rlFav == null) {
        break missingId;
      }

      // No lookup is done here, because rl_root is the layout's root element and is reached by
      // casting rootView.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rl_top_layout;
      RelativeLayout rlTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTopLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three bottom tool views must exist for bind to succeed, even though they are separate
      // types for the lock, full and normal states.
      id = R.id.vod_lock;
      VodBottomLockToolView vodLock = ViewBindings.findChildViewById(rootView, id);
      if (vodLock == null) {
        break missingId;
      }

      id = R.id.vod_max;
      VodBottomFullToolView vodMax = ViewBindings.findChildViewById(rootView, id);
      if (vodMax == null) {
        break missingId;
      }

      id = R.id.vod_min;
      VodBottomToolView vodMin = ViewBindings.findChildViewById(rootView, id);
      if (vodMin == null) {
        break missingId;
      }

      // Arguments follow field declaration order. rootView is effectively passed twice, once as
      // the root and once as rlRoot.
      return new VodBottomMenusBinding((RelativeLayout) rootView, ivBack, ivLock, rlBack, rlControl,
          rlFav, rlRoot, rlTopLayout, tvTitle, vodLock, vodMax, vodMin);
    }
    // The name of the failing id is resolved so the exception states which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
