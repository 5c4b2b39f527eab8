/*
 * Plays a program's episodes in an IJK video view and drives the overlay menu, subtitles, audio
 * tracks, a network speed readout and the playback logs. The host hands in program data through
 * setProgramInfo or setStreamingBean, which pick the episode and its first subtitle, and then
 * calls startPlay with that episode's relative URL. When the player is prepared, the prepared
 * callback starts a one-second progress tick, the speed thread, the track query, the subtitle
 * download and a one-time resume-from-history prompt. When an episode completes, the next sequence
 * number is looked up and played, or the activity closes when none is left. Playback and error
 * state per URL is kept in errorMap, and releaseIjkPlayer stops the handler loop and the speed
 * thread.
 */
package com.lanneto.focoShort.wigets.custom;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.zenvovia.framework.mvvm.bean.error.IjkErrorBean;
import com.zenvovia.framework.mvvm.bean.error.VodErrorBean;
import com.zenvovia.framework.mvvm.util.DeviceUtil;
import com.zenvovia.framework.mvvm.util.LiveEventSender;
import com.zenvovia.framework.mvvm.util.ResourceUtils;
import com.zenvovia.framework.mvvm.util.ToastUtil;
import com.zenvovia.framework.mvvm.util.WeakHandler;
import com.lanneto.focoShort.R;
import com.lanneto.focoShort.bean.programs.ProgramInfoBean;
import com.lanneto.focoShort.bean.programs.StreamingBean;
import com.lanneto.focoShort.bean.programs.SubtitlesBean;
import com.lanneto.focoShort.bean.vod.PlayOptionBean;
import com.lanneto.focoShort.bean.vod.VodDetailBean;
import com.lanneto.focoShort.bean.vod.VodQueryBean;
import com.lanneto.focoShort.utlis.firebase.AnalyticsEvent;
import com.lanneto.focoShort.wigets.BaseLinearLayout;

import app.rx.TaskCallback;
import app.rx.TaskExecutor;

import app.common.util.AppUtils;
import app.common.util.MainPosManager;
import app.common.util.SubtitleDownloader;

import listener.BackEventListener;
import listener.ControlEventListener;
import listener.EventDialogListener;
import listener.OnEventItemTrackClick;
import listener.OnEventRefreshProgram;
import listener.ScreenEventListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.binding.VodProgramPlayBinding;

import app.dialog.ConfirmDialog;

import player.StatsTracker;

import umeng.AnalyticsManager;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.misc.IjkTrackInfo;

/**
 * The view's fields are shared between the main-thread handler, the player callbacks and
 * SpeedMonitorThread, which reads player and handler through a weak reference.
 */
public class VodProgramPlayView extends BaseLinearLayout{
    /**
     * Set by the first startPlay so that the aspect ratio is toggled only once in the life of the
     * view, not again for each episode.
     */
    private boolean aspectRatioSet;
    private VodProgramPlayBinding binding;
    /**
     * Time in milliseconds that the menu stays visible with no input before hideMenuMsg hides it.
     */
    private final int hideDelayMillis = 10000;
    /**
     * 播放错误记录
     */
    private Map<String, IjkErrorBean> errorMap = new HashMap<>();
    /**
     * Relative URL of the episode now loading or playing, without the DeviceUtil.getVodUrl()
     * prefix; it is the key into errorMap.
     */
    private String currentUrl;
    /**
     * currentPosition is in milliseconds; duration is stored in seconds by the progress tick.
     */
    private long currentPosition,duration;

    private ProgramInfoBean programInfo;

    private boolean menuVisible,historyChecked;
    private StreamingBean currentStreaming = null;
    private String subtitlePath,speedText;
    /**
     * Type of the selected audio track, or -1 when unknown, which makes getTrackInfo fall back to
     * the first option.
     */
    private int audioType = -1;
    private List<PlayOptionBean> playOptions;
    private int selectedOptionIndex = 0;
    private IjkMediaPlayer player;
    /**
     * Id of the active subtitle, or -1 for off, matching the id of the "off" entry built in the
     * subtitle picker.
     */
    private int subtitleId;

    private SpeedMonitorThread speedThread;
    private SubtitleDownloader downloader;
    private BackEventListener backListener;
    private boolean monitorStarted;
    private FragmentManager fragmentManager;
    private final int progressMsg = 101;
    private String subtitleLanguage;


    /**
     * 隐藏按钮栏
     */
    private final int hideMenuMsg = 103;
    /**
     * 延时未操作遥控器则隐藏菜单栏
     */
    private void scheduleMenuHide() {
        // Removing the pending hide before sending a new one keeps at most one hide queued, so
        // each call restarts the full ten-second wait.
        if (handler != null) {
            handler.removeMessages(hideMenuMsg);
            handler.sendEmptyMessageDelayed(hideMenuMsg,hideDelayMillis);
        }
    }
    /**
     * All three message types run here on the handler's thread, so the view is touched only from
     * there, even for the speed text built on SpeedMonitorThread.
     */
    private WeakHandler handler = new WeakHandler(msg -> {
        if (msg.what == progressMsg){
            // Stored in milliseconds for getCurrentTime, while the menu gets whole seconds; for
            // example 65432 ms gives pos 65.
            currentPosition = binding.ijkPlayer.getCurrentPosition();
            long pos = binding.ijkPlayer.getCurrentPosition() / 1000;
            duration = binding.ijkPlayer.getDuration() / 1000;
            binding.vodMenus.setVideoTime(pos, duration);
            // The bar is only moved once a duration is known, which avoids a zero divisor or empty
            // bar before the stream reports its length.
            if (pos >= 0 && duration > 0) {
                binding.vodMenus.setVideoTimeBar(pos,duration);
            }
            // Re-posting itself makes this a tick once a second until removeCallbacksAndMessages
            // clears the queue in releaseIjkPlayer.
            if (this.handler != null) {
                this.handler.sendEmptyMessageDelayed(progressMsg, 1000);
            }
        } else if (msg.what == 100) {
            speedText = (String) msg.obj;
            binding.tvSpeedPro.setText(speedText);
        } else if (msg.what == hideMenuMsg) {
            binding.vodMenus.setVisibility(GONE);
        }
        return false;
    });

    public VodProgramPlayView(Context context) {
        super(context);
        initViews();
    }

    public VodProgramPlayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public VodProgramPlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // The layout is inflated with no parent and then added with MATCH_PARENT in both
        // directions, so it fills this layout.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_vod_program_play, null);
        binding = VodProgramPlayBinding.bind(view);
        addView(view, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        //设置点击事件
        binding.vodMain.setOnClickListener(v -> {
            // A tap flips the menu; the series panel is closed and the control panel shown either
            // way, and the hide timer is restarted even when the tap just hid the menu.
            menuVisible = binding.vodMenus.getVisibility() != VISIBLE;
            binding.vodMenus.setVisibility(menuVisible ? VISIBLE : GONE);
            binding.vodMenus.hideSeriesLayout(true);
            binding.vodMenus.showControlLayout(true);
            scheduleMenuHide();
        });
        binding.vodMenus.setOnEventControl(new ControlEventListener() {
            @Override
            public void removeHide() {
                //取消隐藏操作
                cancelMenuHide();
            }

            // Left empty, so a menu request to delay the hide does not restart the timer.
            @Override
            public void delayHide() {

            }
        });
        binding.vodMenus.setOnEventBack(new BackEventListener() {
            @Override
            public void onBackEvent() {
                // The back button in the menu is forwarded only when the host has set a listener.
                if (backListener != null) {
                    backListener.onBackEvent();
                }
            }
        });
    }
    /**
     * 播放完毕，切换下一集
     */
    private void playNextEpisode() {
        // With no episode list there is no next episode, and the activity is not closed.
        if (programInfo.getStreaming() == null || programInfo.getStreaming().isEmpty()) {
            return;
        }
        //获取下一集的集数
        int getSeries = DeviceUtil.getSeriesNum(programInfo.getCode()) + 1;
        int currentIndex = -1;
        //遍历集合，定位到下一集的位置
        for (int i = 0; i < programInfo.getStreaming().size(); i++) {
            if (programInfo.getStreaming().get(i).getSequence() == getSeries) {
                currentIndex = i;
                break;
            }
        }
        //仍然有下一集
        if (currentIndex >= 0) {
            //当前集
            currentStreaming = programInfo.getStreaming().get(currentIndex);
            //下一集 url
            String playNextUrl = currentStreaming.getPlay_uri();
            //如果下一集 url和当前不同
            if (!TextUtils.equals(playNextUrl, currentUrl)) {
                //当前集记录本地
                DeviceUtil.saveSeriesNum(programInfo.getCode(), currentStreaming.getSequence());
                //当前集的字幕路径
                if (currentStreaming.getSubtitle() == null || currentStreaming.getSubtitle().isEmpty()) {
                    subtitlePath = "";
                    subtitleLanguage = "";
                    subtitleId = -1;
                } else {
                    subtitleId = currentStreaming.getSubtitle().get(0).getId();
                    subtitlePath = currentStreaming.getSubtitle().get(0).getLink();
                    subtitleLanguage = currentStreaming.getSubtitle().get(0).getLanguage();
                }
                LiveEventSender.sendLiveEvent(1, "vod_play_next");
                ToastUtil.showToastNormal(R.string.next_stream);
                //刷新标题
                getBinding().vodMenus.refreshVodTitle();
                startPlay(playNextUrl);
            }
        } else {
            //没有下一集了,播放完成
            ((Activity)mContext).finish();
        }
    }
    /**
     * 查询音轨和字幕
     */
    private void getTrackInfo() {
        // Runs once per prepared player; the task is tied to compositeDisposable, so
        // resetDisposable in releaseIjkPlayer drops it.
        TaskExecutor.createObservable(new TaskCallback<Long>(compositeDisposable) {
            @Override
            public Long handler() {
                //查询音轨
                IjkTrackInfo[] trackInfos = player.getTrackInfo();
                //2 为音频轨道类型
                audioType = player.getSelectedTrack(2);
                playOptions = AppUtils.getPlayOptionAudio(trackInfos,audioType);
                // When no track is reported as selected, the first option is taken as the playing
                // one.
                if (audioType == -1 && !playOptions.isEmpty()){
                    audioType = playOptions.get(0).getType();
                    selectedOptionIndex = 0;
                }
                return 1L;
            }

            @Override
            public void success(Long onDoNext, Throwable e) {
                //字幕处理
                if (currentStreaming != null && currentStreaming.getSubtitle() != null && !currentStreaming.getSubtitle().isEmpty()) {
                    getBinding().vodMenus.setSubtitleText(subtitleLanguage);
                    getBinding().vodMenus.setSubtitleVisibility(true);
                    getBinding().vodMenus.getSubtitleLayout().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getBinding().vodMenus.setVisibility(GONE);
                            // The picker list starts with a synthetic "off" entry of id -1, so
                            // selecting it goes down the off branch of selectSubTitle.
                            List<SubtitlesBean> list = new ArrayList<>();
                            SubtitlesBean temp =new SubtitlesBean();
                            temp.setId(-1);
                            temp.setPlaying(false);
                            temp.setLanguage("off");
                            list.add(temp);
                            list.addAll(currentStreaming.getSubtitle());
                            //判断当前选中的字幕项
                            for (int i = 0; i < list.size() ; i++) {
                                if(subtitleId == list.get(i).getId()){
                                    list.get(i).setPlaying(true);
                                } else {
                                    list.get(i).setPlaying(false);
                                }
                            }
                            // Publishing the list through MainPosManager is how the picker gets
                            // its data; this view does not open the picker itself.
                            MainPosManager.getInstance().setSubtitlesBeans(list);
                        }
                    });
                } else {
                    getBinding().vodMenus.setSubtitleVisibility(false);
                }
                //音轨处理
                if(!playOptions.isEmpty()){
                    // The audio row is shown only when there is a real choice, that is two or more
                    // options.
                    if (playOptions.size() > 1) {
                        // The label shows the option whose type matches audioType; with no match
                        // the earlier selectedOptionIndex is kept.
                        for (int i = 0; i < playOptions.size(); i++) {
                            if(playOptions.get(i).getType() == audioType){
                                selectedOptionIndex = i;
                                break;
                            }
                        }
                        getBinding().vodMenus.setAudioText(playOptions.get(selectedOptionIndex).getName());
                        getBinding().vodMenus.setAudioVisibility(true);
                        getBinding().vodMenus.getTrackLayout().setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getBinding().vodMenus.setVisibility(GONE);
                                for (int i = 0; i < playOptions.size(); i++) {
                                    if(playOptions.get(i).getType() == audioType){
                                        playOptions.get(i).setPlaying(true);
                                    } else {
                                        playOptions.get(i).setPlaying(false);
                                    }
                                }
                                // A copy of the list is published so the picker holds its own list
                                // rather than the one this view changes.
                                List<PlayOptionBean> list = new ArrayList<>(playOptions);
                                MainPosManager.getInstance().setPlayOptionBeanList(list);
                            }
                        });
                    } else {
                        getBinding().vodMenus.setAudioVisibility(false);
                    }
                }
                getBinding().vodMenus.setSeriesVisibility();
            }
        });
    }
    /**
     * 启动网速监测线程
     */
    private void getUidRxBytes() {
        // Both checks together keep a single monitor thread per view even though this runs on each
        // prepare.
        if (speedThread == null && !monitorStarted) {
            monitorStarted = true;
            speedThread = new SpeedMonitorThread();
            speedThread.setRunning(true);
            // The thread gets only a weak reference, so it does not keep a released view in
            // memory.
            speedThread.setWeakReference(this);
            speedThread.start();

        }
    }
    private void cancelMenuHide() {
        if (handler != null) {
            handler.removeMessages(hideMenuMsg);
        }
    }
    public void setOnEventBack(BackEventListener back) {
        this.backListener = back;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public boolean isCheckHistory() {
        return historyChecked;
    }

    public void setCheckHistory(boolean checkHistory) {
        this.historyChecked = checkHistory;
    }

    /**
     * Accepts a listener but keeps nothing.
     */
    public void setOnEventItemTrackClick(OnEventItemTrackClick trackClickEvent) {
    }

    public void setOnEventScreen(ScreenEventListener screen) {
        binding.vodMenus.setOnEventScreen(screen);
    }

    private VodProgramPlayBinding getBinding() {
        return binding;
    }

    /**
     * Must be called before startPlay or playNextEpisode, which read programInfo and the episode
     * list it sets.
     */
    public void setProgramInfo(VodDetailBean programInfo) {
        this.programInfo = programInfo.getProgramInfoBean();
        binding.vodMenus.setVideoTime(0,0);
        binding.vodMenus.setIjkVideoView(binding.ijkPlayer);
        binding.vodMenus.setDataInfo(programInfo);
        if (this.programInfo.getStreaming() == null || this.programInfo.getStreaming().isEmpty()) {
            return;
        }
        //默认取当前记录本地的集数
        int getSeriesDefault = DeviceUtil.getSeriesNum(this.programInfo.getCode());
        for (int i = 0; i < this.programInfo.getStreaming().size(); i++) {
            int getSeries = this.programInfo.getStreaming().get(i).getSequence();
            if (getSeries == getSeriesDefault) {
                // 默认播放的集
                currentStreaming = this.programInfo.getStreaming().get(i);
                break;
            }
        }
        if (currentStreaming != null && currentStreaming.getSubtitle() != null && !currentStreaming.getSubtitle().isEmpty()) {
            // The first subtitle is flagged playing and made active by default.
            currentStreaming.getSubtitle().get(0).setPlaying(true);
            subtitleId = currentStreaming.getSubtitle().get(0).getId();
            subtitlePath = currentStreaming.getSubtitle().get(0).getLink();
            subtitleLanguage = currentStreaming.getSubtitle().get(0).getLanguage();
        } else {
            subtitlePath = "";
        }
    }

    /**
     * Accepts a listener but keeps nothing.
     */
    public void setOnEventRefreshProgram(OnEventRefreshProgram refreshProgramImpl) {
    }
    /**
     * Makes the given episode current and its first subtitle active, or clears all subtitle state
     * when it has none.
     */
    public void setStreamingBean(StreamingBean streaming) {
        currentStreaming = streaming;
        if (streaming == null || streaming.getSubtitle() == null || streaming.getSubtitle().isEmpty()) {
            subtitlePath = "";
            subtitleLanguage = "";
            subtitleId = -1;
        } else {
            streaming.getSubtitle().get(0).setPlaying(true);
            subtitleId = streaming.getSubtitle().get(0).getId();
            subtitlePath = streaming.getSubtitle().get(0).getLink();
            subtitleLanguage = streaming.getSubtitle().get(0).getLanguage();
        }
        // Reset so the track query of the next prepared player reads the selected track afresh.
        audioType = -1;
    }

    public void refresh() {
        getBinding().vodMenus.refreshVodTitle();
    }

    public void start() {
        binding.ijkPlayer.start();
    }

    public void pause() {
        binding.ijkPlayer.pause();
    }

    /**
     * Back is always consumed: it first closes a visible menu; otherwise, unless the menu is
     * locked, it leaves the current screen mode. When locked, back does nothing.
     */
    public boolean handlerKey(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.vodMenus.getVisibility() == VISIBLE) {
                getBinding().vodMenus.setVisibility(GONE);
            } else {
                if (!getBinding().vodMenus.isLock()) {
                    getBinding().vodMenus.backScreen();
                    getBinding().vodMenus.setVisibility(GONE);
                }
            }
            return true;
        }
        // Other keys go to the default LinearLayout handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns the last position seen by the progress tick, in milliseconds, not a live read from
     * the player.
     */
    public long getCurrentTime() {
        return currentPosition;
    }

    public void startPlay(String vodPlayUrl) {
        if (!aspectRatioSet) {
            aspectRatioSet = true;
            binding.ijkPlayer.toggleAspectRatio(1);
        }
        // A new downloader per call, whose finish callback hands the downloaded file path to the
        // subtitle view.
        downloader = new SubtitleDownloader();
        downloader.setDownLoadEvent(new SubtitleDownloader.SubtitleDownloadListener() {
            @Override
            public void OnFinish(String path) {
                binding.subtitleView.setSubtitlePath(path);
            }
        });
        currentUrl = vodPlayUrl;
        // Each start replaces the URL's error record with a fresh one, so success and send counts
        // restart for that URL.
        errorMap.put(currentUrl, AppUtils.buildIjkError(currentUrl,currentUrl));
        AnalyticsManager.getInstance().logEvent(AnalyticsEvent.player_start_load);
        // The player gets the base VOD address joined to the relative URL, while logs and errorMap
        // keep the relative URL.
        binding.ijkPlayer.setVideoPath(DeviceUtil.getVodUrl() + currentUrl);
        binding.frLoading.setVisibility(VISIBLE);
        // The menu shows a paused state and the loading layer stays up until the prepared and info
        // callbacks change them.
        binding.vodMenus.setPlayStatus(false);
        binding.ijkPlayer.setOnPreparedListener(iMediaPlayer -> {
            binding.ijkPlayer.start();
            //播放器
            player = (IjkMediaPlayer) iMediaPlayer;
            binding.vodMenus.setPlayStatus(true);
            //启动网速监测
            getUidRxBytes();
            //查询音轨和字幕
            getTrackInfo();
            //日志
            AnalyticsManager.getInstance().logEvent(AnalyticsEvent.player_ready);
            // Subtitles are only bound and downloaded when a link was chosen by setProgramInfo,
            // setStreamingBean or playNextEpisode.
            if (!TextUtils.isEmpty(subtitlePath)) {
                getBinding().subtitleView.setVisibility(VISIBLE);
                getBinding().subtitleView.bindToMediaPlayer(player);
                downloader.downloadFile(subtitlePath,"srt");
            } else {
                getBinding().subtitleView.setVisibility(GONE);
            }
            //调度任务进度条
            if (handler != null) {
                handler.sendEmptyMessage(progressMsg);
            }
            //历史记录
            if (!historyChecked) {
                historyChecked = true;
                if (MainPosManager.getInstance().getVodQueryBean() != null && ScreenUtils.isPortrait()) {
                    VodQueryBean queryBean = MainPosManager.getInstance().getVodQueryBean();
                    vodQuery(queryBean);
                }
            }
        });
        //播放结束，播放下一集
        binding.ijkPlayer.setOnCompletionListener(iMediaPlayer -> playNextEpisode());
        //播放状态
        binding.ijkPlayer.setOnInfoListener((iMediaPlayer, what, extra) -> {
            switch (what) {
                case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                // These two numeric codes clear the loading layer like the named ones.
                case 10003:
                case 10004:
                case IMediaPlayer.MEDIA_INFO_AUDIO_RENDERING_START:
                case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                    getBinding().frLoading.setVisibility(GONE);
                    break;
            }
            // The first video or audio render of a URL counts as a successful start: the reset
            // count is cleared and a success log is sent once, guarded by isSuccess.
            if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START || what == IMediaPlayer.MEDIA_INFO_AUDIO_RENDERING_START) {
                IjkErrorBean errorBean = errorMap.get(currentUrl);
                if (errorBean != null) {
                    errorBean.setResetCount(0);
                    if (!errorBean.isSuccess()) {
                        errorBean.setSuccess(true);
                        //播放成功提交日志
                        errorMap.put(currentUrl, errorBean);
                        VodErrorBean.PlayerLogBean logBean = new VodErrorBean.PlayerLogBean();
                        logBean.setPlayMsg("media play state is ready ！");
                        logBean.setPlayUrl(DeviceUtil.getVodUrl() + currentUrl);
                        // The success report is queued with a 500 ms delay through the same event
                        // key as the error reports.
                        LiveEventSender.sendLiveEventDelay(AppUtils.buildVodReqError(logBean), "KEY_MG_CLIENT_ERROR", 500);
                    }
                }
            }
            if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_END) {
                AnalyticsManager.getInstance().logEvent(AnalyticsEvent.player_buffer_end);
            } else if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_START) {
                getBinding().frLoading.setVisibility(VISIBLE);
                AnalyticsManager.getInstance().logEvent(AnalyticsEvent.player_buffer_start);
            }
            return false;
        });
        // Registers this class's tag with StatsTracker; handlerLogInterface accepts only messages
        // whose task id equals the same tag.
        StatsTracker.get().addEvent(AppUtils.getTag(VodProgramPlayView.class), "vod_log");
    }
    public void handlerLogInterface(String tag, String msg, String taskId) {
        if (!TextUtils.equals(taskId, AppUtils.getTag(VodProgramPlayView.class))) {
            return;
        }
        if (TextUtils.equals(tag, "PLAYER-SOURCE-ERR")) {
            AnalyticsManager.getInstance().logEvent(AnalyticsEvent.player_error, "reason:" + msg);
            if (!TextUtils.isEmpty(msg)) {
                // The URL is taken as the text after the first colon of the third space-separated
                // word; for example "a b key:path/ep.m3u8" gives "path/ep.m3u8". Messages with
                // fewer parts are only counted in analytics.
                String[] temp = msg.split(" ");
                if (temp.length > 2) {
                    String[] temp2 = temp[2].split(":");
                    if (temp2.length > 1) {
                        String url = temp2[1];
                        IjkErrorBean errorBean = errorMap.get(url);
                        // Only URLs that startPlay recorded and that allow log sending are
                        // reported; other errors are dropped after the analytics event.
                        if (errorBean != null && errorBean.isSendVodLog()) {
                            int count = errorBean.getSendCount();
                            count++;
                            // The first report stamps the record time, so it marks when errors for
                            // this URL began.
                            if (count == 1) {
                                errorBean.setRecordTime(System.currentTimeMillis());
                            }
                            errorBean.setSendCount(count);
                            errorMap.put(url, errorBean);
                            VodErrorBean.PlayerLogBean logBean = new VodErrorBean.PlayerLogBean();
                            logBean.setPlayMsg(msg);
                            logBean.setPlayUrl(DeviceUtil.getVodUrl() + errorBean.getPlayurl());
                            LiveEventSender.sendLiveEvent(AppUtils.buildVodReqError(logBean), "KEY_MG_CLIENT_ERROR");
                        }
                    }
                }
            }
        }
    }
    /**
     * Stops and fully releases the player when the base layout finishes.
     */
    @Override
    public void onFinish() {
        super.onFinish();
        getBinding().ijkPlayer.stopPlayback();
        getBinding().ijkPlayer.release(true);
    }

    /**
     * Stops playback without releasing the player, drops pending tasks and all handler messages,
     * including the self-repeating progress tick, and asks the speed thread to stop.
     */
    public void releaseIjkPlayer() {
        binding.ijkPlayer.setVisibility(GONE);
        binding.ijkPlayer.stopPlayback();
        binding.subtitleView.destroy();
        resetDisposable();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (speedThread != null && monitorStarted) {
            monitorStarted = false;
            // The thread exits at its next loop check, so one more speed update may still be
            // posted within about 1.5 seconds.
            speedThread.setRunning(false);
            speedThread = null;
        }
    }

    public void vodQuery(VodQueryBean query) {
        VodQueryBean.HistoryBean historyBean = query.getHistory();
        binding.vodMenus.setVodQuery(query);
        // The prompt needs both an episode name and a saved progress; the progress is in seconds
        // and must be numeric, or parsing throws.
        if (historyBean != null && !TextUtils.isEmpty(historyBean.getPlay_name())
                && !TextUtils.isEmpty(historyBean.getProgress())) {
            long duration = Long.parseLong(historyBean.getProgress());
            // The history episode name is zero-based: a stored episode 3 gives 2, so only history
            // for the episode now playing matches.
            int cacheProgress = DeviceUtil.getSeriesNum(programInfo.getCode()) - 1;
            // Progress under 30 seconds is not offered for resuming.
            if (duration >= 30 && TextUtils.equals(historyBean.getPlay_name(), cacheProgress + "")) {
                String formatTime = AppUtils.secondsToHMS(duration);
                String play = ResourceUtils.getString(R.string.vod_history);
                String cancel = ResourceUtils.getString(R.string.cancel);
                String content;
                if (AppUtils.isProgramSeries(programInfo)){
                    // For series the zero-based name is shown plus one, so "2" is shown as episode
                    // 3.
                    int series = Integer.parseInt(historyBean.getPlay_name()) + 1;
                    content = String.format(ResourceUtils.getString(R.string.vod_history_tips), series + "", formatTime);
                } else {
                    content = String.format(ResourceUtils.getString(R.string.vod_history_movie_tips),formatTime);
                }
                ConfirmDialog
                        .toConfirmDialogWithButton(content, play.toUpperCase(), play, cancel)
                        .show(fragmentManager, "vodfragment");
                // The dialog listener is set on ConfirmDialog itself after show, not on the shown
                // instance.
                ConfirmDialog.setOnEventDialog(new EventDialogListener<String>() {
                    @Override
                    public void OnEventOkDialog(String msg, int identity) {
                        // Only identity 1 seeks; the saved seconds are turned into milliseconds,
                        // so 125 seeks to 125000.
                        if (identity == 1) {
                            getBinding().frLoading.setVisibility(VISIBLE);
                            int progress = Integer.parseInt(historyBean.getProgress()) * 1000;
                            binding.ijkPlayer.seekTo(progress);
                        }
                    }
                });
            }
        }

    }
    public void selectSubTitle(SubtitlesBean subtitlesBean) {
        if (subtitlesBean == null) {
            return;
        }
        // A negative id, which is the synthetic "off" entry, or a player not yet prepared turns
        // subtitles off and only updates the label.
        if (player == null || subtitlesBean.getId() < 0) {
            this.subtitleId = -1;
            getBinding().vodMenus.setSubtitleText(subtitlesBean.getLanguage());
            getBinding().subtitleView.setVisibility(GONE);

        } else {
            this.subtitleId = subtitlesBean.getId();
            this.subtitlePath = subtitlesBean.getLink();
            subtitleLanguage = subtitlesBean.getLanguage();
            getBinding().vodMenus.setSubtitleText(subtitlesBean.getLanguage());
            getBinding().subtitleView.setSubtitlePath(subtitlesBean.getLink());
            getBinding().subtitleView.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(subtitlePath)) {
                getBinding().subtitleView.bindToMediaPlayer(player);
                // A non-null player means a prepare has already run, which only happens after
                // startPlay has created the downloader.
                downloader.downloadFile(subtitlePath,"srt");
            }
        }
    }

    /**
     * Flags only matching options as playing and switches the player's track only when the type
     * differs from the current one, so picking the active track does not reselect it.
     */
    public void selectTrack(PlayOptionBean optionBean) {
        int trackType = optionBean.getType();
        for (int i = 0; i < playOptions.size(); i++) {
            if (playOptions.get(i).getType() == trackType) {
                playOptions.get(i).setPlaying(true);
            } else {
                playOptions.get(i).setPlaying(false);
            }
        }
        getBinding().vodMenus.setAudioText(optionBean.getName());
        if (trackType != audioType) {
            binding.ijkPlayer.selectTrack(optionBean.getType());
        }
        this.audioType = trackType;
    }
    /**
     * Polls the player's TCP speed every 1.5 seconds and hands the formatted text to the view's
     * handler as message 100.
     */
    public static class SpeedMonitorThread extends Thread {
        /**
         * Volatile so that a stop flag written on the main thread is seen by this loop.
         */
        private volatile boolean running;
        private WeakReference<VodProgramPlayView> viewRef = null;
        @Override
        public void run() {
            super.run();
            while (running) {
                try {
                    if (viewRef != null && viewRef.get() != null && viewRef.get().player != null) {
                        long vodSpeed = viewRef.get().player.getTcpSpeed();
                        String formatSpeed = AppUtils.vodFormatSpeed(vodSpeed, 1000);
                        if (viewRef.get().handler != null) {
                            // Removing a pending speed message before posting a new one means at
                            // most one update, the newest, waits in the queue.
                            viewRef.get().handler.removeMessages(100);
                            Message msg = Message.obtain();
                            msg.what = 100;
                            msg.obj = formatSpeed;
                            viewRef.get().handler.sendMessageDelayed(msg, 500);
                        }
                    }
                    Thread.sleep(1500);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        public void setRunning(boolean running) {
            this.running = running;
        }
        public void setWeakReference(VodProgramPlayView view) {
            viewRef = new WeakReference<>(view);
        }
    }

}
