/*
 * Typed data-binding holder for the dialog_update_app_fragment layout, exposing two text views, a
 * close FrameLayout, a title label and the root LinearLayout. Parameterless-component overloads
 * fetch DataBindingUtil's default component and forward to the deprecated overloads. Those
 * overloads inflate through ViewDataBinding.inflateInternal or bind an existing view, always keyed
 * by the same layout id. DialogUpdateAppBindingImpl is the concrete subclass that maps the views
 * and clears dirty flags.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanneto.focoShort.R;

public abstract class DialogUpdateAppBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSure;

  @NonNull
  public final FrameLayout ivClose;

  @NonNull
  public final LinearLayout rlDialog;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the given views without lookup or checks; the int is the observed-field count handed to
   * ViewDataBinding.
   */
  public DialogUpdateAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSure, FrameLayout ivClose, LinearLayout rlDialog, TextView tvTips,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.ivClose = ivClose;
    this.rlDialog = rlDialog;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated dialog view is sized against root but not added to it.
    return ViewDataBinding.<DialogUpdateAppBinding>inflateInternal(inflater, R.layout.dialog_update_app_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and has no parent layout params.
    return ViewDataBinding.<DialogUpdateAppBinding>inflateInternal(inflater, R.layout.dialog_update_app_fragment, null, false, component);
  }

  public static DialogUpdateAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_update_app_fragment, the layout id the framework
    // binds against.
    return (DialogUpdateAppBinding)bind(component, view, R.layout.dialog_update_app_fragment);
  }
}
