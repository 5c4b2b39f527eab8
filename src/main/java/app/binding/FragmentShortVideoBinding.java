/*
 * Holds typed references to the views of the fragment_short_video layout: a RecyclerView, a search
 * image, a TickSeekBar, a VerticalProgressBar, a LinearLayout holding current and total text
 * views, a LoadingView and an HttpErrorView. Instances come from the static inflate and bind
 * methods, which delegate to ViewDataBinding. It inflates or scans the layout and hands back a
 * concrete subclass that sets every field once in its constructor. The fields are final, so after
 * binding they cannot be pointed at other views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanneto.focoShort.R;
import com.lanneto.focoShort.wigets.VerticalProgressBar;
import com.lanneto.focoShort.wigets.custom.HttpErrorView;
import com.lanneto.focoShort.wigets.custom.LoadingView;
import com.warkiz.tickseekbar.TickSeekBar;

public abstract class FragmentShortVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final HttpErrorView httpView;

  @NonNull
  public final VerticalProgressBar progressBar;

  @NonNull
  public final LoadingView progressLoad;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlProgress;

  @NonNull
  public final TickSeekBar tickSeekBar;

  @NonNull
  public final TextView tvCur;

  @NonNull
  public final TextView tvTotal;

  public FragmentShortVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSearch, HttpErrorView httpView, VerticalProgressBar progressBar,
      LoadingView progressLoad, RecyclerView recyclerView, LinearLayout rlProgress,
      TickSeekBar tickSeekBar, TextView tvCur, TextView tvTotal) {
    // The count goes to the base class, which allocates one observer slot per observable field.
    // FragmentShortVideoBindingImpl passes 0, so no field is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.httpView = httpView;
    this.progressBar = progressBar;
    this.progressLoad = progressLoad;
    this.recyclerView = recyclerView;
    this.rlProgress = rlProgress;
    this.tickSeekBar = tickSeekBar;
    this.tvCur = tvCur;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so the binding behaves the same as one made through
    // DataBindingUtil without an explicit component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation. With no parent, the returned root has no parent layout params until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentShortVideoBinding>inflateInternal(inflater, R.layout.fragment_short_video, null, false, component);
  }

  @NonNull
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the container with attachToRoot false gives the root its container's layout params
    // without adding it. Passing true requires a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShortVideoBinding>inflateInternal(inflater, R.layout.fragment_short_video, root, attachToRoot, component);
  }

  public static FragmentShortVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShortVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_short_video. A binding already tagged
    // on the view is reused rather than rebuilt.
    return (FragmentShortVideoBinding)bind(component, view, R.layout.fragment_short_video);
  }
}
