/*
 * Typed access to the views of fragment_vod_recommend_layout: a RelativeLayout root, a
 * TwinklingRefreshLayout, an AutoLoadRecyclerView, a LoadingView stored as progressBar and an
 * HttpErrorView. The static inflate and bind methods all end in ViewDataBinding calls keyed by
 * R.layout.fragment_vod_recommend_layout. VodRecommendBindingImpl extends this class and supplies
 * the views from its slot array.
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
import com.lanneto.focoShort.wigets.custom.HttpErrorView;
import com.lanneto.focoShort.wigets.custom.LoadingView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class VodRecommendBinding extends ViewDataBinding {
  @NonNull
  public final HttpErrorView httpError;

  @NonNull
  public final LoadingView progressBar;

  @NonNull
  public final AutoLoadRecyclerView rectangles;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlRecommend;

  /**
   * VodRecommendBindingImpl passes views by position, so the parameter order here must match the
   * slots it reads.
   */
  public VodRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HttpErrorView httpError, LoadingView progressBar, AutoLoadRecyclerView rectangles,
      TwinklingRefreshLayout refresh, RelativeLayout rlRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.httpError = httpError;
    this.progressBar = progressBar;
    this.rectangles = rectangles;
    this.refresh = refresh;
    this.rlRecommend = rlRecommend;
  }

  @NonNull
  public static VodRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's process-wide default component, which is null unless one has been
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VodRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VodRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, DataBindingUtil adds the inflated tree to root
    // and binds the added views.
    return ViewDataBinding.<VodRecommendBinding>inflateInternal(inflater, R.layout.fragment_vod_recommend_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VodRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VodRecommendBinding>inflateInternal(inflater, R.layout.fragment_vod_recommend_layout, null, false, component);
  }

  public static VodRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VodRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root inflated from fragment_vod_recommend_layout for the cast to hold.
    return (VodRecommendBinding)bind(component, view, R.layout.fragment_vod_recommend_layout);
  }
}
