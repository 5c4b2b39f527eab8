/*
 * Declares the view fields of act_main_layout as a data binding base class and offers static
 * factories that create or attach an instance for that layout. Every inflate and bind overload
 * ends in the ViewDataBinding library with R.layout.act_main_layout, which decides the concrete
 * subclass and collects the views. The overloads without a component pass DataBindingUtil's
 * default one. The constructor only stores the views it is given, so a subclass must pass them in
 * its parameter order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvovia.framework.mvvm.widget.NoScrollViewPager;
import com.lanneto.focoShort.R;
import com.lanneto.focoShort.wigets.custom.HttpErrorView;
import com.lanneto.focoShort.wigets.custom.LoadingView;
import com.lanneto.focoShort.wigets.pangle.PangleAdView;

public abstract class MainActBinding extends ViewDataBinding {
  /**
   * All view fields are final and are set once in the constructor.
   */
  @NonNull
  public final PangleAdView adPangle;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final HttpErrorView httpError;

  @NonNull
  public final ImageView ivIndex;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivRetirar;

  @NonNull
  public final ImageView ivShort;

  @NonNull
  public final RelativeLayout llIndex;

  @NonNull
  public final RelativeLayout llMine;

  @NonNull
  public final RelativeLayout llRetirar;

  @NonNull
  public final RelativeLayout llShort;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final LoadingView progressBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvRetirar;

  @NonNull
  public final TextView tvShort;

  @NonNull
  public final NoScrollViewPager viewPager;

  public MainActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PangleAdView adPangle, RelativeLayout contentLayout, HttpErrorView httpError,
      ImageView ivIndex, ImageView ivMine, ImageView ivRetirar, ImageView ivShort,
      RelativeLayout llIndex, RelativeLayout llMine, RelativeLayout llRetirar,
      RelativeLayout llShort, LinearLayout llToolbar, LoadingView progressBar,
      ConstraintLayout rootLayout, TextView tvIndex, TextView tvMine, TextView tvRetirar,
      TextView tvShort, NoScrollViewPager viewPager) {
    // _localFieldCount sizes the library's tracking of observable fields; MainActivityBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.adPangle = adPangle;
    this.contentLayout = contentLayout;
    this.httpError = httpError;
    this.ivIndex = ivIndex;
    this.ivMine = ivMine;
    this.ivRetirar = ivRetirar;
    this.ivShort = ivShort;
    this.llIndex = llIndex;
    this.llMine = llMine;
    this.llRetirar = llRetirar;
    this.llShort = llShort;
    this.llToolbar = llToolbar;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.tvIndex = tvIndex;
    this.tvMine = tvMine;
    this.tvRetirar = tvRetirar;
    this.tvShort = tvShort;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MainActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Convenience form that fills in the default component; attachToRoot true adds the inflated
    // view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which layout to inflate and which binding subclass to build
    // for it.
    return ViewDataBinding.<MainActBinding>inflateInternal(inflater, R.layout.act_main_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MainActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent to take layout params from.
    return ViewDataBinding.<MainActBinding>inflateInternal(inflater, R.layout.act_main_layout, null, false, component);
  }

  public static MainActBinding bind(@NonNull View view) {
    // Binds views that are already inflated from act_main_layout instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is typed generically, hence the cast.
    return (MainActBinding)bind(component, view, R.layout.act_main_layout);
  }
}
