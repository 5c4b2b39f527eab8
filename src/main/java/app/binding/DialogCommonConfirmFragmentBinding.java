/*
 * Exposes typed fields for the seven views of the dialog_common_confirm_fragment layout: two
 * buttons, a tips row with its text, a title and two container layouts. Static factories build an
 * instance either by inflating that layout or by binding an existing view. The inflate overloads
 * without a component, and the one-argument bind, look up DataBindingUtil's default component.
 * They then delegate to the deprecated overloads, which call the data binding library with this
 * layout's id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanneto.focoShort.R;

public abstract class DialogCommonConfirmFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final LinearLayout llTips;

  /**
   * Despite the rl prefix, rlDialog is typed as a LinearLayout, while rlRoot is the
   * RelativeLayout.
   */
  @NonNull
  public final LinearLayout rlDialog;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view is assigned exactly once here, and subclasses supply them from the bindings array
   * they build.
   */
  public DialogCommonConfirmFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnSure, LinearLayout llTips,
      LinearLayout rlDialog, RelativeLayout rlRoot, TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.llTips = llTips;
    this.rlDialog = rlDialog;
    this.rlRoot = rlRoot;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCommonConfirmFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonConfirmFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommonConfirmFragmentBinding>inflateInternal(inflater, R.layout.dialog_common_confirm_fragment, null, false, component);
  }

  @NonNull
  public static DialogCommonConfirmFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonConfirmFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root and root's layout params
    // apply. A null root with false returns the layout detached.
    return ViewDataBinding.<DialogCommonConfirmFragmentBinding>inflateInternal(inflater, R.layout.dialog_common_confirm_fragment, root, attachToRoot, component);
  }

  public static DialogCommonConfirmFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonConfirmFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogCommonConfirmFragmentBinding)bind(component, view, R.layout.dialog_common_confirm_fragment);
  }
}
