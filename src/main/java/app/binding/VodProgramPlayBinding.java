/*
 * Binds a video playback layout: an IjkVideoView, a SimpleSubtitleView, a FrameLayout, a TextView
 * and a VodMenusView inside a RelativeLayout root. inflate builds the layout and passes the root
 * to bind. bind resolves each required child by id, treats the root itself as vodMain, and either
 * returns the holder or throws an error naming the first id it could not find. The holder stores
 * references only; callers work with the player and menus through the exposed fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltezo.subtitle.widget.SimpleSubtitleView;
import com.lanneto.focoShort.R;
import com.lanneto.focoShort.wigets.custom.VodMenusView;

import tv.danmaku.ijk.media.player.widgets.IjkVideoView;

public final class VodProgramPlayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frLoading;

  @NonNull
  public final IjkVideoView ijkPlayer;

  @NonNull
  public final SimpleSubtitleView subtitleView;

  @NonNull
  public final TextView tvSpeedPro;

  /**
   * Always the same object as rootView, taken from the root by cast in bind.
   */
  @NonNull
  public final RelativeLayout vodMain;

  @NonNull
  public final VodMenusView vodMenus;

  public VodProgramPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frLoading, @NonNull IjkVideoView ijkPlayer,
      @NonNull SimpleSubtitleView subtitleView, @NonNull TextView tvSpeedPro,
      @NonNull RelativeLayout vodMain, @NonNull VodMenusView vodMenus) {
    this.rootView = rootView;
    this.frLoading = frLoading;
    this.ijkPlayer = ijkPlayer;
    this.subtitleView = subtitleView;
    this.tvSpeedPro = tvSpeedPro;
    this.vodMain = vodMain;
    this.vodMenus = vodMenus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VodProgramPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodProgramPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens below so that bind sees the
    // same root either way.
    View root = inflater.inflate(R.layout.view_vod_program_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VodProgramPlayBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fr_loading;
      FrameLayout frLoading = ViewBindings.findChildViewById(rootView, id);
      if (frLoading == null) {
        break missingId;
      }

      id = R.id.ijk_player;
      IjkVideoView ijkPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ijkPlayer == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      SimpleSubtitleView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.tv_speed_pro;
      TextView tvSpeedPro = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedPro == null) {
        break missingId;
      }

      // This cast sits between the lookups. A root of the wrong type therefore fails with
      // ClassCastException only after fr_loading through tv_speed_pro have been found, and before
      // vod_menus is checked.
      RelativeLayout vodMain = (RelativeLayout) rootView;

      id = R.id.vod_menus;
      VodMenusView vodMenus = ViewBindings.findChildViewById(rootView, id);
      if (vodMenus == null) {
        break missingId;
      }

      return new VodProgramPlayBinding((RelativeLayout) rootView, frLoading, ijkPlayer,
          subtitleView, tvSpeedPro, vodMain, vodMenus);
    }
    // If every earlier id is present and only vod_menus is absent, id is R.id.vod_menus here and
    // the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
