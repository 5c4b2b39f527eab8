/*
 * Gives typed access to the playback toolbar layout view_vod_bottom_toolbar. inflate builds the
 * views and hands the root to bind, which looks up eight required children in a fixed order. bind
 * either returns a binding holding all of them or throws naming the first one missing. Every field
 * is final and set once in the constructor, so a binding from bind never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanneto.focoShort.R;
import com.warkiz.tickseekbar.TickSeekBar;

public final class VodBottomToolbarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final RelativeLayout llProgress;

  @NonNull
  public final TickSeekBar tickSeekBar;

  @NonNull
  public final TextView tvProgressCurrent;

  @NonNull
  public final TextView tvProgressEnd;

  public VodBottomToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomBar, @NonNull ImageView ivNext, @NonNull ImageView ivPlay,
      @NonNull ImageView ivScreen, @NonNull RelativeLayout llProgress,
      @NonNull TickSeekBar tickSeekBar, @NonNull TextView tvProgressCurrent,
      @NonNull TextView tvProgressEnd) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivScreen = ivScreen;
    this.llProgress = llProgress;
    this.tickSeekBar = tickSeekBar;
    this.tvProgressCurrent = tvProgressCurrent;
    this.tvProgressEnd = tvProgressEnd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VodBottomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodBottomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. With attachToParent true it must be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.view_vod_bottom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VodBottomToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set
    // to the view being searched for.
    missingId: {
      id = R.id.bottom_bar;
      // The search covers the root's descendants. A view with this id but a different type would
      // fail the assignment cast rather than come back as null.
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_screen;
      ImageView ivScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivScreen == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      RelativeLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.tickSeekBar;
      TickSeekBar tickSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (tickSeekBar == null) {
        break missingId;
      }

      id = R.id.tv_progress_current;
      TextView tvProgressCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressCurrent == null) {
        break missingId;
      }

      id = R.id.tv_progress_end;
      TextView tvProgressEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressEnd == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top-level view must be a
      // RelativeLayout.
      return new VodBottomToolbarBinding((RelativeLayout) rootView, bottomBar, ivNext, ivPlay,
          ivScreen, llProgress, tickSeekBar, tvProgressCurrent, tvProgressEnd);
    }
    // If the first seven views exist but tv_progress_end does not, id holds R.id.tv_progress_end
    // and getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
