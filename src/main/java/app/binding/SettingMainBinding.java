/*
 * Holds typed references to a settings screen's constraint-layout root and to its three menu rows:
 * clear-cache, a switch row and an arrow row. It is built by inflating the settings layout or by
 * binding a view inflated from it. All four static factories route to the base class with the same
 * layout resource. The subclass matching that layout creates the instance and fills the fields.
 * The overloads without a component fill in the library's default binding component.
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
import com.lanneto.focoShort.wigets.SettingMenuArrowView;
import com.lanneto.focoShort.wigets.SettingMenuSwitchView;
import com.lanneto.focoShort.wigets.SettingMenuView;

public abstract class SettingMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SettingMenuView settingClearCache;

  @NonNull
  public final SettingMenuSwitchView settingConfiguration;

  @NonNull
  public final SettingMenuArrowView settingDeregister;

  /**
   * _localFieldCount goes straight to the base class; the subclass passes 0 because no observable
   * fields are bound.
   */
  public SettingMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, SettingMenuView settingClearCache,
      SettingMenuSwitchView settingConfiguration, SettingMenuArrowView settingDeregister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.settingClearCache = settingClearCache;
    this.settingConfiguration = settingConfiguration;
    this.settingDeregister = settingDeregister;
  }

  /**
   * When attachToRoot is false, root is used only to create layout params for the inflated root.
   */
  @NonNull
  public static SettingMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingMainBinding>inflateInternal(inflater, R.layout.act_setting_main, root, attachToRoot, component);
  }

  @NonNull
  public static SettingMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  @Deprecated
  public static SettingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingMainBinding>inflateInternal(inflater, R.layout.act_setting_main, null, false, component);
  }

  /**
   * Uses the default component; the view must come from the settings layout.
   */
  public static SettingMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if the view was inflated from the settings layout, because the base
    // bind resolves the binding class by that layout id.
    return (SettingMainBinding)bind(component, view, R.layout.act_setting_main);
  }
}
