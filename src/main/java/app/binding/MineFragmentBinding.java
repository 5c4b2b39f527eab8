/*
 * Holds typed references to the views of a profile-style screen. These are the avatar images, a
 * user-info frame, a swipe-to-refresh container, six menu rows, a spacer and three text views for
 * id, nickname and sign. It is built by inflating the fragment_mine_layout resource or by binding
 * a view already inflated from it. Each static factory passes that same layout id to the base
 * class, and the subclass for the layout supplies the views. The overloads without a component
 * fill in the library's default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanneto.focoShort.R;
import com.lanneto.focoShort.wigets.MineMenuArrowView;
import com.lanneto.focoShort.wigets.MineMenuView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class MineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarBg;

  @NonNull
  public final RoundedImageView ivMineVipBg;

  @NonNull
  public final FrameLayout llUserInfo;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Five of the six menu rows share this arrow type, so a cast alone cannot tell them apart.
   */
  @NonNull
  public final MineMenuArrowView settingAboutUs;

  @NonNull
  public final MineMenuArrowView settingConfiguration;

  @NonNull
  public final MineMenuArrowView settingFeedback;

  @NonNull
  public final MineMenuArrowView settingLengua;

  @NonNull
  public final MineMenuArrowView settingList;

  /**
   * The only menu row of the plain menu type.
   */
  @NonNull
  public final MineMenuView settingUpdate;

  @NonNull
  public final Space spaceLayout;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvSign;

  /**
   * Parameters run in alphabetical order of field name, and each is stored as passed; callers must
   * keep this order exactly, because several share a type (five MineMenuArrowView, three TextView,
   * two RoundedImageView) and a swapped pair would pass every cast yet end up in the wrong fields.
   */
  public MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, ImageView ivAvatarBg, RoundedImageView ivMineVipBg,
      FrameLayout llUserInfo, SwipeRefreshLayout refresh, MineMenuArrowView settingAboutUs,
      MineMenuArrowView settingConfiguration, MineMenuArrowView settingFeedback,
      MineMenuArrowView settingLengua, MineMenuArrowView settingList, MineMenuView settingUpdate,
      Space spaceLayout, TextView tvId, TextView tvNick, TextView tvSign) {
    // _localFieldCount is forwarded unchanged to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivAvatarBg = ivAvatarBg;
    this.ivMineVipBg = ivMineVipBg;
    this.llUserInfo = llUserInfo;
    this.refresh = refresh;
    this.settingAboutUs = settingAboutUs;
    this.settingConfiguration = settingConfiguration;
    this.settingFeedback = settingFeedback;
    this.settingLengua = settingLengua;
    this.settingList = settingList;
    this.settingUpdate = settingUpdate;
    this.spaceLayout = spaceLayout;
    this.tvId = tvId;
    this.tvNick = tvNick;
    this.tvSign = tvSign;
  }

  /**
   * If attachToRoot is false, a non-null root still provides the layout params for the inflated
   * root view.
   */
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both root-taking overloads inflate the same fragment_mine_layout resource.
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.fragment_mine_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no container layout params.
   */
  @NonNull
  @Deprecated
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.fragment_mine_layout, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_mine_layout for the cast in the next overload
   * to hold.
   */
  public static MineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding class from the layout id; a view from another layout
    // yields a different class and this cast fails.
    return (MineFragmentBinding)bind(component, view, R.layout.fragment_mine_layout);
  }
}
