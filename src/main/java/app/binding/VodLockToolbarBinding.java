/*
 * Holds typed references to the progress row of view_vod_bottom_lock_toolbar: a container, a tick
 * seek bar, and two text views for the current and end progress. inflate builds the tree from the
 * layout and hands its root to bind. bind resolves the four children in a fixed order and throws
 * on the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanneto.focoShort.R;
import com.warkiz.tickseekbar.TickSeekBar;

public final class VodLockToolbarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llProgress;

  @NonNull
  public final TickSeekBar tickSeekBar;

  @NonNull
  public final TextView tvProgressCurrent;

  @NonNull
  public final TextView tvProgressEnd;

  public VodLockToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llProgress, @NonNull TickSeekBar tickSeekBar,
      @NonNull TextView tvProgressCurrent, @NonNull TextView tvProgressEnd) {
    this.rootView = rootView;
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
  public static VodLockToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodLockToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, and only then added to the parent when asked. A null
    // parent with attachToParent set to true therefore throws at addView rather than inside the
    // inflater.
    View root = inflater.inflate(R.layout.view_vod_bottom_lock_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VodLockToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ll_progress, tickSeekBar, tv_progress_current, tv_progress_end. If
    // the first two exist but tv_progress_current does not, id stays on that value and the later
    // views are never checked.
    missingId: {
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

      // The cast assumes the layout's root element is a RelativeLayout. A different root type
      // gives a ClassCastException here instead of the missing-id message.
      return new VodLockToolbarBinding((RelativeLayout) rootView, llProgress, tickSeekBar,
          tvProgressCurrent, tvProgressEnd);
    }
    // The id is turned back into its resource name so the exception text is readable rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
