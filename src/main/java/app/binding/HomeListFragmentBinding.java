/*
 * Declares the six views of fragment_home_list as a data binding base class, with static inflate
 * and bind factories. Each factory forwards to the ViewDataBinding library with
 * R.layout.fragment_home_list, using DataBindingUtil's default component unless one is given. The
 * library then builds the concrete subclass. The constructor only stores the views, in the order
 * its parameters list them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanneto.focoShort.R;
import com.lanneto.focoShort.wigets.AutoLoadRecyclerView;
import com.lanneto.focoShort.wigets.EmptyView;
import com.lanneto.focoShort.wigets.custom.HttpErrorView;
import com.lanneto.focoShort.wigets.custom.LoadingView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class HomeListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final HttpErrorView httpError;

  @NonNull
  public final EmptyView llEmpty;

  @NonNull
  public final LoadingView progressBar;

  @NonNull
  public final AutoLoadRecyclerView rectangles;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlRecommend;

  public HomeListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HttpErrorView httpError, EmptyView llEmpty, LoadingView progressBar,
      AutoLoadRecyclerView rectangles, TwinklingRefreshLayout refresh, RelativeLayout rlRecommend) {
    // _localFieldCount tells the library how many observable fields the concrete class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.httpError = httpError;
    this.llEmpty = llEmpty;
    this.progressBar = progressBar;
    this.rectangles = rectangles;
    this.refresh = refresh;
    this.rlRecommend = rlRecommend;
  }

  @NonNull
  public static HomeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the result to root; false returns it detached but with layout params
    // taken from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeListFragmentBinding>inflateInternal(inflater, R.layout.fragment_home_list, root, attachToRoot, component);
  }

  @NonNull
  public static HomeListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view comes back detached and without parent-derived layout params.
    return ViewDataBinding.<HomeListFragmentBinding>inflateInternal(inflater, R.layout.fragment_home_list, null, false, component);
  }

  public static HomeListFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_home_list rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's generic result to this type.
    return (HomeListFragmentBinding)bind(component, view, R.layout.fragment_home_list);
  }
}
