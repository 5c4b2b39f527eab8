/*
 * Abstract data-binding holder for dialog_user_vip that exposes the rounded avatar image and the
 * constraint root. A concrete subclass supplies both views through the constructor. The static
 * overloads inflate or bind through ViewDataBinding with this layout id, using DataBindingUtil's
 * default component when none is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanneto.focoShort.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class UserVipDialogBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ConstraintLayout rlRoot;

  /**
   * Both views are assigned once. _localFieldCount goes to the base class, which uses it for
   * observable-field tracking.
   */
  public UserVipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, ConstraintLayout rlRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.rlRoot = rlRoot;
  }

  @NonNull
  public static UserVipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument form with the default component. That component may
    // be null if none was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserVipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and attachment both happen inside inflateInternal, which honours attachToRoot
    // directly.
    return ViewDataBinding.<UserVipDialogBinding>inflateInternal(inflater, R.layout.dialog_user_vip, root, attachToRoot, component);
  }

  @NonNull
  public static UserVipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserVipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the dialog's view to a
    // container or window.
    return ViewDataBinding.<UserVipDialogBinding>inflateInternal(inflater, R.layout.dialog_user_vip, null, false, component);
  }

  public static UserVipDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserVipDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view tree having been inflated from dialog_user_vip.
    return (UserVipDialogBinding)bind(component, view, R.layout.dialog_user_vip);
  }
}
