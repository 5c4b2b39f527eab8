/*
 * Holds the video player, the subtitle view and their constraint-layout container, using plain id
 * lookups rather than data binding. Inflation always happens detached and is then followed by
 * bind. bind looks up each required child by id and fails fast, naming the first one it cannot
 * find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltezo.subtitle.widget.SimpleSubtitleView;
import com.lanneto.focoShort.R;

import tv.danmaku.ijk.media.player.widgets.IjkShortVideoView;

public final class PlayerViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IjkShortVideoView ijkPlayer;

  @NonNull
  public final ConstraintLayout livePlayer;

  @NonNull
  public final SimpleSubtitleView subtitleView;

  public PlayerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull IjkShortVideoView ijkPlayer, @NonNull ConstraintLayout livePlayer,
      @NonNull SimpleSubtitleView subtitleView) {
    this.rootView = rootView;
    this.ijkPlayer = ijkPlayer;
    this.livePlayer = livePlayer;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root rather than
    // the parent, and bind needs that root; when attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_live_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before the null check, so breaking out of the block leaves id
    // naming the missing view for the error below.
    missingId: {
      id = R.id.ijk_player;
      IjkShortVideoView ijkPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ijkPlayer == null) {
        break missingId;
      }

      // livePlayer is the root itself, so it and rootView are the same object; a root that is not
      // a ConstraintLayout throws ClassCastException here.
      ConstraintLayout livePlayer = (ConstraintLayout) rootView;

      id = R.id.subtitle_view;
      SimpleSubtitleView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      return new PlayerViewBinding((ConstraintLayout) rootView, ijkPlayer, livePlayer, subtitleView);
    }
    // Reached only by a break: if subtitle_view is absent, id still holds that id and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
