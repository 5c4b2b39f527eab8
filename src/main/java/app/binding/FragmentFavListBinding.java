/*
 * Typed view holder for the fragment_fav_list layout. It covers a refresh container with an
 * auto-loading recycler view, an empty-state group of image, text and button, and a progress bar.
 * Callers get it through the static inflate overloads, which create the layout, or through bind,
 * which wraps a view already inflated from it. The overloads without a component fetch
 * DataBindingUtil's default component and hand off to the deprecated ones, which pass the layout
 * id to the data binding library.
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

public abstract class FragmentFavListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSure;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as the app's AutoLoadRecyclerView rather than a plain RecyclerView, so callers can reach
   * its extra API without casting.
   */
  @NonNull
  public final AutoLoadRecyclerView rectangles;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The seven views arrive already resolved; the root view is not among them and is reached
   * through getRoot.
   */
  public FragmentFavListBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static FragmentFavListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFavListBinding>inflateInternal(inflater, R.layout.fragment_fav_list, null, false, component);
  }

  @NonNull
  public static FragmentFavListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavListBinding>inflateInternal(inflater, R.layout.fragment_fav_list, root, attachToRoot, component);
  }

  public static FragmentFavListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's generic ViewDataBinding result to this type for the
    // fragment_fav_list layout id.
    return (FragmentFavListBinding)bind(component, view, R.layout.fragment_fav_list);
  }
}
