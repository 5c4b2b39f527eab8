/*
 * View binding for the view_vod_bottom_full_toolbar layout, holding its RelativeLayout root plus
 * twenty child views: image buttons, text labels, layout rows and a TickSeekBar. inflate builds
 * the view tree and hands its root to bind. bind resolves every child by id in a fixed order and
 * builds the binding only when all of them are found. The first missing child aborts the whole
 * call with a NullPointerException naming that resource, so a partially filled binding is never
 * returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanneto.focoShort.R;
import com.warkiz.tickseekbar.TickSeekBar;

public final class VodBottomFullToolbarBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the incoming view to this type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageView ivLockScale;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivScale;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final RelativeLayout llLockProgress;

  @NonNull
  public final RelativeLayout llProgress;

  @NonNull
  public final LinearLayout llScreenFull;

  @NonNull
  public final LinearLayout llSubtitle;

  @NonNull
  public final LinearLayout llTrack;

  @NonNull
  public final RelativeLayout rlLockScale;

  @NonNull
  public final TickSeekBar tickSeekBar;

  @NonNull
  public final TextView tvEpisode;

  @NonNull
  public final TextView tvProgressCurrent;

  @NonNull
  public final TextView tvProgressEnd;

  @NonNull
  public final TextView tvProgressLockCurrent;

  @NonNull
  public final TextView tvProgressLockEnd;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTrack;

  /**
   * Only assigns the references; it does no lookup or null check, so any caller other than bind
   * must pass the right views itself.
   */
  public VodBottomFullToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull ImageView ivLockScale, @NonNull ImageView ivNext,
      @NonNull ImageView ivPlay, @NonNull ImageView ivScale, @NonNull ImageView ivScreen,
      @NonNull RelativeLayout llLockProgress, @NonNull RelativeLayout llProgress,
      @NonNull LinearLayout llScreenFull, @NonNull LinearLayout llSubtitle,
      @NonNull LinearLayout llTrack, @NonNull RelativeLayout rlLockScale,
      @NonNull TickSeekBar tickSeekBar, @NonNull TextView tvEpisode,
      @NonNull TextView tvProgressCurrent, @NonNull TextView tvProgressEnd,
      @NonNull TextView tvProgressLockCurrent, @NonNull TextView tvProgressLockEnd,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTrack) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.ivLockScale = ivLockScale;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivScale = ivScale;
    this.ivScreen = ivScreen;
    this.llLockProgress = llLockProgress;
    this.llProgress = llProgress;
    this.llScreenFull = llScreenFull;
    this.llSubtitle = llSubtitle;
    this.llTrack = llTrack;
    this.rlLockScale = rlLockScale;
    this.tickSeekBar = tickSeekBar;
    this.tvEpisode = tvEpisode;
    this.tvProgressCurrent = tvProgressCurrent;
    this.tvProgressEnd = tvProgressEnd;
    this.tvProgressLockCurrent = tvProgressLockCurrent;
    this.tvProgressLockEnd = tvProgressLockEnd;
    this.tvSubtitle = tvSubtitle;
    this.tvTrack = tvTrack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VodBottomFullToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodBottomFullToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that parent layout params still apply while attachment stays under this
    // method's control.
    View root = inflater.inflate(R.layout.view_vod_bottom_full_toolbar, parent, false);
    if (attachToParent) {
      // parent is nullable but must be non-null whenever attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VodBottomFullToolbarBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break the error can name the child that
    // was not found.
    int id;
    // The labeled block lets each failed lookup leave with one break instead of repeating the
    // throw; the block ends in a return, so the code after it runs only on a break.
    missingId: {
      id = R.id.bottom_bar;
      // findChildViewById searches the root's descendants and returns null when the id is absent;
      // the result is cast to the variable's type, so a view of another class fails with
      // ClassCastException.
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        // Lookups run in this fixed order, so when several views are missing only the first one,
        // bottom_bar here, is reported.
        break missingId;
      }

      id = R.id.iv_lock_scale;
      ImageView ivLockScale = ViewBindings.findChildViewById(rootView, id);
      if (ivLockScale == null) {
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

      id = R.id.iv_scale;
      ImageView ivScale = ViewBindings.findChildViewById(rootView, id);
      if (ivScale == null) {
        break missingId;
      }

      id = R.id.iv_screen;
      ImageView ivScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivScreen == null) {
        break missingId;
      }

      id = R.id.ll_lock_progress;
      RelativeLayout llLockProgress = ViewBindings.findChildViewById(rootView, id);
      if (llLockProgress == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      RelativeLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.ll_screen_full;
      LinearLayout llScreenFull = ViewBindings.findChildViewById(rootView, id);
      if (llScreenFull == null) {
        break missingId;
      }

      id = R.id.ll_subtitle;
      LinearLayout llSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (llSubtitle == null) {
        break missingId;
      }

      id = R.id.ll_track;
      LinearLayout llTrack = ViewBindings.findChildViewById(rootView, id);
      if (llTrack == null) {
        break missingId;
      }

      id = R.id.rl_lock_scale;
      RelativeLayout rlLockScale = ViewBindings.findChildViewById(rootView, id);
      if (rlLockScale == null) {
        break missingId;
      }

      id = R.id.tickSeekBar;
      TickSeekBar tickSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (tickSeekBar == null) {
        break missingId;
      }

      id = R.id.tv_episode;
      TextView tvEpisode = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisode == null) {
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

      id = R.id.tv_progress_lock_current;
      TextView tvProgressLockCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressLockCurrent == null) {
        break missingId;
      }

      id = R.id.tv_progress_lock_end;
      TextView tvProgressLockEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressLockEnd == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_track;
      TextView tvTrack = ViewBindings.findChildViewById(rootView, id);
      if (tvTrack == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the root cast assumes the layout's top
      // element is a RelativeLayout.
      return new VodBottomFullToolbarBinding((RelativeLayout) rootView, bottomBar, ivLockScale,
          ivNext, ivPlay, ivScale, ivScreen, llLockProgress, llProgress, llScreenFull, llSubtitle,
          llTrack, rlLockScale, tickSeekBar, tvEpisode, tvProgressCurrent, tvProgressEnd,
          tvProgressLockCurrent, tvProgressLockEnd, tvSubtitle, tvTrack);
    }
    // getResourceName turns the saved int id into its full name of the form package:id/entry for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tv_episode is absent, checks stop at the fourteenth lookup and the message ends
    // with id/tv_episode, even if later views are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
