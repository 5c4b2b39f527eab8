/*
 * Plays a program's episodes in a vertical pager and keeps the player in step with paging. The
 * code and source come from the intent, and the program info comes from MainPosManager. Every
 * detail result goes to onProgramDetailLoaded. As the PageEventListener, the screen pauses a
 * playing episode when a drag starts. When the list settles, it either switches to another episode
 * or resumes the one the drag paused.
 */
package com.lanneto.focoShort.ui.shortVideo;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvovia.framework.mvvm.bean.ErrorEvent;
import com.zenvovia.framework.mvvm.config.PlayerStatusEnum;

import app.common.util.AppUtils;
import app.common.util.MainPosManager;
import app.shortvideo.ui.HiltShortVideoActivity;
import app.shortvideo.ui.PageEventListener;

/**
 * 短剧播放页：节目来自调用方的 intent，详情先读缓存再读网络，剧集竖向整页翻动播放
 */
public class ShortVideoPlayAct extends HiltShortVideoActivity implements PageEventListener {
    // 拖动列表时暂停的播放，停回原集时恢复
    public boolean pausedByScroll;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        vodCode = getIntent().getStringExtra("KEY_VOD_CODE");
        eventSource = getIntent().getStringExtra("KEY_VOD_FROM_SOURCE");
        programInfo = MainPosManager.getInstance().getProgramInfoBean();
        pageStartTime = System.currentTimeMillis();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        getViewModel().getProgramsDataLiveData().observe(this, detail -> {
            // If the held program is missing or belongs to another code, say A while vodCode is B,
            // the detail's program replaces it in MainPosManager as well; a matching code keeps
            // the held object.
            if (detail.getProgram() != null && (programInfo == null || !vodCode.equals(programInfo.getCode()))) {
                programInfo = detail.getProgram();
                MainPosManager.getInstance().setProgramInfoBean(programInfo);
            }
            onProgramDetailLoaded(detail, this);
        });
        getViewModel().getProgramDetail(vodCode, 1);
    }

    @Override
    public void handlerErrorEvent(ErrorEvent event) {
        super.handlerErrorEvent(event);
        // Only a failed hub/detail request made before the episode adapter exists becomes the
        // full-page error; once episodes are shown, such errors leave the list in place.
        if (videoAdapter == null && AppUtils.filterPaths(event, "hub/detail")) {
            getBinding().progressLoad.setVisibility(View.GONE);
            getBinding().httpError.setVisibility(View.VISIBLE);
            getBinding().httpError.setHttpError(event);
        }
    }

    @Override
    public void onPageRelease(boolean isNext, int index) {
    }

    @Override
    public void onPageSelected(int index, boolean isBottom) {
        if (index != currentIndex) {
            selectStreaming(index);
        } else if (pausedByScroll && player != null && player.isInPause()) {
            player.resumeVideo();
        }
        // Cleared on every settle, so a later snap never resumes a pause the user made.
        pausedByScroll = false;
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_DRAGGING && playerStatus == PlayerStatusEnum.START
                && player != null && player.isPlaying()) {
            player.pauseVideo();
            pausedByScroll = true;
        }
    }
}
