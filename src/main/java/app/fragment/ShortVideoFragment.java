/*
 * Drives a vertical, page-snapping feed of short videos in which one shared ShortVideoPlayerView
 * moves into whichever row is selected. Pages of programs arrive through the view model and are
 * appended to programList. Selecting a page calls playAt, which cancels pending work and queues
 * row resets and cover preloads on the handler. releasePlayerAt then stops the old stream off the
 * main thread, and 500 ms later bindItemViews caches that row's views and preparePlayback attaches
 * and starts the player. Player callbacks set playerStatus, which gates scrolling, the seek bar
 * and how favourite/like redraws look. Playback only proceeds while MainPosManager reports
 * position 3.
 */
package app.fragment;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.zenvovia.framework.mvvm.base.BaseApplication;
import com.zenvovia.framework.mvvm.bean.ErrorEvent;
import com.zenvovia.framework.mvvm.bean.ErrorPlay;
import com.zenvovia.framework.mvvm.config.PlayerStatusEnum;
import com.zenvovia.framework.mvvm.util.ActivityStack;
import com.zenvovia.framework.mvvm.util.DeviceUtil;
import com.zenvovia.framework.mvvm.util.LiveEventSender;
import com.zenvovia.framework.mvvm.util.WeakHandler;
import com.lanneto.focoShort.R;
import com.lanneto.focoShort.api.resp.BaseBeanEmpty;
import com.lanneto.focoShort.app.viewmodel.VodRecommendViewModel;
import com.lanneto.focoShort.bean.event.FavUpdateEvent;
import com.lanneto.focoShort.bean.programs.ProgramInfoBean;
import com.lanneto.focoShort.bean.programs.StreamingBean;
import com.lanneto.focoShort.bean.setting.UserInfoBean;
import com.lanneto.focoShort.ui.activity.vod.VodSearchAct;
import com.lanneto.focoShort.ui.shortVideo.ShortVideoManager;
import com.lanneto.focoShort.ui.shortVideo.ShortVideoPlayAct;
import com.lanneto.focoShort.utlis.firebase.AnalyticsEvent;
import com.lanneto.focoShort.wigets.LoadingImageView;
import com.lanneto.focoShort.wigets.ShortVideoLoadingView;
import com.lanneto.focoShort.wigets.VerticalProgressBar;
import com.lanneto.focoShort.wigets.custom.shortvideo.ShortVideoPlayerView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okhttputils.model.HttpParams;

import app.common.util.AppUtils;
import app.common.util.GsonUtil;
import app.common.util.MainPosManager;
import app.common.util.PosterLoader;
import app.hub.api.ApiConstants;
import app.binding.FragmentShortVideoBinding;
import app.shortvideo.ui.PageEventListener;
import shortvideo.adapter.ShortVideoAdapter;
import umeng.AnalyticsManager;
import umeng.AnalyticsTracker;
import callback.PlayerEventListener;
import player.StatsTracker;
import screen.ScreenUtils;
import event.EventKeys;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import anim.AnimatorEndListener;
import com.bumptech.glide.request.target.Target;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import okhttp3.Call;
import okhttp3.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Receives page-selected, page-released and scroll-state callbacks from the ShortVideoManager,
 * which registers this fragment whenever the adapter is rebuilt.
 */
public class ShortVideoFragment extends HiltShortVideoFragmentBase
        implements PageEventListener {

    /** 短视频节目列表，供逐条绑定视频、图标动画与封面预加载共用 */
    public List<ProgramInfoBean> programList = new ArrayList<>();
    /**
     * Created on the first page of data, and again on the next page after a refresh sets
     * adapterDirty. Every other page is reported to the existing adapter as an inserted range.
     */
    public ShortVideoAdapter adapter;
    /** 当前正在播放或即将播放的播放项在 {@link #programList} 中的下标 */
    public int currentPos = 0;
    /**
     * Number of the next page to request. It is incremented only after a non-empty page arrives,
     * and reset to 1 by a refresh or by the error-page retry.
     */
    public int pageNum = 1;
    /**
     * Page count from the last response. bindItemViews fetches more only while pageNum <=
     * totalPages.
     */
    public int totalPages;
    /**
     * Cover URLs already handed to Glide for preloading, so each URL is preloaded at most once
     * until onDestroy clears the set.
     */
    public final Set preloadedCovers = new HashSet<>();
    /**
     * Maps each preloaded cover URL to its Target so that onDestroy can clear every target
     * through Glide.
     */
    public Map preloadRequests = new HashMap<>();
    /**
     * Set by the refresh event and consumed by resetPlayer, which then reloads page 1 instead of
     * resuming the current video.
     */
    public boolean needsRefresh;
    /**
     * Paging is locked with setCanScroll(false) while a favourite or like request runs. It is
     * unlocked when the player reports START or PLAY_ERROR, when a request finishes during
     * playback, or by the 15 s msgEnableScroll fallback.
     */
    public ShortVideoManager layoutManager;
    /**
     * Single player instance shared by all rows. preparePlayback creates it on first use, and it
     * is detached from its previous parent before being added to a new row.
     */
    public ShortVideoPlayerView playerView;
    /**
     * Becomes START only when the player reports it. bindItemViews sets LOADING and pausePlayback
     * sets PAUSE. Many branches treat anything other than START as "not playing".
     */
    public PlayerStatusEnum playerStatus = PlayerStatusEnum.LOADING;
    /**
     * These view references belong to the row last bound by bindItemViews and stay null until the
     * first bind. Code that runs after a swipe but before the next bind still sees the previous
     * row's views.
     */
    public FrameLayout playerContainer;
    public ImageView posterView;
    public ShortVideoLoadingView loadingView;
    public SeekBar progressSeekBar;
    public LoadingImageView favIcon;
    public LoadingImageView likeIcon;
    public ImageView playIcon;
    public LottieAnimationView likeAnimation;
    public LottieAnimationView favAnimation;
    public ConstraintLayout contentLayout;

    /**
     * Favourite state of the current program (1 favourited, 0 not). It is copied from the item in
     * playAt, flipped after a successful request, and written back to the item at animation step
     * 3.
     */
    public int currentFavStatus;
    public int currentLikeStatus;
    /**
     * Blocks a second favourite request until the current one's callback runs while the view is
     * still attached.
     */
    public boolean favRequesting;
    public boolean likeRequesting;

    //记录当前播放的短视频节目及其剧集
    public ProgramInfoBean currentProgram;
    public StreamingBean currentStreaming;
    /**
     * Last position read from the player. It is saved through the view model under the streaming
     * code, and divided by 1000 when sent to the full-screen player.
     */
    public long recordPlayTime;
    /**
     * Set in playAt. onPageRelease skips logging and position saving when less than 1000 ms have
     * passed since then.
     */
    public long pageStartTime;
    /**
     * Saved start position for the current episode, loaded in preparePlayback and handed to the
     * player through setRecordPlayTime. It is 0 when nothing is stored.
     */
    public long resumePosition;
    /**
     * Seek target in the 0–100 range, taken from the vertical progress bar after inversion.
     */
    public int seekProgress;

    /**
     * Subscriptions of the latest prepare and release pipelines. playAt disposes both so that a
     * quick second swipe stops an older pipeline from binding or starting a stale row.
     */
    public Disposable prepareDisposable, releaseDisposable;

    /**
     * True while the vertical bar is being dragged. It keeps player buffering callbacks from
     * showing the mini seek bar or the loading view over the seek panel.
     */
    public boolean isSeeking;

    /**
     * Marks a pause caused by starting a drag. onPageSelected resumes playback only when this flag
     * is set and the list snapped back to the same row.
     */
    public boolean pausedByScroll;


    /** 当前视频已播放结束，跳转全屏播放页时传递 */
    public boolean playFinished;
    /** true：已跳转全屏播放页，onResume 时不自动恢复播放 */
    public boolean leftForPlayer;
    /** 首页暂停时置 true，由 resetPlayer 重新拉起播放 */
    public boolean playPending;
    /**
     * Set by the refresh event so that the next page to arrive rebuilds the adapter and layout
     * manager and schedules playback of row 0.
     */
    public boolean adapterDirty;

    /**
     * Message codes for the handler. msgFavAnim and msgLikeAnim carry a step in arg1: 1 sends the
     * request, 2 shows the result, 3 writes the state back and restores the icon.
     */
    public final int msgLoadCurrent = 100;
    public final int msgFavAnim = 102;
    public final int msgLikeAnim = 309;
    public final int msgPreload = 306;
    public final int msgResetItems = 101;
    public final int msgFavUpdate=310;
    public final int msgLikeUpdate=311;
    public final int msgEnableScroll=312;
    /**
     * Every sender calls removeMessages for the same code before posting, so only the most recent
     * message of each kind runs.
     */
    public WeakHandler handler = new WeakHandler(msg -> {
        switch (msg.what) {
            case msgLoadCurrent:
                playAt(currentPos);
                break;
            case msgFavAnim:
                applyFavState(msg.arg1);
                break;
            case msgLikeAnim:
                applyLikeState(msg.arg1);
                break;
            case msgPreload:
                preloadCovers();
                break;
            case msgResetItems:
                // Restores the display flags of every row and redraws them all. It is posted 500
                // ms after each playAt, so rows switched to clear-screen mode by an earlier
                // favourite or like return to their normal layout.
                for (int i = 0; i < programList.size(); i++) {
                    programList.get(i).setClearScreen(false);
                    programList.get(i).setCollapsed(true);
                    programList.get(i).setLoading(true);
                    programList.get(i).setSeekBar(true);
                }
                adapter.notifyItemRangeChanged();
                break;
            // Applies a favourite change made on another screen. Only the first row whose code
            // matches is updated and redrawn, and currentFavStatus only for the current program.
            case msgFavUpdate:
                String code = (String) msg.obj;
                if (currentProgram != null && TextUtils.equals(currentProgram.getCode(), code)) {
                    currentFavStatus = msg.arg1;
                }
                boolean handle = false;
                int index = -1;
                for (int i = 0; i < programList.size(); i++) {
                    ProgramInfoBean bean = programList.get(i);
                    if (TextUtils.equals(bean.getCode(), code)) {
                        handle = true;
                        bean.setIs_favorited(msg.arg1);
                        index = i;
                        // While playing, the row is redrawn in clear-screen mode with the seek bar
                        // hidden. Otherwise overlays and the seek bar are shown and the loading
                        // flag is cleared.
                        if (playerStatus == PlayerStatusEnum.START) {
                            bean.setClearScreen(true);
                            bean.setCollapsed(true);
                            bean.setLoading(true);
                            bean.setSeekBar(false);
                        } else {
                            bean.setCollapsed(true);
                            bean.setLoading(false);
                            bean.setClearScreen(false);
                            bean.setSeekBar(true);
                        }
                        break;
                    }
                }
                if (handle) {
                    adapter.notifyItemRangeChanged(index);
                }
                break;
            // Same matching and redraw rules as msgFavUpdate, applied to the like status.
            case msgLikeUpdate:
                String coded = (String) msg.obj;
                if (currentProgram != null && TextUtils.equals(currentProgram.getCode(), coded)) {
                    currentLikeStatus = msg.arg1;
                }
                boolean handled = false;
                int posMsg = -1;

                for (int i = 0; i < programList.size(); i++) {
                    ProgramInfoBean bean = programList.get(i);
                    if (TextUtils.equals(bean.getCode(), coded)) {
                        handled = true;
                        bean.setIs_like(msg.arg1);
                        posMsg = i;
                        if (playerStatus == PlayerStatusEnum.START) {
                            bean.setClearScreen(true);
                            bean.setCollapsed(true);
                            bean.setLoading(true);
                            bean.setSeekBar(false);
                        } else {
                            bean.setCollapsed(true);
                            bean.setLoading(false);
                            bean.setClearScreen(false);
                            bean.setSeekBar(true);
                        }
                        break;
                    }
                }

                if (handled) {
                    adapter.notifyItemRangeChanged(posMsg);
                }
                break;
            // Fallback unlock posted 15 s after a final-snap bind. It is cancelled when the player
            // reports START or PLAY_ERROR.
            case msgEnableScroll:
                if (layoutManager != null) {
                    layoutManager.setCanScroll(true);
                }
                break;
        }
        return false;
    });

    @Override
    public int getLayoutId() {
        return R.layout.fragment_short_video;
    }

    @Override
    public void handlerErrorEvent(ErrorEvent event) {
        super.handlerErrorEvent(event);
        // Only errors from the for-you request change this screen. Other errors get only the
        // base-class handling.
        if (AppUtils.filterPaths(event, "hub/for-you")) {
            if (loadingView != null) {
                loadingView.removeHide();
                loadingView.setVisibility(View.GONE);
            }
            ((FragmentShortVideoBinding) getBinding()).progressLoad.setVisibility(View.GONE);
            ((FragmentShortVideoBinding) getBinding()).progressBar.setTouchEvent(false);
            //加载失败，就显示错误页面，因为存在刷新，所以先限定第一页
            if (pageNum == 1) {
                ((FragmentShortVideoBinding) getBinding()).httpView.setVisibility(View.VISIBLE);
                ((FragmentShortVideoBinding) getBinding()).httpView.setHttpError(event);
                ((FragmentShortVideoBinding) getBinding()).httpView.setTapEvent(v -> {
                    // A retry restarts from page 1. If the token is reported invalid, user info is
                    // refreshed instead of requesting the list directly.
                    pageNum = 1;
                    ((FragmentShortVideoBinding) getBinding()).httpView.setVisibility(View.GONE);
                    ((FragmentShortVideoBinding) getBinding()).progressLoad.setVisibility(View.VISIBLE);
                    if (AppUtils.isTokenInvalid(event)) {
                        getViewModel().getUserInfo(true);
                    } else {
                        getViewModel().getShortVideo(pageNum);
                    }
                });
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((FragmentShortVideoBinding) getBinding()).progressBar.setOnEventProgress(new VerticalProgressBar.ProgressListener() {
            @Override
            public void OnOnEventProgress(int result) {
                // The bar reports an inverted value, so result 30 becomes seekProgress 70. Both
                // seek bars and the time labels show that value while dragging.
                int returnInteger = 100 - result;
                seekProgress = returnInteger;
                ((FragmentShortVideoBinding) getBinding()).tickSeekBar.setVisibility(View.VISIBLE);
                ((FragmentShortVideoBinding) getBinding()).tickSeekBar.setProgress(seekProgress);
                if (progressSeekBar != null) {
                    progressSeekBar.setProgress(seekProgress);
                }

                if (playerView != null) {
                    ((FragmentShortVideoBinding) getBinding()).tvCur.setText(playerView.seekBarCurrentTime(seekProgress));
                    ((FragmentShortVideoBinding) getBinding()).tvTotal.setText(playerView.seekBarTotalTime());
                }
            }

            @Override
            public void OnOnEventSingle() {
                // A single tap on the bar opens the full-screen player with sequence 0.
                openFullPlayer(0);
            }

            @Override
            public void OnOnEventStopProgress(boolean action) {
                // true marks the start of a drag: content and loading are hidden and the time
                // panel shown. false marks the release: playback is resumed if paused, seeked to
                // seekProgress, and the normal layout restored.
                if (action) {
                    isSeeking = true;
                    contentLayout.setVisibility(View.GONE);
                    if (loadingView != null) {
                        loadingView.removeHide();
                        loadingView.setVisibility(View.GONE);
                    }
                    ((FragmentShortVideoBinding) getBinding()).rlProgress.setVisibility(View.VISIBLE);
                    ((FragmentShortVideoBinding) getBinding()).tickSeekBar.setVisibility(View.VISIBLE);
                    if (progressSeekBar != null) {
                        progressSeekBar.setVisibility(View.GONE);
                    }
                } else {
                    isSeeking = false;
                    if (playerView != null) {
                        if (!playerView.isPlaying()) {
                            // Clearing leftForPlayer here lets onResume resume automatically
                            // again.
                            leftForPlayer = false;
                            playerView.resumeVideo();
                            playIcon.setVisibility(View.GONE);
                            playIcon.setImageResource(R.drawable.d_short_playing);
                        }
                        // The seek runs after resumeVideo, so a paused video jumps to the chosen
                        // point and keeps playing.
                        playerView.seek(seekProgress);
                    }
                    contentLayout.setVisibility(View.VISIBLE);
                    ((FragmentShortVideoBinding) getBinding()).tickSeekBar.setVisibility(View.GONE);
                    ((FragmentShortVideoBinding) getBinding()).rlProgress.setVisibility(View.GONE);
                    if (progressSeekBar != null) {
                        progressSeekBar.setVisibility(View.GONE);
                    }

                    // The loading view stays up after the seek until a BUFFER_END or START
                    // callback removes it.
                    if (loadingView != null) {
                        loadingView.delayHide();
                        loadingView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });


    }

    @Override
    public void initEvent() {
        super.initEvent();

        // A user-info result flagged for player reset restarts the proxy and reloads the current
        // page.
        getViewModel().getResetPlayerLiveData().observe(this, this::applyResetPlayer);

        getViewModel().getShortDataLiveData().observe(this, result -> {
            ((FragmentShortVideoBinding) getBinding()).progressLoad.setVisibility(View.GONE);
            ((FragmentShortVideoBinding) getBinding()).httpView.setVisibility(View.GONE);
            if (loadingView != null) {
                loadingView.delayHide();
                loadingView.setVisibility(View.VISIBLE);
            }
            // An empty page hides the spinners but leaves the list, pageNum and totalPages
            // unchanged.
            if (result.getData() == null || result.getData().isEmpty()) {
                return;
            }
            ((FragmentShortVideoBinding) getBinding()).recyclerView.setVisibility(View.VISIBLE);
            // The old size is taken before addAll so it marks the insert range. With 10 items and
            // 10 new ones, rows 10–19 are reported as inserted.
            int firstPos = programList.size();
            int newSize = result.getData().size();
            programList.addAll(result.getData());
            totalPages = result.getTotal_pages();
            pageNum++;
            // On a rebuild, playAt(currentPos) is posted 200 ms later rather than called at once.
            // bindItemViews returns early if findViewByPosition still finds no laid-out row.
            if (adapter != null && !adapterDirty) {
                adapter.notifyItemRangeInserted(firstPos, newSize);
            } else {
                adapterDirty = false;
                adapter = new ShortVideoAdapter(programList);
                layoutManager = new ShortVideoManager(context, RecyclerView.VERTICAL, false);
                layoutManager.setOnViewPagerListener(ShortVideoFragment.this);
                ((FragmentShortVideoBinding) getBinding()).recyclerView.setLayoutManager(layoutManager);
                ((FragmentShortVideoBinding) getBinding()).recyclerView.setAdapter(adapter);
                ((FragmentShortVideoBinding) getBinding()).recyclerView.setItemAnimator(null);
                ((FragmentShortVideoBinding) getBinding()).recyclerView.setItemViewCacheSize(25);
                adapter.setOnItemChildClickListener(new ShortVideoItemClickListener(ShortVideoFragment.this));
                if (handler != null) {
                    handler.removeMessages(msgLoadCurrent);
                    handler.sendEmptyMessageDelayed(msgLoadCurrent, 200L);
                }
                AnalyticsManager.getInstance().logEvent(AnalyticsEvent.short_for_you);

            }
        });


        // Play errors broadcast by other components are passed to the player view's own handling.
        LiveEventBus.get(EventKeys.ERROR_PLAY, ErrorPlay.class).observe(this, data -> {
            if (data != null && playerView != null) {
                playerView.handlerVodPlay(data.getCode(), data.getReason(), data.getKey());
            }
        });

        //首页暂停时，停止播放视频
        LiveEventBus.get("KEY_HOME_SHORT_ON_PAUSE_OR_RESUME", Integer.class).observe(this, result -> {
            if (result == null) {
                return;
            }
            // Only 0 (pause) is handled. The position is saved only when the main position is no
            // longer 3, and playPending lets resetPlayer restart playback later.
            if (result == 0) {
                if (playerView != null && MainPosManager.getInstance().getMainPos() != 3) {
                    //跳转主页的时候记录视频播放时间
                    recordPlayTime = playerView.getCurrentPlayTime();
                    getViewModel().saveRecordTime("" + recordPlayTime, currentStreaming.getCode());
                }
                playPending = true;
                pausePlayback();
            }
        });

        // Favourite/like changes from other screens are applied 500 ms later. A new event of
        // either kind cancels a pending event of both kinds.
        LiveEventBus.get("KEY_MAIN_UPDATE_FAVOURITE", FavUpdateEvent.class).observe(this, result -> {
            if (handler != null) {
                handler.removeMessages(msgFavUpdate);
                handler.removeMessages(msgLikeUpdate);
                // Action type 1 means favourite, and any other value means like.
                if (result.getActionType() == 1) {
                    Message msg = Message.obtain();
                    msg.what = msgFavUpdate;
                    msg.arg1 = result.getFav_status();
                    msg.obj = result.getCode();
                    handler.sendMessageDelayed(msg, 500L);
                } else {
                    Message msg = Message.obtain();
                    msg.what = msgLikeUpdate;
                    msg.arg1 = result.getLike_status();
                    msg.obj = result.getCode();
                    handler.sendMessageDelayed(msg, 500L);
                }
            }
        });

        //刷新列表，更新新数据
        LiveEventBus.get("KEY_RECOMMEND_UPDATE_SHORT_VOD", String.class).observe(this, result -> {
            // Ignored until the first page has loaded.
            if (programList.isEmpty()) {
                return;
            }
            // Only marks state here: the list is emptied and the adapter marked dirty, while the
            // actual page-1 request waits for resetPlayer to see needsRefresh.
            needsRefresh = true;
            pageNum = 1;
            ((FragmentShortVideoBinding) getBinding()).recyclerView.setVisibility(View.GONE);
            ((FragmentShortVideoBinding) getBinding()).progressBar.setTouchEvent(false);
            ((FragmentShortVideoBinding) getBinding()).httpView.setVisibility(View.GONE);
            ((FragmentShortVideoBinding) getBinding()).progressLoad.setVisibility(View.VISIBLE);
            currentPos = 0;
            adapterDirty = true;
            int length = programList.size();
            programList.clear();
            // The length is captured before clear() so that the removal range covers all former
            // rows.
            adapter.notifyItemRangeRemoved(0, length);
        });

        ((FragmentShortVideoBinding) getBinding()).btnSearch.setOnClickListener(view -> launchActivity(VodSearchAct.class));

    }

    @Override
    public void onDestroy() {
        // Releases the player and clears every Glide preload target so no outstanding preload is
        // left after the fragment is destroyed.
        super.onDestroy();
        if (playerView != null) {
            playerView.onDestroy();
            playerView = null;
        }
        if (!preloadRequests.isEmpty()) {
            Iterator iterator = preloadRequests.values().iterator();
            while (iterator.hasNext()) {
                Target target = (Target) iterator.next();
                Glide.with(BaseApplication.Instance).clear(target);
            }
            preloadRequests.clear();
        }
        preloadedCovers.clear();
    }

    //----------执行懒加载-----------------------
    @Override
    public void onLazyLoad() {
        //执行网络请求了
        getViewModel().getShortVideo(pageNum);
    }

    /**
     * Logs the view and saves the position of the page being left. It does nothing if the page was
     * shown under 1000 ms or no player, program or episode is known.
     */
    @Override
    public void onPageRelease(boolean isNext, int position) {
        long playDuration = System.currentTimeMillis() - pageStartTime;
        if (playerView == null || playDuration < 1000L || currentProgram == null || currentStreaming == null) {
            return;
        }
        AppUtils.postMainLog(playDuration, currentStreaming, currentProgram);
        //记录播放时间
        if (playerView != null) {
            recordPlayTime = playerView.getCurrentPlayTime();
            getViewModel().saveRecordTime("" + recordPlayTime, currentStreaming.getCode());
        }
    }

    //切换到新位置时播放新视频，停留在原位置时恢复因拖动而暂停的播放
    @Override
    public void onPageSelected(int position, boolean isBottom) {
        // Selections are ignored while another main position is showing.
        if (MainPosManager.getInstance().getMainPos() != 3) {
            return;
        }
        if (position != currentPos) {
            pausedByScroll = false;
            playAt(position);
        } else {
            // Snapping back to the same row resumes playback only when it was playing, the drag
            // paused it, and the player is still paused.
            if (playerStatus == PlayerStatusEnum.START && position >= 0) {
                if (pausedByScroll && playerView != null && playerView.isInPause()) {
                    playerView.resumeVideo();
                    pausedByScroll = false;
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // A lifecycle pause pauses the video only while position 3 is showing.
        if (MainPosManager.getInstance().getMainPos() == 3) {
            playOrPauseShortVideo(0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Auto-resume needs three things: the user did not go to the full-screen player, did not
        // pause manually (play icon hidden), and position 3 is showing.
        if (!leftForPlayer && playIcon != null && playIcon.getVisibility() == View.GONE && MainPosManager.getInstance().getMainPos() == 3) {
            playOrPauseShortVideo(1);
        }
    }

    //开始拖动列表时，暂停正在播放的视频
    @Override
    public void onScrollStateChanged(int state) {
        // Only the start of a drag pauses playback, and only a video that is actually playing, so
        // pausedByScroll never marks a manual pause.
        if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
            if (playerStatus == PlayerStatusEnum.START && currentPos >= 0 && playerView != null && playerView.isPlaying()) {
                playerView.pauseVideo();
                pausedByScroll = true;
            }
        }
    }


    //0：暂停播放，其他值：恢复播放
    public void playOrPauseShortVideo(int value) {
        if (value == 0) {
            if (playerStatus != PlayerStatusEnum.START) {
                pausePlayback();
                return;
            }
            if (playerView != null) {
                playerView.pauseVideo();
            }
        } else {
            if (playerStatus == PlayerStatusEnum.START) {
                if (playerView != null) {
                    playerView.setVisibility(View.VISIBLE);
                    playerView.resumeVideo();
                }
            } else {
                if (playerView != null && MainPosManager.getInstance().getMainPos() == 3) {
                    playerView.setVisibility(View.VISIBLE);
                    playerStatus = PlayerStatusEnum.LOADING;
                    playAt(currentPos);
                }
            }
        }
    }

    /**
     * Restores playback after a home-level pause. A pending refresh reloads page 1 instead.
     * Otherwise work happens only if playPending was set: the cover is shown, and when the play
     * icon is hidden the stream is prepared again with the resetPlayer scene.
     */
    public void resetPlayer() {
        if (MainPosManager.getInstance().getMainPos() != 3) {
            return;
        }
        if (needsRefresh) {
            needsRefresh = false;
            pageNum = 1;
            getViewModel().getShortVideo(pageNum);
            return;
        }
        // The current program must exist and have at least one episode, and a pause must be
        // pending. playPending is cleared at once so a second call does nothing.
        if (currentProgram != null && playPending && !programList.isEmpty() && currentProgram.getStreaming() != null && !currentProgram.getStreaming().isEmpty()) {
            playPending = false;
            // A visible play icon means the user had paused, so the row stays paused with the seek
            // bar shown instead of restarting.
            if (playIcon != null && playIcon.getVisibility() == View.VISIBLE) {
                if (loadingView != null) {
                    loadingView.removeHide();
                    loadingView.setVisibility(View.GONE);
                }
                if (progressSeekBar != null) {
                    progressSeekBar.setVisibility(View.VISIBLE);
                }
            }
            if (posterView != null) {
                posterView.setVisibility(View.VISIBLE);
                // The first episode's cover is preferred, and the program poster is used when that
                // cover is empty.
                String posterUrl = currentProgram.getPoster();
                if (currentProgram.getStreaming() != null && !currentProgram.getStreaming().isEmpty()) {
                    StreamingBean streaming = currentProgram.getStreaming().get(0);
                    if (streaming != null && !TextUtils.isEmpty(streaming.getCover())) {
                        posterUrl = streaming.getCover();
                    }
                }
                if (!TextUtils.isEmpty(posterUrl)) {
                    PosterLoader.showShortPoster(posterUrl, posterView);
                }
            }
            if (playIcon != null && playIcon.getVisibility() == View.GONE) {
                if (playerView != null) {
                    playerView.setVisibility(View.VISIBLE);
                }
                if (loadingView != null) {
                    loadingView.delayHide();
                    loadingView.setVisibility(View.VISIBLE);
                }
                if (progressSeekBar != null) {
                    progressSeekBar.setVisibility(View.GONE);
                    progressSeekBar.setProgress(0);
                }
                preparePlayback("resetPlayer");
            }
        }
    }

    /**
     * Restarts the playback proxy for a user-info result that asks for it. resetProxy is tried
     * first and startPlay only if it returns a negative value. On either success the flag is
     * stored and the live, VOD and play endpoints are registered. The page is requested whether or
     * not the restart succeeded.
     */
    public void applyResetPlayer(UserInfoBean bean) {
        if (bean == null || !bean.isResetPlayer()) {
            return;
        }
        String name = bean.getName();
        String skey = bean.getSkey();
        //先尝试重置代理，失败时重新启动
        if (StatsTracker.get().resetProxy(name, skey) >= 0L) {
            DeviceUtil.setInt("KEY_OPEN_PLAYER", 1);
            BaseApplication.Instance.setPlayer(StatsTracker.get().getLive(), StatsTracker.get().getVod(),
                    StatsTracker.get().getPlay());
        } else if (StatsTracker.get().startPlay(name, skey) >= 0L) {
            DeviceUtil.setInt("KEY_OPEN_PLAYER", 1);
            BaseApplication.Instance.setPlayer(StatsTracker.get().getLive(), StatsTracker.get().getVod(),
                    StatsTracker.get().getPlay());
        }
        getViewModel().getShortVideo(pageNum);
    }

    /**
     * Loads the saved start position on a computation thread, then on the main thread configures
     * the player and adds it to playerContainer to start play_uri. The resetPlayer scene also
     * stops the current playback first.
     */
    public void preparePlayback(String scene) {
        Observable.just(scene).subscribeOn(Schedulers.computation()).flatMap(new Function<String, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(String s) throws Exception {
                if (playerView != null && TextUtils.equals(s, "resetPlayer")) {
                    //主动停止一下当前播放
                    playerView.stopPlayback();
                }
                resumePosition = 0L;
                // The saved position is stored under "st_" plus the episode code. An empty value
                // leaves resumePosition at 0.
                String krpLong = cache.AppDataStore.getDiskCache().getString("st_" + currentStreaming.getCode());
                if (!TextUtils.isEmpty(krpLong)) {
                    resumePosition = Long.parseLong(krpLong);
                }
                return Observable.just("ok");
            }
        }).observeOn(AndroidSchedulers.mainThread()).safeSubscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                //保存订阅，切换视频时可取消
                prepareDisposable = d;
            }

            @Override
            public void onNext(String value) {
                // Position 3 is checked again at delivery time, since the user may have switched
                // away while the position was loading.
                if (MainPosManager.getInstance().getMainPos() == 3) {
                    if (playerView == null) {
                        playerView = new ShortVideoPlayerView(context);
                        playerView.setBottomBarIndex(3);
                        playerView.setPlayerType(1);
                        playerView.setDeviceViewModel(getViewModel());
                    }
                    // A new listener replaces the old one on every prepare, so status callbacks
                    // always update the currently bound row's views.
                    playerView.setOnEventPlayer(new PlayerEventListener() {
                        @Override
                        public void onEventPlayerStatus(long status) {
                            // START hides the cover and spinner, unlocks paging and cancels the 15
                            // s fallback. The mini seek bar and vertical-bar touches are enabled
                            // only when no drag is in progress.
                            if (status == PlayerStatusEnum.START.getType()) {
                                playerStatus = PlayerStatusEnum.START;
                                if (posterView != null) {
                                    posterView.setVisibility(View.GONE);
                                }
                                if (loadingView != null) {
                                    loadingView.removeHide();
                                    loadingView.setVisibility(View.GONE);
                                }
                                if (layoutManager != null) {
                                    layoutManager.setCanScroll(true);
                                }
                                if (handler != null) {
                                    handler.removeMessages(msgEnableScroll);
                                }
                                if (!isSeeking) {
                                    progressSeekBar.setVisibility(View.VISIBLE);
                                    ((FragmentShortVideoBinding) getBinding()).progressBar.setTouchEvent(true);
                                }
                                playIcon.setImageResource(R.drawable.d_short_playing);
                            } else if (status == PlayerStatusEnum.BUFFER_START.getType()) {
                                if (loadingView != null && !isSeeking) {
                                    loadingView.delayHide();
                                    loadingView.setVisibility(View.VISIBLE);
                                }
                                if (progressSeekBar != null) {
                                    progressSeekBar.setVisibility(View.GONE);
                                }
                            } else if (status == PlayerStatusEnum.BUFFER_END.getType()) {
                                if (loadingView != null) {
                                    loadingView.removeHide();
                                    loadingView.setVisibility(View.GONE);
                                }
                                if (progressSeekBar != null && !isSeeking) {
                                    progressSeekBar.setVisibility(View.VISIBLE);
                                }
                            } else if (status == PlayerStatusEnum.PLAY_FINISH.getType()) {
                                // When the video finishes, the full-screen player opens with
                                // KEY_SHORT_FINISH set to 1.
                                playFinished = true;
                                openFullPlayer(0);
                            } else if (status == PlayerStatusEnum.PLAY_ERROR.getType()) {
                                if (layoutManager != null) {
                                    layoutManager.setCanScroll(true);
                                }
                                if (handler != null) {
                                    handler.removeMessages(msgEnableScroll);
                                }
                            }
                        }

                        @Override
                        public void onEventTotalTime(long currentTime, long totalTime) {
                            // Converts the position to a percentage: 4500 of 90000 gives 5.
                            // Anything under 1 shows as 1, so the bar is never empty once playback
                            // has started.
                            float factor = ((float) (currentTime * 100)) / totalTime;
                            if (factor < 1f) {
                                factor = 1f;
                            }
                            if (progressSeekBar != null) {
                                progressSeekBar.setProgress((int) factor);
                            }
                        }
                    });
                    // Nothing is attached if bindItemViews has not found a container for the row.
                    if (playerContainer != null) {
                        if (loadingView != null) {
                            loadingView.delayHide();
                            loadingView.setVisibility(View.VISIBLE);
                        }
                        if (progressSeekBar != null) {
                            progressSeekBar.setVisibility(View.GONE);
                            progressSeekBar.setProgress(0);
                        }
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        playerContainer.addView(playerView, layoutParams);
                        playerView.setVisibility(View.VISIBLE);
                        playerView.setLive(false);
                        playerView.setPlayEventTag(ShortVideoFragment.class.getSimpleName());
                        playerView.setRecordPlayTime(resumePosition);
                        playerView.setProgram_name(currentProgram.getTitle());
                        playerView.setStreaming_name("" + (currentStreaming.getSequence()));
                        if (currentStreaming.getSubtitle() != null && !currentStreaming.getSubtitle().isEmpty()) {
                            playerView.setSrtUrl(currentStreaming.getSubtitle().get(0).getLink());
                        } else {
                            playerView.setSrtUrl("");
                        }
                        // Checked after configuration but before startPlay, so a view detached
                        // meanwhile never starts a stream.
                        if (isViewDetached()) {
                            return;
                        }
                        String url = currentStreaming.getPlay_uri();
                        playerView.setVisibility(View.VISIBLE);
                        playerView.startPlay(url);
                    }
                }
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onComplete() {
                // Disposing on completion also keeps cancelPrepare from acting on a finished
                // subscription.
                if (prepareDisposable != null && !prepareDisposable.isDisposed()) {
                    prepareDisposable.dispose();
                }
            }
        });
    }

    /**
     * Detaches the player from its row, shows the cover, pauses and hides the player, and marks
     * the state PAUSE. It does nothing when there is no player or no data.
     */
    public final void pausePlayback() {
        if (playerView == null || programList.isEmpty()) {
            return;
        }
        ViewParent parent = playerView.getParent();
        if (parent != null) {
            ViewGroup p = (ViewGroup) parent;
            p.removeView(playerView);
        }
        if (posterView != null) {
            posterView.setVisibility(View.VISIBLE);
            String posterUrl = currentProgram.getPoster();
            if (currentProgram.getStreaming() != null && !currentProgram.getStreaming().isEmpty()) {
                StreamingBean streaming = currentProgram.getStreaming().get(0);
                if (streaming != null && !TextUtils.isEmpty(streaming.getCover())) {
                    posterUrl = streaming.getCover();
                }
            }
            if (!TextUtils.isEmpty(posterUrl)) {
                PosterLoader.showShortPoster(posterUrl, posterView);
            }
        }
        playerView.pauseVideo();
        playerStatus = PlayerStatusEnum.PAUSE;
        playerView.setVisibility(View.GONE);
        playerView.hidePlayer();
    }

    /**
     * Entry point for playing a row. It records the program and its favourite/like state and
     * cancels any prepare or release still in flight. It then pauses the running video, queues the
     * row reset and cover preload for 500 ms later, hides the seek overlay, and starts
     * releasePlayerAt. Negative positions and an empty list are ignored.
     */
    public void playAt(int position) {
        if (programList.isEmpty()) {
            return;
        }
        if (position < 0) {
            return;
        }

        pageStartTime = System.currentTimeMillis();
        //记录当前节目数据以及收藏、点赞状态
        currentProgram = programList.get(position);
        currentFavStatus = currentProgram.getIs_favorited();
        currentLikeStatus = currentProgram.getIs_like();
        currentPos = position;
        playPending = false;
        // Without a handler, only the current program and statuses are updated and nothing is
        // played.
        if (handler == null) {
            return;
        }
        //优化播放销毁、及准备流程，防止，快速切换，因为prepare和release都是异步，这里先取消任务
        cancelPrepare();
        cancelRelease();
        if (playerStatus == PlayerStatusEnum.START && playerView != null) {
            playerView.pauseVideo();
        }
        //延迟处理
        handler.removeMessages(msgResetItems);
        handler.removeMessages(msgPreload);
        handler.removeMessages(msgEnableScroll);
        // Both are queued 500 ms out, so a fast series of swipes resets rows and preloads covers
        // only once, around the final position.
        handler.sendEmptyMessageDelayed(msgResetItems, 500);
        handler.sendEmptyMessageDelayed(msgPreload, 500);
        ((FragmentShortVideoBinding) getBinding()).tickSeekBar.setVisibility(View.GONE);
        ((FragmentShortVideoBinding) getBinding()).rlProgress.setVisibility(View.GONE);
        ((FragmentShortVideoBinding) getBinding()).progressBar.setTouchEvent(false);
        releasePlayerAt(position);
    }

    public void cancelPrepare() {
        if (prepareDisposable != null && !prepareDisposable.isDisposed()) {
            prepareDisposable.dispose();
        }
    }

    public void cancelRelease() {
        if (releaseDisposable != null && !releaseDisposable.isDisposed()) {
            releaseDisposable.dispose();
        }
    }

    /**
     * Stops the player on a computation thread, waits 500 ms, and then binds the row on the main
     * thread. A new row therefore begins preparing at least 500 ms after selection, and a later
     * playAt can cancel the whole chain.
     */
    public void releasePlayerAt(int position) {
        Observable.just("releasePlayer").subscribeOn(Schedulers.computation()).flatMap(new Function<String, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(String s) throws Exception {
                if (playerView != null) {
                    playerView.stopPlayback();
                }
                return Observable.just("ok");
            }
        }).delay(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).safeSubscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                //保存订阅，切换视频时可取消
                releaseDisposable = d;
            }

            @Override
            public void onNext(String value) {
                bindItemViews(position);
            }

            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onComplete() {
                if (releaseDisposable != null && !releaseDisposable.isDisposed()) {
                    releaseDisposable.dispose();
                }
            }
        });


    }

    /**
     * Makes the row at position the playback target. It picks the first episode and caches the
     * row's child views by id, shows the cover, detaches the player and resets the seek bar and
     * play icon. It then prepares playback and, at the last row, requests the next page. It
     * returns early when the row has no laid-out view or no fr_container.
     */
    public final void bindItemViews(int position) {
        if (currentProgram == null || isViewDetached() || currentProgram.getStreaming().isEmpty()) {
            return;
        }
        // The feed always plays the first episode of each program.
        currentStreaming = currentProgram.getStreaming().get(0);
        View vHolder = layoutManager.findViewByPosition(position);
        if (vHolder == null) {
            return;
        }

        FrameLayout container = vHolder.findViewById(R.id.fr_container);
        if (container == null) {
            return;
        }
        playerContainer = container;
        posterView = vHolder.findViewById(R.id.iv_thumb);
        loadingView = vHolder.findViewById(R.id.short_loading);
        progressSeekBar = vHolder.findViewById(R.id.minSeekBar);
        favIcon = vHolder.findViewById(R.id.iv_fav);
        likeIcon = vHolder.findViewById(R.id.iv_like);
        playIcon = vHolder.findViewById(R.id.iv_play);
        likeAnimation = vHolder.findViewById(R.id.animation_view);
        favAnimation = vHolder.findViewById(R.id.animation_fav);
        contentLayout = vHolder.findViewById(R.id.root_content);

        //利用glide显示网络封面和播放时候的渲染
        String posterUrl = currentProgram.getPoster();
        if (!TextUtils.isEmpty(currentStreaming.getCover())) {
            posterUrl = currentStreaming.getCover();
        }
        if (!TextUtils.isEmpty(posterUrl)) {
            PosterLoader.showShortPoster(posterUrl, posterView);
        }
        if (playerView != null) {
            ViewParent parent = playerView.getParent();
            if (parent != null) {
                ViewGroup p = (ViewGroup) parent;
                p.removeView(playerView);
            }
        }
        progressSeekBar.setProgress(0);
        progressSeekBar.setVisibility(View.GONE);
        playIcon.setImageResource(R.drawable.d_short_stop_play);
        playIcon.setVisibility(View.GONE);
        if (playerView != null) {
            playerView.setPlayerGone();
        }
        //停靠到当前项后恢复滑动
        boolean isBottom = layoutManager.isFinalSnap(vHolder);
        if (layoutManager != null && isBottom) {
            layoutManager.setCanScroll(true);
            //免得一直没加载成功，就坏死了
            if (handler != null) {
                handler.removeMessages(msgEnableScroll);
                handler.sendEmptyMessageDelayed(msgEnableScroll, 15 * 1000);
            }
        }
        // LOADING, together with the cleared flags, makes onResume and the tap handler treat the
        // new row as not yet started.
        playerStatus = PlayerStatusEnum.LOADING;
        leftForPlayer = false;
        playFinished = false;
        //重新播放
        preparePlayback("readyPlay");
        //预加载下一页数据请求
        if (currentPos == programList.size() - 1 && pageNum <= totalPages) {
            if (loadingView != null) {
                loadingView.delayHide();
                loadingView.setVisibility(View.VISIBLE);
            }
            getViewModel().getShortVideo(pageNum);
        }

    }

    /**
     * Sends the favourite toggle for the current program, with a spinner and paging locked while
     * the request runs. Only a response with an OK code flips currentFavStatus, logs analytics on
     * a new favourite, broadcasts update_fav and queues animation step 2.
     */
    public void toggleFavorite() {
        if (currentProgram == null || currentProgram.getStreaming().isEmpty() || favRequesting) {
            return;
        }
        favRequesting = true;
        if (favIcon != null) {
            favIcon.startLoading();
        }
        if (layoutManager != null) {
            layoutManager.setCanScroll(false);
        }
        HttpParams params = new HttpParams();
        params.put("program_code", currentProgram.getCode());
        OkHttpUtils.post(ApiConstants.getFavUrl()).params(params).execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (isViewDetached()) {
                    return;
                }
                favRequesting = false;
                if (favIcon != null) {
                    favIcon.stopLoading();
                }
                if (layoutManager != null && playerStatus == PlayerStatusEnum.START) {
                    layoutManager.setCanScroll(true);
                }
                if (favAnimation != null) {
                    favAnimation.cancelAnimation();
                    favAnimation.removeAllAnimatorListeners();
                    favAnimation.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(String strJson, Call call, Response response) {
                if (isViewDetached()) {
                    return;
                }
                favRequesting = false;
                BaseBeanEmpty data = GsonUtil.GsonToBean(strJson, BaseBeanEmpty.class);
                if (data == null || data.getCode() != ApiConstants.HTTP_OK) {
                    if (favIcon != null) {
                        favIcon.stopLoading();
                    }
                    if (layoutManager != null && playerStatus == PlayerStatusEnum.START) {
                        layoutManager.setCanScroll(true);
                    }
                    return;
                }
                // Step 2 is queued before the status flips, but it runs 20 ms later, so
                // applyFavState reads the updated currentFavStatus.
                if (handler != null) {
                    handler.removeMessages(msgFavAnim);
                    Message message = Message.obtain();
                    message.arg1 = 2;
                    message.what = msgFavAnim;
                    handler.sendMessageDelayed(message, 20);
                }
                if (currentFavStatus == 0) {
                    currentFavStatus = 1;
                    AnalyticsManager.getInstance().FavEvent(AnalyticsEvent.fav_short, currentProgram);
                    AnalyticsTracker.getInstance().FavEvent(context, AnalyticsEvent.fav_short, currentProgram);
                } else {
                    currentFavStatus = 0;
                }
                LiveEventSender.sendLiveEvent("update_fav", "KEY_UPDATE_FAVOURITE");
            }
        });
    }

    /**
     * Runs the favourite steps carried in arg1: 1 sends the request, 2 shows the result, 3 writes
     * the state back to the current row. Other values do nothing.
     */
    private void applyFavState(int value) {
        if (value == 1) {
            toggleFavorite();
            return;
        }

        if (value == 2) {
            //用户收藏并响应成功，显示收藏图标
            if (currentFavStatus == 1) {
                if (favIcon != null) {
                    favIcon.setVisibility(View.GONE);
                    favIcon.setImageView(R.mipmap.icon_collect_h);
                }
                if (favAnimation != null) {
                    favAnimation.setVisibility(View.VISIBLE);
                    favAnimation.playAnimation();
                    favAnimation.addAnimatorListener(new AnimatorEndListener() {
                        @Override
                        public void onAnimationEnd(@NonNull Animator animator, boolean isReverse) {
                            AnimatorEndListener.super.onAnimationEnd(animator, isReverse);
                            if (handler != null) {
                                handler.removeMessages(msgFavAnim);
                                Message message = Message.obtain();
                                message.arg1 = 3;
                                message.what = msgFavAnim;
                                handler.sendMessageDelayed(message, 100);
                            }
                        }
                    });
                }

            } else {
                if (favIcon != null) {
                    favIcon.setImageView(R.mipmap.icon_collect_n);
                }
                if (handler != null) {
                    handler.removeMessages(msgFavAnim);
                    Message message = Message.obtain();
                    message.arg1 = 3;
                    message.what = msgFavAnim;
                    handler.sendMessageDelayed(message, 100);
                }
            }
            return;
        }

        // Writes the status into the current row and redraws it with flags chosen by playerStatus.
        // It unlocks paging only while playing, then shows the icon again and stops and hides the
        // animation.
        if (value == 3) {
            if (favIcon != null) {
                favIcon.stopLoading();
            }
            programList.get(currentPos).setIs_favorited(currentFavStatus);
            if (playerStatus == PlayerStatusEnum.START) {
                programList.get(currentPos).setClearScreen(true);
                programList.get(currentPos).setLoading(true);
                programList.get(currentPos).setSeekBar(false);

            } else {
                programList.get(currentPos).setLoading(false);
                programList.get(currentPos).setClearScreen(false);
                programList.get(currentPos).setSeekBar(true);
            }
            adapter.notifyItemRangeChanged(currentPos);
            if (layoutManager != null && playerStatus == PlayerStatusEnum.START) {
                layoutManager.setCanScroll(true);
            }
            if (favIcon != null) {
                favIcon.setVisibility(View.VISIBLE);
            }
            if (favAnimation != null) {
                favAnimation.cancelAnimation();
                favAnimation.removeAllAnimatorListeners();
                favAnimation.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Like counterpart of toggleFavorite. It also requires a current episode and sends its code
     * with the program code.
     */
    public void toggleLike() {
        if (currentProgram == null || currentStreaming == null || currentProgram.getStreaming().isEmpty() || likeRequesting) {
            return;
        }
        likeRequesting = true;
        if (likeIcon != null) {
            likeIcon.startLoading();
        }
        if (layoutManager != null) {
            layoutManager.setCanScroll(false);
        }
        HttpParams params = new HttpParams();
        params.put("program_code", currentProgram.getCode());
        params.put("streaming_code", currentStreaming.getCode());
        OkHttpUtils.post(ApiConstants.getLikeUrl()).params(params).execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (isViewDetached()) {
                    return;
                }
                likeRequesting = false;
                if (likeIcon != null) {
                    likeIcon.stopLoading();
                }
                if (layoutManager != null && playerStatus == PlayerStatusEnum.START) {
                    layoutManager.setCanScroll(true);
                }
                if (likeAnimation != null) {
                    likeAnimation.cancelAnimation();
                    likeAnimation.removeAllAnimatorListeners();
                    likeAnimation.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(String strJson, Call call, Response response) {
                if (isViewDetached()) {
                    return;
                }
                likeRequesting = false;
                BaseBeanEmpty data = GsonUtil.GsonToBean(strJson, BaseBeanEmpty.class);
                if (data == null || data.getCode() != ApiConstants.HTTP_OK) {
                    if (likeIcon != null) {
                        likeIcon.stopLoading();
                    }
                    if (layoutManager != null && playerStatus == PlayerStatusEnum.START) {
                        layoutManager.setCanScroll(true);
                    }
                    return;
                }
                // Unlike the favourite flow, the status flips before step 2 is queued.
                if (currentLikeStatus == 0) {
                    currentLikeStatus = 1;
                    AnalyticsManager.getInstance().LikeEvent(AnalyticsEvent.like_short, currentProgram);
                    AnalyticsTracker.getInstance().LikeEvent(context, AnalyticsEvent.like_short, currentProgram);
                } else {
                    currentLikeStatus = 0;
                }

                if (handler != null) {
                    handler.removeMessages(msgLikeAnim);
                    Message message = Message.obtain();
                    message.arg1 = 2;
                    message.what = msgLikeAnim;
                    handler.sendMessageDelayed(message, 20);
                }

            }
        });
    }

    /**
     * Same three-step flow as applyFavState, using the like icon and like animation.
     */
    private void applyLikeState(int value) {
        if (value == 1) {
            toggleLike();
            return;
        }

        if (value == 2) {
            //用户点赞并响应成功，显示点赞图标
            if (currentLikeStatus == 1) {
                if (likeIcon != null) {
                    likeIcon.setVisibility(View.GONE);
                    likeIcon.setImageView(R.mipmap.d_fav_select);
                }
                if (likeAnimation != null) {
                    likeAnimation.setVisibility(View.VISIBLE);
                    likeAnimation.playAnimation();
                    likeAnimation.addAnimatorListener(new AnimatorEndListener() {
                        @Override
                        public void onAnimationEnd(@NonNull Animator animator, boolean isReverse) {
                            AnimatorEndListener.super.onAnimationEnd(animator, isReverse);
                            if (handler != null) {
                                handler.removeMessages(msgLikeAnim);
                                Message message = Message.obtain();
                                message.arg1 = 3;
                                message.what = msgLikeAnim;
                                handler.sendMessageDelayed(message, 100);
                            }
                        }
                    });
                }

            } else {
                if (likeIcon != null) {
                    likeIcon.setImageView(R.mipmap.d_fav);
                }
                if (handler != null) {
                    handler.removeMessages(msgLikeAnim);
                    Message message = Message.obtain();
                    message.arg1 = 3;
                    message.what = msgLikeAnim;
                    handler.sendMessageDelayed(message, 100);
                }
            }
            return;
        }


        // Step 3 writes the like status to the current row and restores paging and the icon
        // exactly as the favourite step 3 does.
        if (value == 3) {
            if (likeIcon != null) {
                likeIcon.stopLoading();
            }
            programList.get(currentPos).setIs_like(currentLikeStatus);
            if (playerStatus == PlayerStatusEnum.START) {
                programList.get(currentPos).setClearScreen(true);
                programList.get(currentPos).setLoading(true);
                programList.get(currentPos).setSeekBar(false);
            } else {
                programList.get(currentPos).setLoading(false);
                programList.get(currentPos).setClearScreen(false);
                programList.get(currentPos).setSeekBar(true);
            }
            adapter.notifyItemRangeChanged(currentPos);
            if (layoutManager != null && playerStatus == PlayerStatusEnum.START) {
                layoutManager.setCanScroll(true);
            }
            if (likeAnimation != null) {
                likeAnimation.cancelAnimation();
                likeAnimation.removeAllAnimatorListeners();
                likeAnimation.setVisibility(View.GONE);
            }
            if (likeIcon != null) {
                likeIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    //----------------------------预加载附近视频的封面-----------------------------------

    public int preloadStart;
    public int preloadEnd;

    /**
     * Preloads covers for rows within 5 of the visible range, screen-sized, skipping the current
     * row. With only row 7 visible the loop covers rows 2–11, and indices outside the list are
     * skipped.
     */
    private void preloadCovers() {
        if (layoutManager == null) {
            return;
        }
        if (isViewDetached()) {
            return;
        }
        if (programList.isEmpty()) {
            return;
        }
        preloadStart = layoutManager.findFirstVisibleItemPosition() - 5;
        preloadEnd = layoutManager.findLastVisibleItemPosition() + 5;
        int width = ScreenUtils.getScreenWidth(context);
        int height = ScreenUtils.getScreenHeight(context);
        //缓存预存
        int size = programList.size();
        for (int i = preloadStart; i < preloadEnd; i++) {
            if (i < 0 || i >= size || i == currentPos) {
                continue;
            }
            // Only the first episode's cover is preloaded, with no fallback to the program poster,
            // so empty covers are skipped.
            if (programList.get(i).getStreaming().isEmpty()) {
                continue;
            }
            String posterUrl = programList.get(i).getStreaming().get(0).getCover();
            if (TextUtils.isEmpty(posterUrl)) {
                continue;
            }
            // Both branches have the same effect: a URL is requested only when it is not yet in
            // preloadedCovers.
            if (preloadedCovers.isEmpty()) {
                Target target = Glide.with(BaseApplication.Instance).load(posterUrl).preload(width, height);
                preloadRequests.put(posterUrl, target);
                preloadedCovers.add(posterUrl);
            } else {
                if (!preloadedCovers.contains(posterUrl)) {
                    Target target = Glide.with(BaseApplication.Instance).load(posterUrl).preload(width, height);
                    preloadRequests.put(posterUrl, target);
                    preloadedCovers.add(posterUrl);
                }
            }
        }

    }

    /**
     * Opens the full-screen player for the current program. leftForPlayer is set first, so
     * onResume will not auto-resume even if this returns early. The row shows the paused icon and
     * the position is saved. Programs with no episodes stop there, and otherwise any open player
     * activity is finished before the new one starts.
     */
    public final void openFullPlayer(int sequence) {
        leftForPlayer = true;
        if (playerView == null) {
            return;
        }
        playIcon.setImageResource(R.drawable.d_short_stop_play);
        playIcon.setVisibility(View.VISIBLE);


        recordPlayTime = playerView.getCurrentPlayTime();
        //跳转全屏播放页需要记录一下时间
        getViewModel().saveRecordTime("" + recordPlayTime, currentStreaming.getCode());
        if (currentProgram == null || currentProgram.getStreaming_count() <= 0) {
            return;
        }
        ActivityStack.finishActivity(ShortVideoPlayAct.class);
        MainPosManager.getInstance().setProgramInfoBean(currentProgram);

        Intent intentTemp = new Intent(context, ShortVideoPlayAct.class);
        intentTemp.putExtra("KEY_VOD_CODE", currentProgram.getCode());
        intentTemp.putExtra("KEY_STREAM_CODE", currentStreaming.getCode());
        // Sent in whole seconds: 65400 becomes 65.
        intentTemp.putExtra("KEY_STREAM_TIME", recordPlayTime / 1000);
        intentTemp.putExtra("KEY_SHOW_EPISODE", sequence);
        intentTemp.putExtra("KEY_SHORT_FINISH", playFinished ? 1 : 0);
        intentTemp.putExtra("KEY_VOD_FROM_SOURCE", "For_you");
        context.startActivity(intentTemp);
    }

    /**
     * The view model is scoped to this fragment, so it is recreated along with it.
     */
    @Override
    public VodRecommendViewModel obtainAutoViewModel() {
        return new ViewModelProvider(this).get(VodRecommendViewModel.class);
    }
}
