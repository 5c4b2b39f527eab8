/*
 * Turns clicks on a row's child views into ShortVideoFragment actions, always applied to the
 * fragment's currently bound item; the clicked position is never read.
 */
package app.fragment;

import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvovia.framework.mvvm.config.PlayerStatusEnum;
import com.lanneto.focoShort.R;

import listener.OnItemChildClickListener;

/**
 * 短视频 RecyclerView 子项点击分发：收藏/点赞延迟发消息交给页面的 handler 处理，
 * 选集跳转全屏播放页，点击根布局切换播放/暂停。
 */
public class ShortVideoItemClickListener implements OnItemChildClickListener {
    public final ShortVideoFragment fragment;

    public ShortVideoItemClickListener(ShortVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Favourite and like taps queue step 1 after 500 ms and replace any pending one, so quick
        // repeated taps send one request.
        if (view.getId() == R.id.ll_fav) {
            if (fragment.handler != null) {
                fragment.handler.removeMessages(fragment.msgFavAnim);
                Message msg = Message.obtain();
                msg.arg1 = 1;
                msg.what = fragment.msgFavAnim;
                fragment.handler.sendMessageDelayed(msg, 500L);
            }
            return;
        }
        if (view.getId() == R.id.ll_like) {
            if (fragment.handler != null) {
                fragment.handler.removeMessages(fragment.msgLikeAnim);
                Message msg = Message.obtain();
                msg.arg1 = 1;
                msg.what = fragment.msgLikeAnim;
                fragment.handler.sendMessageDelayed(msg, 500L);
            }
            return;
        }
        // tv_episode passes sequence 0 and ll_episode passes 1; the value reaches the player as
        // KEY_SHOW_EPISODE.
        if (view.getId() == R.id.tv_episode) {
            fragment.openFullPlayer(0);
            return;
        }
        if (view.getId() == R.id.ll_episode) {
            fragment.openFullPlayer(1);
            return;
        }
        // A visible play icon means paused, so a tap resumes playback and hides it. Otherwise a
        // tap pauses and shows the icon, but only once the player has reported START.
        if (view.getId() == R.id.rootLayout && fragment.playIcon != null) {
            if (fragment.playIcon.getVisibility() == View.VISIBLE) {
                fragment.playOrPauseShortVideo(1);
                fragment.leftForPlayer = false;
                fragment.playIcon.setVisibility(View.GONE);
                fragment.playIcon.setImageResource(R.drawable.d_short_playing);
                return;
            }
            if (fragment.playerStatus == PlayerStatusEnum.START) {
                if (fragment.playerView != null) {
                    fragment.playerView.pauseVideo();
                }
                fragment.playIcon.setImageResource(R.drawable.d_short_stop_play);
                fragment.playIcon.setVisibility(View.VISIBLE);
            }
        }
    }
}
