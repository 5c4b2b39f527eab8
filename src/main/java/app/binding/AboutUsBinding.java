/*
 * Typed data-binding holder for the act_about_us layout, exposing a ConstraintLayout root, two
 * SettingMenuArrowView rows, a title bar and a version label as final fields. The convenience
 * inflate and bind overloads look up DataBindingUtil's default component and forward to the
 * deprecated overloads with an explicit component. Those overloads call
 * ViewDataBinding.inflateInternal or bind with the act_about_us layout id, so the framework
 * chooses the concrete binding to build.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanneto.focoShort.R;
import com.lanneto.focoShort.wigets.SettingMenuArrowView;
import com.lanneto.focoShort.wigets.custom.TitleBarView;

public abstract class AboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SettingMenuArrowView settingPrivacyPolicy;

  @NonNull
  public final SettingMenuArrowView settingUserAgreement;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvVersion;

  /**
   * Keeps the given views exactly as passed; the int is the number of observed local fields handed
   * to ViewDataBinding.
   */
  public AboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, SettingMenuArrowView settingPrivacyPolicy,
      SettingMenuArrowView settingUserAgreement, TitleBarView titleBar, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.settingPrivacyPolicy = settingPrivacyPolicy;
    this.settingUserAgreement = settingUserAgreement;
    this.titleBar = titleBar;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                       boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the new tree joins root; root is still used for layout params
    // when it is non-null.
    return ViewDataBinding.<AboutUsBinding>inflateInternal(inflater, R.layout.act_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned view is detached from any hierarchy.
    return ViewDataBinding.<AboutUsBinding>inflateInternal(inflater, R.layout.act_about_us, null, false, component);
  }

  public static AboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from act_about_us, since the framework resolves the
    // binding by that layout id.
    return (AboutUsBinding)bind(component, view, R.layout.act_about_us);
  }
}
