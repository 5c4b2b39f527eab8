/*
 * Holds final typed references to the views of the fragment_history_list layout, among them a
 * TwinklingRefreshLayout, an AutoLoadRecyclerView and a ProgressBar, and offers static inflate and
 * bind helpers. Every overload reaches the data-binding runtime with that layout id, using the
 * default component unless one is given. The runtime returns a concrete subclass that fills the
 * fields once through the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanneto.focoShort.R;
import com.lanneto.focoShort.wigets.AutoLoadRecyclerView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class HistoryListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSure;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AutoLoadRecyclerView rectangles;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Arguments map to fields by position, so a subclass must pass views in this exact order;
   * swapping two views of the same type would still compile.
   */
  public HistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSure, ImageView ivEmpty, LinearLayout llEmpty, ProgressBar progressBar,
      AutoLoadRecyclerView rectangles, TwinklingRefreshLayout refresh, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.progressBar = progressBar;
    this.rectangles = rectangles;
    this.refresh = refresh;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static HistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflated root get LayoutParams from it even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HistoryListBinding>inflateInternal(inflater, R.layout.fragment_history_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HistoryListBinding>inflateInternal(inflater, R.layout.fragment_history_list, null, false, component);
  }

  public static HistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_history_list, cast to this
    // type.
    return (HistoryListBinding)bind(component, view, R.layout.fragment_history_list);
  }
}
