/*
 * Plays a short-video or live stream inside a LinearLayout by driving the ijkPlayer and
 * subtitleView of the inflated PlayerViewBinding. startPlay stores the url and calls
 * startPreparedLive, which sets the video path, resets per-load flags and installs prepared, info
 * and completion listeners. Those listeners start playback, seek to recordPlayTime, apply speed
 * and subtitles, log analytics and pass status codes to the PlayerEventListener. A WeakHandler
 * runs a delayed replay of pendingPlayUrl (MSG_START) and a one-second progress loop
 * (MSG_PROGRESS) that keeps durationSeconds current for the seek helpers. Every stop, pause and
 * hide method cancels both messages, and several save the position into recordPlayTime for the
 * next load; isLive, srtUrl, currentMultiple and playEventTag are read during loading, so set them
 * before startPlay.
 */
package com.lanneto.focoShort.wigets.custom.shortvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvovia.framework.mvvm.bean.error.IjkErrorBean;
import com.zenvovia.framework.mvvm.bean.error.VodErrorBean;
import com.zenvovia.framework.mvvm.config.PlayerStatusEnum;
import com.zenvovia.framework.mvvm.util.WeakHandler;
import com.zenvovia.framework.mvvm.util.DeviceUtil;
import com.zenvovia.framework.mvvm.util.LiveEventSender;
import com.lanneto.focoShort.R;
import com.lanneto.focoShort.app.viewmodel.VodRecommendViewModel;
import com.lanneto.focoShort.utlis.firebase.AnalyticsEvent;
import com.lanneto.focoShort.wigets.BaseLinearLayout;

import app.common.util.AppUtils;
import app.common.util.MainPosManager;
import app.common.util.SubtitleDownloader;

import callback.ApiCallback;
import callback.PlayerEventListener;

import umeng.AnalyticsManager;

import java.util.HashMap;
import java.util.Map;

import app.binding.PlayerViewBinding;

import player.StatsTracker;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 短剧播放组件
 * 主要播放处理在这里
 */
public class ShortVideoPlayerView extends BaseLinearLayout {
    /**
     * Filled by initView; its ijkPlayer and subtitleView are the widgets every playback method
     * works on.
     */
    public PlayerViewBinding binding;
    /**
     * Assigned only in onPrepared from the callback argument, so it stays null until the first
     * load is prepared; getTrackInfo, the speed step in onInfo and handlerVodPlay all check it
     * first.
     */
    public IjkMediaPlayer mediaPlayer;
    /**
     * When false, the VOD base url from DeviceUtil is put before playUrl and an error-cache entry
     * is created; it also gates the resume seek and the ready report.
     */
    public boolean isLive;
    /**
     * Reset to false at the start of every load and set true in onPrepared; seek, isInPause and
     * togglePlay do nothing useful until it is true.
     */
    public boolean isPrepared;
    /**
     * Tracks the play state that togglePlay flips; onPrepared sets it true when it starts
     * playback.
     */
    public boolean playStatus;
    public PlayerEventListener eventListener;
    public String playUrl;
    public VodRecommendViewModel viewModel;
    public SubtitleDownloader subtitleDownloader;
    public String srtUrl;
    /**
     * Makes sure currentMultiple is applied once per load, at the first video rendering start;
     * startPreparedLive clears it.
     */
    public boolean isSpeedSet;
    /**
     * Playback speed applied after rendering starts; a value of 0 or less leaves the player speed
     * unchanged.
     */
    public float currentMultiple;
    /**
     * Time of the last buffer-start analytics event, used to log at most one such event per 2000
     * ms.
     */
    public long lastBufferStartTime;
    /**
     * Same 2000 ms throttle for buffer-end analytics events.
     */
    public long lastBufferEndTime;
    /**
     * A value of 1 makes onPrepared start playback even while isSuspend is true.
     */
    public int playerType;
    /**
     * Stamped when a load begins; the ready report subtracts it to give the load time in ms.
     */
    public long loadStartTime;
    /**
     * Keyed by the relative playUrl of each non-live load and holding the IjkErrorBean built for
     * it; handlerVodPlay looks entries up by a key parsed from the error message.
     */
    public Map errorCache=new HashMap();
    /**
     * handlerVodPlay ignores any event whose tag differs from this one; it is also sent to
     * StatsTracker on each load.
     */
    public String playEventTag;
    public String programName;
    public String streamingName;
    /**
     * MSG_START only replays the url when MainPosManager reports this index as the main position.
     */
    public int bottomBarIndex;

    /**
     * Last url given to startPlay; MSG_START replays it.
     */
    public String pendingPlayUrl;

    /**
     * The body is empty, so every log call has no effect.
     */
    public final void log(String content) {
    }
    public void setProgram_name(String program_name) {
        this.programName=program_name;
    }

    public void setStreaming_name(String streaming_name) {
        this.streamingName=streaming_name;
    }
    public ShortVideoPlayerView(Context context) {
        super(context);
        initView();
    }

    public ShortVideoPlayerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ShortVideoPlayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Called by all three constructors; the layout is inflated without a parent and added with
     * MATCH_PARENT in both directions so it fills this view.
     */
    private void initView() {
        View root = LayoutInflater.from(mContext).inflate(R.layout.view_live_player, null);
        binding = PlayerViewBinding.bind(root);

        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        addView(root, params);
    }

    private PlayerViewBinding getBinding() {
        return binding;
    }

    public void setBottomBarIndex(int bottomBarIndex){
        this.bottomBarIndex=bottomBarIndex;
    }

    /**
     * 设置服务获取类
     * @param viewModel
     */
    public void setDeviceViewModel(VodRecommendViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Asks the view model about the current media player; if the callback answers true, the aspect
     * ratio switches to mode 2, replacing the mode 1 set at the start of each load. Nothing
     * happens when viewModel or mediaPlayer is null.
     */
    private void getTrackInfo(){
        if(viewModel==null||mediaPlayer==null) {
            return;
        }
        viewModel.toggleAspectRatio(mediaPlayer,new ApiCallback<Boolean>() {
            @Override
            public void OnApiData(Boolean data) {
                if(data!=null&&data) {
                    binding.ijkPlayer.toggleAspectRatio(2);
                }
            }
        });
    }

    //判断播放页面,是否切到后台
    public static boolean isSuspend=false;

    public static boolean isSuspend() {
        return isSuspend;
    }

    /**
     * 启动播放
     * @param plaLiveUrl
     */
    public void startPreparedLive(String plaLiveUrl){
        this.playUrl=plaLiveUrl;
        log("startPreparedLive:plaLiveUrl:"+this.playUrl);
        if(!isLive) {
            getBinding().ijkPlayer.setVideoPath(DeviceUtil.getVodUrl()+playUrl);
            this.errorCache.put(this.playUrl, AppUtils.buildIjkError(this.playUrl, this.playUrl));
        }else{
            getBinding().ijkPlayer.setVideoPath(playUrl);
        }
        // An existing downloader is reused after its current download is released; only the first
        // load creates one.
        if(subtitleDownloader!=null) {
            subtitleDownloader.releaseDownload();
        }else{
            subtitleDownloader =new SubtitleDownloader();
        }
        subtitleDownloader.setDownLoadEvent(new SubtitleDownloader.SubtitleDownloadListener() {
            @Override
            public void OnFinish(String subFile) {
                // The download can finish after onDestroy, so the subtitle view is only touched
                // while the view is not destroyed.
                if(!destroyed) {
                    getBinding().subtitleView.setVisibility(VISIBLE);
                    binding.subtitleView.setSubtitlePath(subFile);
                }
            }
        });
        getBinding().ijkPlayer.setVisibility(VISIBLE);
        getBinding().ijkPlayer.setMainPos(1);
        AnalyticsManager.getInstance().logEvent(AnalyticsEvent.player_start_load);
        if(eventListener!=null) {
            eventListener.onEventPlayerStatus(PlayerStatusEnum.LOADING.getType());
        }
        binding.ijkPlayer.toggleAspectRatio(1);
        isPrepared=false;
        isSpeedSet=false;
        loadStartTime=System.currentTimeMillis();
        // Runs once the stream is ready; this is the only place mediaPlayer is set and isPrepared
        // becomes true.
        getBinding().ijkPlayer.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(IMediaPlayer mp) {
                                log("onPrepared:");
                                mediaPlayer=(IjkMediaPlayer) mp;
                                AnalyticsManager.getInstance().logEvent(AnalyticsEvent.player_ready);
                                isPrepared=true;
                                getTrackInfo();
                                // While the app is in the background (isSuspend) playback does not
                                // start, unless playerType is 1.
                                if (!isSuspend||playerType==1) {
                                    playStatus=true;
                                    getBinding().ijkPlayer.start();
                                }
                                // Resumes at the saved position in ms, from pause/stop or
                                // setRecordPlayTime; the value is cast to int and live streams
                                // never seek.
                                if(recordPlayTime>0&&!isLive){
                                    getBinding().ijkPlayer.seekTo((int) (recordPlayTime));
                                }
                                // Starts the one-second progress loop that keeps durationSeconds
                                // and the listener's times current.
                                if(weakHandler!=null) {
                                    weakHandler.sendEmptyMessage(MSG_PROGRESS);
                                }

                                // The subtitle view is cleared, hidden and bound to the player,
                                // then the file is fetched; OnFinish shows it again once the
                                // download completes.
                                if(!TextUtils.isEmpty(srtUrl)){
                                    getBinding().subtitleView.setText("");
                                    getBinding().subtitleView.setVisibility(GONE);
                                    getBinding().subtitleView.bindToMediaPlayer(mediaPlayer);
                                    subtitleDownloader.downloadFile(srtUrl, "srt");
                                }else{
                                    getBinding().subtitleView.setVisibility(GONE);
                                }
                            }
                        });
        getBinding().ijkPlayer.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
                            @Override
                            public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                                // Because of the final && the whole test passes only for
                                // MEDIA_INFO_VIDEO_RENDERING_START.
                                if ((what == IMediaPlayer.MEDIA_INFO_BUFFERING_END ||
                                        what == IMediaPlayer.MEDIA_INFO_AUDIO_DECODED_START ||
                                        what == IMediaPlayer.MEDIA_INFO_VIDEO_DECODED_START ||
                                        what == IMediaPlayer.MEDIA_INFO_AUDIO_RENDERING_START||
                                        what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START)
                                        && what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                                    // Applies the chosen speed once per load, and only after video
                                    // actually renders.
                                    if(what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START&&mediaPlayer!=null&&currentMultiple>0&&!isSpeedSet){
                                        isSpeedSet=true;
                                        mediaPlayer.setSpeed(currentMultiple);
                                    }
                                    // START is reported 500 ms after rendering begins rather than
                                    // at once.
                                    postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if(eventListener!=null) {
                                                eventListener.onEventPlayerStatus(PlayerStatusEnum.START.getType());
                                            }
                                        }
                                    },500);
                                }
                                // On the first audio or video render of a non-live load, the
                                // entry's reset count goes back to 0 and one ready report is sent.
                                // For a load begun 1200 ms earlier the message reads "loading:1200
                                // media play state is ready ！"; the isSuccess flag stops repeats
                                // for the same entry.
                                if(what==IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START||what==IMediaPlayer.MEDIA_INFO_AUDIO_RENDERING_START){
                                    if (!isLive && mediaPlayer != null) {
                                        IjkErrorBean ijkErrBean = AppUtils.getIjkErrCache(playUrl, errorCache);
                                        if (ijkErrBean != null) {
                                            ijkErrBean.setResetCount(0);
                                            if(!ijkErrBean.isSuccess()){
                                                ijkErrBean.setSuccess(true);
                                                long Duration=System.currentTimeMillis()-loadStartTime;
                                                errorCache.put(playUrl, ijkErrBean);
                                                VodErrorBean.PlayerLogBean vodReqErrBean = new VodErrorBean.PlayerLogBean();
                                                vodReqErrBean.setPlayMsg("loading:"+Duration+" media play state is ready ！");
                                                vodReqErrBean.setPlayUrl(DeviceUtil.getVodUrl()+playUrl);
                                                vodReqErrBean.setPlay_time(mediaPlayer.getCurrentPosition());
                                                vodReqErrBean.setProgram_name(programName);
                                                vodReqErrBean.setStreaming_name(streamingName);
                                                vodReqErrBean.setProgram_type("short");
                                                // The report is sent 500 ms later under the
                                                // KEY_MG_CLIENT_ERROR key.
                                                LiveEventSender.sendLiveEventDelay(AppUtils.buildVodReqError(vodReqErrBean), "KEY_MG_CLIENT_ERROR",500);
                                            }

                                        }
                                    }
                                }
                                // Analytics is throttled but the listener hears every event: two
                                // buffer-end events 1500 ms apart log one analytics event and post
                                // two BUFFER_END notifications.
                                if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_END) {
                                    long currentTime = System.currentTimeMillis();
                                    if(currentTime-lastBufferEndTime>2000) {
                                        lastBufferEndTime = currentTime;
                                        AnalyticsManager.getInstance().logEvent(AnalyticsEvent.player_buffer_end);
                                    }
                                    post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if(eventListener!=null) {
                                                eventListener.onEventPlayerStatus(PlayerStatusEnum.BUFFER_END.getType());
                                            }
                                        }
                                    });
                                } else if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_START) {
                                    long currentTime = System.currentTimeMillis();
                                    if(currentTime-lastBufferStartTime>2000){
                                        lastBufferStartTime=currentTime;
                                        AnalyticsManager.getInstance().logEvent(AnalyticsEvent.player_buffer_start);
                                    }
                                    post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if(eventListener!=null) {
                                                eventListener.onEventPlayerStatus(PlayerStatusEnum.BUFFER_START.getType());
                                            }
                                        }
                                    });
                                }
                                return false;
                            }
                        });
        //直播结束
        getBinding().ijkPlayer.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mp) {
                if(eventListener!=null) {
                    eventListener.onEventPlayerStatus(PlayerStatusEnum.PLAY_FINISH.getType());
                }
            }
        });
        // Logs the load to StatsTracker under the current playEventTag.
        StatsTracker.get().addEvent(playEventTag,"live_log");
    }

    public void setCurrentMultiple(float currentMultiple) {
        this.currentMultiple = currentMultiple;
    }

    /**
     * 设置播放类型
     * @param playerType
     */
    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    /**是否是短视频直播
     * @param vodAliveUrl
     */
    public void setLive(boolean vodAliveUrl) {
        this.isLive=vodAliveUrl;
    }

    /**
     * 设置播放动作
     * @param playEventTag
     */
    public void setPlayEventTag(String playEventTag) {
        this.playEventTag = playEventTag;
    }

    public void setOnEventPlayer(PlayerEventListener listener) {
        this.eventListener=listener;
    }

    //手动停止播放
    public void stopPlayback() {
        if(weakHandler!=null) {
            weakHandler.removeMessages(MSG_START);
            weakHandler.removeMessages(MSG_PROGRESS);
        }
        getBinding().ijkPlayer.setMainPos(0);
        getBinding().ijkPlayer.stopPlayback();
    }

    /**
     * Debounces starts: each call drops any pending MSG_START and schedules a new one 1500 ms
     * later, so quick repeated calls lead to one replay of pendingPlayUrl.
     */
    public void start() {
        if(weakHandler!=null) {
            weakHandler.removeMessages(MSG_START);
            weakHandler.sendEmptyMessageDelayed(MSG_START, 1500);
        }
    }

    /**
     * Like stopPlayback, but also hides the player view.
     */
    public void hidePlayer() {
        if(weakHandler!=null) {
            weakHandler.removeMessages(MSG_START);
            weakHandler.removeMessages(MSG_PROGRESS);
        }
        getBinding().ijkPlayer.setMainPos(0);
        getBinding().ijkPlayer.setVisibility(GONE);
        getBinding().ijkPlayer.stopPlayback();
    }

    /**
     * Message code for the delayed replay of pendingPlayUrl.
     */
    public final int MSG_START=108;
    //调取播放最终点
    public void startPlay(String plaLiveUrl) {
        pendingPlayUrl=plaLiveUrl;
        if(TextUtils.isEmpty(pendingPlayUrl)) {
            return;
        }
        startPreparedLive(pendingPlayUrl);
    }

    public void setSrtUrl(String srtUrl) {
        this.srtUrl = srtUrl;
    }

    /**
     * Saves the position, hides the player and pauses it; the player is kept, not stopped.
     */
    public void stopVideo() {
        if(weakHandler!=null) {
            weakHandler.removeMessages(MSG_START);
            weakHandler.removeMessages(MSG_PROGRESS);
        }
        recordPlayTime=getBinding().ijkPlayer.getCurrentPosition();
        getBinding().ijkPlayer.setMainPos(0);
        getBinding().ijkPlayer.setVisibility(GONE);
        getBinding().ijkPlayer.pause();
    }

    /**
     * Hides the player and cancels messages but neither pauses nor stops it.
     */
    public void setPlayerGone(){
        if(weakHandler!=null) {
            weakHandler.removeMessages(MSG_START);
            weakHandler.removeMessages(MSG_PROGRESS);
        }
        getBinding().ijkPlayer.setMainPos(0);
        getBinding().ijkPlayer.setVisibility(GONE);
    }

    public long recordPlayTime;
    /**
     * Position in ms that onPrepared seeks to for non-live streams.
     */
    public void setRecordPlayTime(long playerHistoryTime){
       this.recordPlayTime=playerHistoryTime;
    }

    public long getCurrentPlayTime(){
        return getBinding().ijkPlayer.getCurrentPosition();
    }

    //手动停止视频播放
    public void pause() {
        if(weakHandler!=null) {
            weakHandler.removeMessages(MSG_START);
            weakHandler.removeMessages(MSG_PROGRESS);
        }
        recordPlayTime=getBinding().ijkPlayer.getCurrentPosition();
        getBinding().ijkPlayer.setMainPos(0);
        getBinding().ijkPlayer.setVisibility(GONE);
        getBinding().ijkPlayer.stopPlayback();
    }

    //手动停止视频播放
    public void pausePageVideo() {
        if(weakHandler!=null) {
            weakHandler.removeMessages(MSG_START);
            weakHandler.removeMessages(MSG_PROGRESS);
        }
        if(subtitleDownloader!=null){
            subtitleDownloader.releaseDownload();
        }
        recordPlayTime=getBinding().ijkPlayer.getCurrentPosition();
        getBinding().subtitleView.setVisibility(GONE);
        getBinding().ijkPlayer.pause();
    }

    /**
     * Cancels messages and releases the player through the view's own releasePlayback.
     */
    public void releasePlayback() {
        if(weakHandler!=null) {
            weakHandler.removeMessages(MSG_START);
            weakHandler.removeMessages(MSG_PROGRESS);
        }
        getBinding().ijkPlayer.setMainPos(0);
        getBinding().ijkPlayer.releasePlayback();
    }

    /**
     * Saves the position and pauses without hiding or stopping the player.
     */
    public void pauseVideo() {
        if(weakHandler!=null) {
            weakHandler.removeMessages(MSG_START);
            weakHandler.removeMessages(MSG_PROGRESS);
        }
        recordPlayTime=getBinding().ijkPlayer.getCurrentPosition();
        getBinding().ijkPlayer.pause();
    }


    /**
     * Restarts the player and, one second later, the progress loop that the pause methods
     * cancelled.
     */
    public void resumeVideo() {
        if(weakHandler!=null) {
            weakHandler.sendEmptyMessageDelayed(MSG_PROGRESS, 1000);
        }
        getBinding().ijkPlayer.start();
    }

    /**
     * Message code for the one-second progress tick.
     */
    public final int MSG_PROGRESS=101;
    /**
     * MSG_START replays pendingPlayUrl only when this view's bottom bar index is the main
     * position. MSG_PROGRESS turns ms into whole seconds, so 65400 ms of 120000 reports 65 and
     * 120, then queues itself again until a stop, pause or onDestroy removes it.
     */
    public WeakHandler weakHandler=new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case MSG_START:
                    if(MainPosManager.getInstance().getMainPos()!=bottomBarIndex){
                        return false;
                    }
                    if(!TextUtils.isEmpty(pendingPlayUrl)) {
                        startPlay(pendingPlayUrl);
                    }
                    break;
                case MSG_PROGRESS:
                    long currentTime = getBinding().ijkPlayer.getCurrentPosition() / 1000;
                    durationSeconds = getBinding().ijkPlayer.getDuration() / 1000;
                    if (currentTime >= 0 && durationSeconds > 0&&eventListener!=null) {
                        eventListener.onEventTotalTime(currentTime, durationSeconds);
                    }
                    if(weakHandler!=null) {
                        weakHandler.sendEmptyMessageDelayed(MSG_PROGRESS, 1000);
                    }
                    break;
            }
            return false;
        }
    });

    /**
     * Duration in whole seconds, written by the progress loop; it is 0 until the first tick with a
     * known duration, which makes the seek helpers give 0.
     */
    public long durationSeconds;
    public void setPlayStatus(boolean playStatus) {
        if(playStatus){
            this.playStatus = true;
        }else{
            this.playStatus = false;
        }
    }

    /**
     * 播放事件处理
     * @param errorCode
     * @param errorMsg
     * @param playEventTag
     */
    public void handlerVodPlay(String errorCode, String errorMsg, String playEventTag) {
        if(!TextUtils.equals(this.playEventTag,playEventTag)){//判断播放事件是否属于自己，其他事件,不处理
            return;
        }
        log("handlerVodPlay:reason:"+errorMsg);
        if(TextUtils.equals(errorCode,"PLAYER-SOURCE-ERR")
                &&mediaPlayer!=null
                &&!TextUtils.isEmpty(errorMsg)){
            //媒体资源获取错误
            String[] errorSplit = errorMsg.split(" ");
            if(errorSplit.length>2) {
                String[] split = errorSplit[2].split(":");
                if (split.length > 1) {
                    String key = split[1];
                    IjkErrorBean ijkErrBean = (IjkErrorBean) errorCache.get(key);
                    // Each matching error sends a log while the entry allows it; the first one
                    // also stamps recordTime.
                    if (ijkErrBean != null&&ijkErrBean.isSendVodLog()) {
                        int sendCount = ijkErrBean.getSendCount();
                        sendCount += 1;
                        if (sendCount == 1) {
                            ijkErrBean.setRecordTime(System.currentTimeMillis());
                        }
                        ijkErrBean.setSendCount(sendCount);
                        errorCache.put(key, ijkErrBean);
                        VodErrorBean.PlayerLogBean vodReqErrBean = new VodErrorBean.PlayerLogBean();
                        vodReqErrBean.setPlayMsg(errorMsg);
                        vodReqErrBean.setPlayUrl(DeviceUtil.getVodUrl()+ijkErrBean.getPlayurl());
                        vodReqErrBean.setPlay_time(getBinding().ijkPlayer.getCurrentPosition());
                        vodReqErrBean.setProgram_name(programName);
                        vodReqErrBean.setStreaming_name(streamingName);
                        vodReqErrBean.setProgram_type("short");
                        LiveEventSender.sendLiveEvent(AppUtils.buildVodReqError(vodReqErrBean),"KEY_MG_CLIENT_ERROR");
                    }
                    String httpUrl= errorSplit[0];
                    String[] HttpSplit = httpUrl.split(":");
                    if(HttpSplit.length>1){
                        // Acts only when the current playUrl contains the entry's url, so errors
                        // for a url no longer playing change nothing.
                        if(ijkErrBean!=null&&!TextUtils.isEmpty(playUrl)&&playUrl.contains(ijkErrBean.getUrl())){
                            int errorCode2 = Integer.parseInt(HttpSplit[1]);
                            // Below 500, only 401 to 405 report PLAY_ERROR and other codes are
                            // ignored; 500 and above are also logged to analytics. Posts go
                            // through weakHandler, so onDestroy drops any still pending.
                            if (errorCode2<500){
                                if(errorCode2==401||errorCode2==402||errorCode2==405||errorCode2==404||errorCode2==403) {
                                    if(weakHandler!=null) {
                                        weakHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (eventListener != null) {
                                                    eventListener.onEventPlayerStatus(PlayerStatusEnum.PLAY_ERROR.getType());
                                                }
                                            }
                                        });
                                    }
                                }
                            }else{
                                AnalyticsManager.getInstance().logEvent(AnalyticsEvent.player_error,"reason:"+errorMsg);
                                if(weakHandler!=null) {
                                    weakHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (eventListener != null) {
                                                eventListener.onEventPlayerStatus(PlayerStatusEnum.PLAY_ERROR.getType());
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the speed on the player directly without storing it in currentMultiple, so the next
     * load does not reapply it.
     */
    public void setMultiple(float speed) {
        //设置倍数
        getBinding().ijkPlayer.setSpeed(speed);
    }

    /**
     * Treats progress as a percentage of the duration: 120 s at 25 gives 3000 / 100 = 30 s before
     * formatting.
     */
    public String seekBarCurrentTime(int progress) {
        long total = durationSeconds*progress;
        return AppUtils.secondsToHMS(total / (long) 100);
    }

    public String seekBarTotalTime() {
        return AppUtils.secondsToHMS(durationSeconds);
    }

    /**
     * durationSeconds*progress*10 equals seconds*1000*progress/100, the target in ms; 120 s at 25
     * gives 30000 ms.
     */
    public void seek(int progress) {
        if(isPrepared) {
            int seekTime = (int) (durationSeconds * progress * 10);
            getBinding().ijkPlayer.seekTo(seekTime);
        }
    }

    /**
     * Returns false before the stream is prepared, whatever the player reports.
     */
    public boolean isInPause() {
        if(!isPrepared){
            return false;
        }
        return getBinding().ijkPlayer.isInPause();
    }

    public boolean isPlaying() {
        return getBinding().ijkPlayer.isPlaying();
    }

    //切换播放与暂停
    public int togglePlay() {
        if(!isPrepared){
            return 0;
        }
        if(playStatus){
            playStatus=false;
            binding.ijkPlayer.pause();
            return 1;
        }else{
            playStatus=true;
            binding.ijkPlayer.start();
            return 2;
        }
    }

    /**
     * Set by onDestroy and checked by the subtitle download callback.
     */
    public boolean destroyed;
    /**
     * Removes every pending message and posted runnable, which ends the progress loop and any
     * delayed start, then destroys the subtitle view.
     */
    public void onDestroy() {
        if(weakHandler!=null) {
            weakHandler.removeCallbacksAndMessages(null);
        }
        destroyed=true;
        getBinding().subtitleView.destroy();
    }
}
