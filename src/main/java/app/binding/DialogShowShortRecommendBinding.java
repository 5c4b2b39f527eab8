/*
 * Exposes typed fields for the eight views of the dialog_show_short_recommend layout and static
 * factories that produce a binding for that layout. The views are two ConstraintLayouts (rlRoot,
 * the root, and ctContent), a RoundedImageView, two ImageViews and three TextViews. The inflate
 * overloads differ only in whether a parent and a component are given, and each routes to
 * ViewDataBinding.inflateInternal; bind routes to the library's bind with the same layout id.
 * DialogShowShortRecommendBindingImpl extends this class and fills the fields from the view array
 * it maps.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanneto.focoShort.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class DialogShowShortRecommendBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSure;

  @NonNull
  public final ConstraintLayout ctContent;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ConstraintLayout rlRoot;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order is the contract with DialogShowShortRecommendBindingImpl, which passes views
   * by array slot; swapping two parameters of the same type, such as ctContent and rlRoot, would
   * still compile but bind the wrong views.
   */
  public DialogShowShortRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSure, ConstraintLayout ctContent,
      RoundedImageView ivAvatar, ImageView ivClose, ImageView ivPlay, ConstraintLayout rlRoot,
      TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.ctContent = ctContent;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivPlay = ivPlay;
    this.rlRoot = rlRoot;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogShowShortRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the layout gets no layout parameters from a
    // parent and is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShowShortRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowShortRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_show_short_recommend through DataBindingUtil, which
    // returns the binding object registered for that layout id.
    return ViewDataBinding.<DialogShowShortRecommendBinding>inflateInternal(inflater, R.layout.dialog_show_short_recommend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogShowShortRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShowShortRecommendBinding>inflateInternal(inflater, R.layout.dialog_show_short_recommend, null, false, component);
  }

  public static DialogShowShortRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowShortRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates a binding for an already inflated view; view must be the root of
    // dialog_show_short_recommend for the cast to hold.
    return (DialogShowShortRecommendBinding)bind(component, view, R.layout.dialog_show_short_recommend);
  }
}
