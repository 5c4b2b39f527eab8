/*
 * Declares final typed references to the views of the dialog_common_notice_fragment layout,
 * together with static inflate and bind helpers that hand that layout id to the data-binding
 * runtime. The runtime creates a concrete subclass, which passes the views in through the
 * constructor. After that, callers only read the fields.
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

public abstract class DialogCommonNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSure;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final LinearLayout rlDialog;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvTips;

  /**
   * Views are matched to fields by position, and the local field count goes unchanged to
   * ViewDataBinding.
   */
  public DialogCommonNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSure, LinearLayout llTips, LinearLayout rlDialog, RelativeLayout rlRoot,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.llTips = llTips;
    this.rlDialog = rlDialog;
    this.rlRoot = rlRoot;
    this.tvTips = tvTips;
  }

  @NonNull
  public static DialogCommonNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component from DataBindingUtil and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads let a caller pass its own binding component instead of the default
    // one.
    return ViewDataBinding.<DialogCommonNoticeBinding>inflateInternal(inflater, R.layout.dialog_common_notice_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCommonNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommonNoticeBinding>inflateInternal(inflater, R.layout.dialog_common_notice_fragment, null, false, component);
  }

  public static DialogCommonNoticeBinding bind(@NonNull View view) {
    // Expects a view inflated from dialog_common_notice_fragment; the base bind resolves the
    // binding, and the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCommonNoticeBinding)bind(component, view, R.layout.dialog_common_notice_fragment);
  }
}
