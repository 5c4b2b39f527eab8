/*
 * Typed data-binding holder for the act_vod_program_list layout, exposing its title bar, refresh
 * layout, recycler, loading view, error view and root LinearLayout as final fields. The short
 * inflate and bind overloads supply DataBindingUtil's default component and delegate to the
 * deprecated overloads that take an explicit component. Those overloads either inflate the layout
 * through ViewDataBinding.inflateInternal or bind an already inflated view. The class is abstract;
 * VodProgramListBindingImpl supplies the view references and the rebinding logic.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanneto.focoShort.R;
import com.lanneto.focoShort.wigets.AutoLoadRecyclerView;
import com.lanneto.focoShort.wigets.custom.HttpErrorView;
import com.lanneto.focoShort.wigets.custom.LoadingView;
import com.lanneto.focoShort.wigets.custom.TitleBarView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class VodProgramListBinding extends ViewDataBinding {
  @NonNull
  public final HttpErrorView httpError;

  @NonNull
  public final LoadingView progressBar;

  @NonNull
  public final AutoLoadRecyclerView rectangles;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * The third argument is the count of observed local fields passed on to ViewDataBinding; the
   * view references are stored exactly as given, so the caller decides which inflated views fill
   * each field.
   */
  public VodProgramListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HttpErrorView httpError, LoadingView progressBar, AutoLoadRecyclerView rectangles,
      TwinklingRefreshLayout refresh, LinearLayout rootLayout, TitleBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.httpError = httpError;
    this.progressBar = progressBar;
    this.rectangles = rectangles;
    this.refresh = refresh;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static VodProgramListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VodProgramListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; the returned instance is
    // the binding the framework creates for act_vod_program_list.
    return ViewDataBinding.<VodProgramListBinding>inflateInternal(inflater, R.layout.act_vod_program_list, root, attachToRoot, component);
  }

  @NonNull
  public static VodProgramListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VodProgramListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so no parent layout params are applied and the view is left unattached.
    return ViewDataBinding.<VodProgramListBinding>inflateInternal(inflater, R.layout.act_vod_program_list, null, false, component);
  }

  public static VodProgramListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VodProgramListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from act_vod_program_list, since the framework picks
    // the binding by that layout id.
    return (VodProgramListBinding)bind(component, view, R.layout.act_vod_program_list);
  }
}
