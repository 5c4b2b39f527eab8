/*
 * Declares the typed views of the act_short_video layout: the vertical video list, its loading
 * and error views, and the seek bar with its time labels that show while dragging the progress.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanneto.focoShort.R;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lanneto.focoShort.wigets.VerticalProgressBar;
import com.lanneto.focoShort.wigets.custom.HttpErrorView;
import com.lanneto.focoShort.wigets.custom.LoadingView;
import com.warkiz.tickseekbar.TickSeekBar;

/**
 * Abstract holder of this layout's views. ActShortVideoBindingImpl finds them by id and hands them
 * to the constructor, and each field is final and set only there.
 */
public abstract class ActShortVideoBinding extends ViewDataBinding {
  @NonNull
  public final HttpErrorView httpError;

  @NonNull
  public final VerticalProgressBar progressBar;

  @NonNull
  public final LoadingView progressLoad;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Despite its name, this view is a LinearLayout.
   */
  @NonNull
  public final LinearLayout rlProgress;

  @NonNull
  public final TickSeekBar tickSeekBar;

  @NonNull
  public final TextView tvCur;

  @NonNull
  public final TextView tvTotal;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The concrete class
   * passes 0.
   */
  public ActShortVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HttpErrorView httpError, VerticalProgressBar progressBar, LoadingView progressLoad, RecyclerView recyclerView, RelativeLayout rlContent, LinearLayout rlProgress, TickSeekBar tickSeekBar, TextView tvCur, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.httpError = httpError;
    this.progressBar = progressBar;
    this.progressLoad = progressLoad;
    this.recyclerView = recyclerView;
    this.rlContent = rlContent;
    this.rlProgress = rlProgress;
    this.tickSeekBar = tickSeekBar;
    this.tvCur = tvCur;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ActShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates act_short_video with the default binding component. root and attachToRoot behave as
    // they do with LayoutInflater.inflate.
    return ViewDataBinding.<ActShortVideoBinding>inflateInternal(inflater, R.layout.act_short_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActShortVideoBinding bind(@NonNull View view) {
    // Binds a view that is already inflated. The cast assumes the view came from act_short_video.
    return (ActShortVideoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.act_short_video);
  }
}
