/*
 * Holds typed references to the six views of the act_version layout and offers static factories
 * that either inflate that layout or attach to a view that is already inflated. The six views are
 * a TitleBarView, a NumberProgressBar, three TextViews and the ConstraintLayout root. Every
 * factory ends in ViewDataBinding's inflateInternal or bind with R.layout.act_version, so the
 * concrete object returned comes from the data binding library's mapping for that layout. The
 * shorter forms only substitute DataBindingUtil's default component.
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
import com.lanneto.focoShort.wigets.NumberProgressBar;
import com.lanneto.focoShort.wigets.custom.TitleBarView;

public abstract class ActVersionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSure;

  @NonNull
  public final NumberProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvVersionTitle;

  /**
   * Subclasses pass in the views they located; _localFieldCount goes to ViewDataBinding, which
   * sizes its observable-field tracking from it.
   */
  public ActVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSure, NumberProgressBar progressBar, ConstraintLayout rootLayout,
      TitleBarView titleBar, TextView tvTips, TextView tvVersionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.tvTips = tvTips;
    this.tvVersionTitle = tvVersionTitle;
  }

  @NonNull
  public static ActVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component rather than null, so a component installed with
    // DataBindingUtil.setDefaultComponent still reaches the binding.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated tree is
    // not added to it.
    return ViewDataBinding.<ActVersionBinding>inflateInternal(inflater, R.layout.act_version, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActVersionBinding>inflateInternal(inflater, R.layout.act_version, null, false, component);
  }

  public static ActVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an act_version layout.
    return (ActVersionBinding)bind(component, view, R.layout.act_version);
  }
}
