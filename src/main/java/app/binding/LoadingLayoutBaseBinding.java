/*
 * Holds typed references for the act_splash_layout layout: a background image view, two
 * RelativeLayouts and a text view. Every factory inflates or binds act_splash_layout through
 * ViewDataBinding, which returns a concrete subclass that fills these final fields. The short
 * overloads supply DataBindingUtil.getDefaultComponent(), and the overloads that take a component
 * are deprecated.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanneto.focoShort.R;

public abstract class LoadingLayoutBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLoadingBg;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final RelativeLayout rootContent;

  @NonNull
  public final TextView tvSecondUnit;

  public LoadingLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLoadingBg, RelativeLayout loadingLayout, RelativeLayout rootContent,
      TextView tvSecondUnit) {
    // The field count is forwarded so the base class can allocate observer slots, one per
    // observable field.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoadingBg = ivLoadingBg;
    this.loadingLayout = loadingLayout;
    this.rootContent = rootContent;
    this.tvSecondUnit = tvSecondUnit;
  }

  @NonNull
  public static LoadingLayoutBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingLayoutBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The resource inflated here is act_splash_layout. The null parent and false attach return a
    // detached root without parent layout params.
    return ViewDataBinding.<LoadingLayoutBaseBinding>inflateInternal(inflater, R.layout.act_splash_layout, null, false, component);
  }

  @NonNull
  public static LoadingLayoutBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. When attachToRoot is true, root must be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingLayoutBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the same act_splash_layout resource, optionally adding it to root.
    return ViewDataBinding.<LoadingLayoutBaseBinding>inflateInternal(inflater, R.layout.act_splash_layout, root, attachToRoot, component);
  }

  public static LoadingLayoutBaseBinding bind(@NonNull View view) {
    // Binds an existing view with the default component. If a binding is already tagged on the
    // view, that binding is returned.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingLayoutBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from act_splash_layout.
    return (LoadingLayoutBaseBinding)bind(component, view, R.layout.act_splash_layout);
  }
}
