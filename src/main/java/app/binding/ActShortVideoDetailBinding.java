/*
 * Abstract data-binding holder for the act_short_video_detail layout, exposing its play button,
 * content frame, backdrop image, list and title bar as final fields. Every inflate and bind
 * overload ends in the library's inflateInternal or bind call with that layout ID. When the caller
 * gives no binding component, the default one is used. The concrete subclass assigns the fields
 * through the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanneto.focoShort.R;
import com.lanneto.focoShort.wigets.custom.TitleBarView;

public abstract class ActShortVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPlay;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final ImageView ivBackdrop;

  @NonNull
  public final RecyclerView rectangles;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * _localFieldCount goes to the base class, which uses it for observable fields;
   * ActShortVideoDetailBindingImpl passes 0.
   */
  public ActShortVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPlay, FrameLayout fragmentContent, ImageView ivBackdrop,
      RecyclerView rectangles, TitleBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlay = btnPlay;
    this.fragmentContent = fragmentContent;
    this.ivBackdrop = ivBackdrop;
    this.rectangles = rectangles;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActShortVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActShortVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload, which inflates without a parent and never
    // attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActShortVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActShortVideoDetailBinding>inflateInternal(inflater, R.layout.act_short_video_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActShortVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout, attaches it to root if asked, and returns the binding
    // created for this layout, cast to this type.
    return ViewDataBinding.<ActShortVideoDetailBinding>inflateInternal(inflater, R.layout.act_short_video_detail, root, attachToRoot, component);
  }

  public static ActShortVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActShortVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a general ViewDataBinding. The cast assumes the view was inflated
    // from act_short_video_detail.
    return (ActShortVideoDetailBinding)bind(component, view, R.layout.act_short_video_detail);
  }
}
