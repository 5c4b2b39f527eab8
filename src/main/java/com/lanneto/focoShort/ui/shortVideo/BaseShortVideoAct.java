/*
 * Drives a vertical, page-snapping feed of short-drama episodes in which one shared player view is
 * moved into whichever list item is current. Once program detail arrives, onProgramDetailLoaded
 * builds the visible episode list and adapter. Episode switches go through selectStreaming, which
 * cancels pending work and stops the player; releasePlayerAsync then binds the current item's
 * views after 500 ms, and startPlayback attaches and starts the player on the main thread. A
 * WeakHandler carries the delayed UI steps (scrolling, item resets, cover preloading, a play
 * timeout and the three-stage like and favourite sequences), and each sender removes pending
 * messages of the same kind first. Episodes with a coin cost are locked for users whose cached
 * level is 0: the feed keeps unlocked episodes plus the first locked one, and sharing or an unlock
 * response can append the rest.
 */
package com.lanneto.focoShort.ui.shortVideo;

import app.dialog.ShortMessageDialog;

import android.animation.Animator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zenvovia.framework.mvvm.base.BaseApplication;
import com.zenvovia.framework.mvvm.base.BasePhoneActivity;
import com.zenvovia.framework.mvvm.bean.ErrorPlay;
import com.zenvovia.framework.mvvm.config.PlayerStatusEnum;
import com.zenvovia.framework.mvvm.util.DeviceUtil;
import com.zenvovia.framework.mvvm.util.LiveEventSender;
import com.zenvovia.framework.mvvm.util.ResourceUtils;
import com.zenvovia.framework.mvvm.util.ThrottleUtils;
import com.zenvovia.framework.mvvm.util.ToastUtil;
import com.zenvovia.framework.mvvm.util.WeakHandler;
import com.lanneto.focoShort.R;
import com.lanneto.focoShort.api.resp.BaseBeanEmpty;
import com.lanneto.focoShort.app.viewmodel.VodRecommendViewModel;
import com.lanneto.focoShort.bean.event.FavUpdateEvent;
import com.lanneto.focoShort.bean.programs.ProgramInfoBean;
import com.lanneto.focoShort.bean.programs.StreamingBean;
import com.lanneto.focoShort.bean.setting.UserInfoBean;
import com.lanneto.focoShort.bean.vod.PlayOptionBean;
import com.lanneto.focoShort.bean.vod.ProgramDetailBean;
import com.lanneto.focoShort.bean.vod.SeriesCountBean;
import com.lanneto.focoShort.bean.vod.ShortCacheBean;
import com.lanneto.focoShort.utlis.firebase.AnalyticsEvent;
import com.lanneto.focoShort.wigets.AutoHideLayout;
import com.lanneto.focoShort.wigets.LoadingImageView;
import com.lanneto.focoShort.wigets.ShortVideoLoadingView;
import com.lanneto.focoShort.wigets.VerticalProgressBar;
import com.lanneto.focoShort.wigets.custom.shortvideo.ShortVideoPlayerView;
import com.lanneto.focoShort.wigets.tab.SlidingTabLayout;
import com.facebook.CallbackManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.lzy.okhttputils.model.HttpParams;
import com.lzy.okhttputils.request.PostRequest;

import shortvideo.adapter.PlayOptionAdapter;
import shortvideo.adapter.ShareOptionAdapter;
import shortvideo.adapter.StreamingEpisodeAdapter;

import umeng.AnalyticsManager;
import umeng.AnalyticsTracker;

import anim.AnimatorEndListener;

import app.hub.api.ApiConstants;

import app.binding.ActShortVideoBinding;
import app.binding.DialogMultipleBinding;
import app.binding.DialogShareBinding;
import app.binding.DialogShortSelectSeriesBinding;

import event.EventKeys;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import listener.EventDialogListener;
import callback.PlayerEventListener;
import listener.ShareCallback;

import okhttp3.Call;
import okhttp3.Response;

import app.shortvideo.ui.SeriesPagerAdapter;
import app.shortvideo.ui.PageEventListener;

import player.StatsTracker;

import screen.ScreenUtils;

import share.ShareUtils;

import app.common.util.AppUtils;
import app.common.util.GsonUtil;
import app.common.util.PosterLoader;
import app.common.util.UserCacheManager;
import app.common.util.HistoryUpdater;

/**
 * 默认播放
 */
public class BaseShortVideoAct extends BasePhoneActivity<VodRecommendViewModel, ActShortVideoBinding> {
    // RecyclerView的播放Item的容器
    public FrameLayout playerContainer;
    // 播放器
    public ShortVideoPlayerView player;
    // 播放按钮
    public ImageView playIcon;
    // 是否退出播放页面
    public boolean isExited;
    /**
     * Created in onProgramDetailLoaded, so it is null until detail has loaded and most callers
     * null-check it. Its setCanScroll flag blocks swiping while a like or favourite request is in
     * flight or playback is starting. Playback start, a play error, a failed start and the 15 s
     * msgPlayTimeout each turn swiping back on.
     */
    public ShortVideoManager videoLayoutManager;
    public long pageStartTime;

    /**
     * The adapter is backed by this list, so every add or remove here must be followed by the
     * matching notify call. It is built from allStreamings in onProgramDetailLoaded. It grows when
     * an unlock response arrives, and coin episodes after the current one are removed when a
     * locked episode is reached.
     */
    public List<StreamingBean> streamingList = new ArrayList<>(); // 当前短视频的数据列表
    /**
     * Full episode list from the detail response, renumbered 1-based. The unlock observer uses it
     * as the source of episodes to append to streamingList.
     */
    public List<StreamingBean> allStreamings = new ArrayList<>();//所有
    /**
     * Index into streamingList, not allStreamings. Callers set it before scrolling so that the
     * delayed msgScrollTo can pass it to selectStreaming.
     */
    public int currentIndex = 0; // 当前播放视频下标
    public StreamingEpisodeAdapter videoAdapter;
    /**
     * Blocks a second like request while one is pending; both network callbacks clear it unless
     * the activity is already destroyed.
     */
    public boolean likeRunning;

    public String eventSource;//来源
    public String shareOption;//分享
    public CallbackManager shareManager;//分享
    public ShareOptionAdapter shareAdapter;//分享
    public List<PlayOptionBean> shareOptions = new ArrayList<>();//分享
    /**
     * episodeDialog is built once and shown again on later taps, while shareDialog is rebuilt on
     * every showShareDialog call.
     */
    public CustomDialog episodeDialog, shareDialog;
    /**
     * While true, playback start leaves the bottom seek bar and vertical progress bar untouched so
     * the drag overlay is not disturbed; selectStreaming clears it.
     */
    public boolean isSeeking;//是否seek中
    /**
     * Percent from 0 to 100, derived from the vertical bar with its direction inverted; applied to
     * the player only when the drag ends.
     */
    public int seekProgress;       // seek的进度

    public AutoHideLayout autoHideLayout;//工具栏
    public ConstraintLayout seekBarLayout;//底部进度条
    public SeekBar miniSeekBar;//底部进度条
    public TextView  timerText;//播放时长 进度条下面的
    public ProgramInfoBean programInfo;
    public long lastSwitchTime;
    public LottieAnimationView likeAnimation,favAnimation;
    public ShortMessageDialog unlockDialog;
    /**
     * Makes startPlayback cancel the toolbar's auto-hide and force it visible only on the first
     * playback of the page, not on later episodes.
     */
    public boolean isDelayRemoved;
    /**
     * 保存禁止播放时间点，离开页面会记录播放位置
     */
    public long recordTime;
    /**
     * Seconds as text. startPlayback parses it, multiplies by 1000 and then empties it, so only
     * the first episode started resumes from this point; later ones start at 0.
     */
    public String historyProgress; // 历史播放进度
    /**
     * Reset to LOADING each time an item is bound and set to START when the player reports it.
     * Several paths re-enable swiping or show the play icon only in START.
     */
    public PlayerStatusEnum playerStatus = PlayerStatusEnum.LOADING;
    /**
     * Kept across episodes: startPlayback hands it to each new stream and the speed dialog builds
     * its options around it.
     */
    public float playbackSpeed = 1.0f;
    public PlayOptionAdapter speedAdapter;
    public List<PlayOptionBean> speedOptions = new ArrayList<>();
    public ShortVideoLoadingView shortLoading;//底部转圈

    /**
     * Item from streamingList chosen by selectStreaming; startPlayback reads its URL, sequence,
     * subtitles and lock state.
     */
    public StreamingBean currentStreaming;//当前切换的剧集
    /**
     * 1 means favourited, any other value means not; toggleFavorite flips it between 0 and 1 only
     * after a successful response.
     */
    public int favStatus;
    /**
     * 1 means liked; selectStreaming reloads it from the selected item, and toggleLike flips it
     * after a successful response.
     */
    public int likeStatus;
    public ImageView thumbView;
    public LoadingImageView likeIcon,favIcon;

    /**
     * Tab strip of the episode dialog, kept so that PLAY_FINISH can move the selected range tab
     * while the dialog is open.
     */
    public SlidingTabLayout seriesTabLayout;
    public List<SeriesCountBean> seriesCounts;
    /**
     * -1 means no range tab chosen yet. setupSeriesTabs picks a tab only while it is -1, and page
     * selection updates it, so reopening the dialog keeps the last chosen range.
     */
    public int seriesTabIndex = -1;

    /**
     * 最小可视范围
     */
    public int firstVisiblePosition;
    /**
     * With firstVisiblePosition, the preload window computed in preloadCovers: five items either
     * side of the visible range.
     */
    public int lastVisiblePosition;
    /**
     * Covers already requested, used to skip duplicate preloads; the shown code only adds to it.
     */
    public final Set<String> preloadedCovers=new HashSet<>();
    /**
     * Keyed by cover URL; holding the returned Target keeps a reference to each preload request.
     */
    public Map<String, Target<Drawable>> preloadRequests = new HashMap<>();

    /**
     * Program code used for the history record, favourite and like caches, the share URL and the
     * detail reload in resetPlayer.
     */
    public String vodCode;
    public boolean isInitialized;
    /**
     * Cleared on pause and when an item is bound; onResume restarts playback only while it is
     * false.
     */
    public boolean isPlaying;
    /**
     * Blocks a second favourite request while one is pending; both callbacks clear it unless the
     * activity is destroyed.
     */
    public boolean isFavRunning;

    /**
     * Disposing it in selectStreaming, exitPage and onDestroy stops an older startPlayback from
     * attaching the player after the selection has changed or the page has closed.
     */
    public Disposable playDisposable;   // 用于管理播放器+ DB 操作的任务，之前保存播放进度
    /**
     * Disposing it stops a pending release from calling bindCurrentItemViews for an episode that
     * is no longer selected.
     */
    public Disposable releaseDisposable;//用于管理播放器释放

    /**
     * 切换播放下一集
     */
    public final int msgScrollTo = 100;

    /**
     * Each what value selects one branch of the handler below. For msgFavAnim and msgLikeAnim,
     * arg1 carries the stage: 1 sends the request, 2 updates the icon and animation, 3 restores
     * the items and toolbar.
     */
    public final int msgResetItems = 101;
    public final int msgFavAnim = 102;
    public final int msgHideToolbar = 103;
    public final int msgPreloadCovers = 306;
    public final int msgLikeAnim = 309;
    public final int msgPlayTimeout = 312;

    /**
     * Owns every delayed UI step of the page. Senders remove pending messages of the same what
     * value before posting, so rapid repeats collapse into one. onDestroy releases it through
     * AppUtils.releaseHandler.
     */
    public WeakHandler handler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case msgScrollTo:
                    // Posted 100 to 200 ms after a scroll request so that the target item is laid
                    // out by the time selectStreaming binds it.
                    selectStreaming(currentIndex);
                    break;
                case msgResetItems:
                    // Returns every item to the toolbar-hidden, loading state with the
                    // clear-screen flag off, then rebinds the adapter; selectStreaming schedules
                    // this 500 ms after a switch.
                    for (int i = 0; i < streamingList.size(); i++) {
                        streamingList.get(i).setClearScreen(false);
                        streamingList.get(i).setToolbar(true);
                        streamingList.get(i).setLoading(true);
                    }
                    videoAdapter.notifyItemRangeChanged();
                    break;
                case msgFavAnim:
                    handleFavStep(msg.arg1);
                    break;

                case msgHideToolbar:
                    refreshPageState();
                    break;

                case msgPreloadCovers:
                    preloadCovers();
                    break;

                case msgLikeAnim:
                    handleLikeStep(msg.arg1);
                    break;
                // Posted 15 s after binding an unlocked, snapped item; if playback neither started
                // nor failed by then, swiping is allowed again.
                case msgPlayTimeout:
                    if (videoLayoutManager != null) {
                        videoLayoutManager.setCanScroll(true);
                    }
                    break;
                default:
                    break;
            }

            // Returning false from a Handler.Callback lets the handler's own handleMessage run
            // after this one.
            return false;
        }
    });

    /**
     * 取消当前播放任务
     */
    public void disposePlayTask() {
        // Safe to call at any time: it does nothing when no play task exists or it already ended.
        if (playDisposable != null && !playDisposable.isDisposed()) {
            playDisposable.dispose();
        }
    }

    /**
     * 取消当前释放任务
     */
    public void disposeReleaseTask() {
        if (releaseDisposable != null && !releaseDisposable.isDisposed()) {
            releaseDisposable.dispose();
        }
    }

    /**
     * Runs only when the user info asks for a player reset. It first tries resetProxy with the
     * user's name and skey; if that returns a negative value it falls back to startPlay. On a
     * non-negative result it stores the open flag and hands the three StatsTracker values to the
     * application. The program detail is requested again in both cases.
     */
    public void resetPlayer(UserInfoBean userInfoBean) {
        if (userInfoBean != null && userInfoBean.isResetPlayer()) {
            String name = userInfoBean.getName();
            String skey = userInfoBean.getSkey();
            if (StatsTracker.get().resetProxy(name, skey) >= 0) {
                DeviceUtil.setInt("KEY_OPEN_PLAYER", 1);
                BaseApplication.Instance.setPlayer(StatsTracker.get().getLive(), StatsTracker.get().getVod(),
                        StatsTracker.get().getPlay());
            } else if (StatsTracker.get().startPlay(name, skey) >= 0) {
                DeviceUtil.setInt("KEY_OPEN_PLAYER", 1);
                BaseApplication.Instance.setPlayer(StatsTracker.get().getLive(), StatsTracker.get().getVod(),
                        StatsTracker.get().getPlay());
            }
            getViewModel().getProgramDetail(vodCode, 1);
        }
    }

    @Override
    public int getLayoutId() {
        // The keep-screen-on flag is added whenever the layout id is requested, before any video
        // plays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.act_short_video;
    }

    @Override
    public void initClickEvent() {
        super.initClickEvent();
        // The vertical progress bar acts as a drag-to-seek control: a drag shows the large tick
        // seek bar and hides the mini bar, and releasing seeks once.
        getBinding().progressBar.setOnEventProgress(new VerticalProgressBar.ProgressListener() {
            @Override
            public void OnOnEventStopProgress(boolean action) {
                // true means the drag started; false means it ended, which is the only point where
                // the player seeks.
                if (action) {
                    isSeeking = true;
                    getBinding().rlProgress.setVisibility(View.VISIBLE);
                    getBinding().tickSeekBar.setVisibility(View.VISIBLE);
                    if (miniSeekBar != null) {
                        miniSeekBar.setVisibility(View.GONE);
                    }
                } else {
                    isSeeking = false;
                    if (player != null) {
                        player.seek(seekProgress);
                    }
                    getBinding().tickSeekBar.setVisibility(View.GONE);
                    getBinding().rlProgress.setVisibility(View.GONE);
                    if (miniSeekBar != null) {
                        miniSeekBar.setVisibility(View.VISIBLE);
                    }

                    // The loader is shown after seeking because the player has to buffer at the
                    // new position.
                    if (shortLoading != null) {
                        shortLoading.delayHide();
                        shortLoading.setVisibility(View.VISIBLE);
                    }


                }
            }

            @Override
            public void OnOnEventProgress(int progress) {

                // The vertical bar counts in the opposite direction, so a bar value of 30 becomes
                // a seek target of 70 percent.
                seekProgress = 100 - progress;
                getBinding().tickSeekBar.setVisibility(View.VISIBLE);
                getBinding().tickSeekBar.setProgress(seekProgress);

                if (miniSeekBar != null) {
                    miniSeekBar.setProgress(seekProgress);
                }

                if (player != null) {
                    // Times are formatted by the player for the dragged percent, without moving
                    // playback, so the labels preview the target position.
                    getBinding().tvCur.setText(player.seekBarCurrentTime(seekProgress));
                    getBinding().tvTotal.setText(player.seekBarTotalTime());

                    if (timerText != null) {
                        String currentTime = player.seekBarCurrentTime(seekProgress);
                        String totalTime = player.seekBarTotalTime();
                        timerText.setText(currentTime + " / " + totalTime);
                    }

                }
            }

            @Override
            public void OnOnEventSingle() {

            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Needed by the share SDK; onActivityResult forwards results to it.
        shareManager = CallbackManager.Factory.create();
        // Clears the static suspend flag at start so a value left from an earlier page does not
        // trigger an unwanted resume.
        ShortVideoPlayerView.isSuspend = false;
    }

    @Override
    public VodRecommendViewModel obtainAutoViewModel() {
        return new ViewModelProvider(this).get(VodRecommendViewModel.class);
    }

    @Override
    public boolean isImmersionBar() {
        return false;
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Playback errors reported on the event bus are handed to the current player together with
        // their code, reason and key.
        LiveEventBus.get(EventKeys.ERROR_PLAY, ErrorPlay.class)
                .observe(this, new Observer<ErrorPlay>() {
                    @Override
                    public void onChanged(ErrorPlay errorPlay) {
                        if (errorPlay != null && player != null) {
                            player.handlerVodPlay(errorPlay.getCode(), errorPlay.getReason(), errorPlay.getKey());
                        }
                    }
                });
        // An episode picked in the episode dialog: the dialog closes, the list jumps to the item,
        // and selectStreaming runs 200 ms later. A bean the adapter does not hold yields a
        // negative index, which selectStreaming ignores.
        LiveEventBus.get("KEY_SHORT_SERIES", StreamingBean.class)
                .observe(this, new Observer<StreamingBean>() {
                    @Override
                    public void onChanged(StreamingBean streamingBean) {
                        if (episodeDialog != null && episodeDialog.isShow()){
                            episodeDialog.dismiss();
                        }
                        if (streamingBean != null && player != null) {
                            currentIndex = videoAdapter.getItemPosition(streamingBean);
                            getBinding().recyclerView.scrollToPosition(currentIndex);
                            if (handler != null) {
                                handler.removeMessages(msgScrollTo);
                                handler.sendEmptyMessageDelayed(msgScrollTo, 200);
                            }
                        }
                    }
                });
        // Shows the unlock dialog when a coin episode is requested; the integer payload is not
        // read, and confirming the dialog opens the share dialog.
        LiveEventBus.get("KEY_COIN_SHORT_SERIES", Integer.class)
                .observe(this, new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer integer) {
                        if (episodeDialog != null && episodeDialog.isShow()){
                            episodeDialog.dismiss();
                        }
                        // A local dialog, separate from the unlockDialog field used by
                        // checkPlayAllowed.
                        ShortMessageDialog unlockDialog = new ShortMessageDialog();
                        unlockDialog.setOnEventDialog(new EventDialogListener<String>() {
                            @Override
                            public void OnEventOkDialog(String address,int selectTab) {
                                showShareDialog();
                            }

                        });
                        showDialogFragment(unlockDialog);
                    }
                });

        // Same as the series event but also marks the page as playing and makes the player visible
        // before switching.
        LiveEventBus.get(EventKeys.STREAM_PLAY, StreamingBean.class)
                .observe(this, new Observer<StreamingBean>() {
                    @Override
                    public void onChanged(StreamingBean streamingBean) {
                        if (streamingBean != null && player != null){
                            isPlaying = true;
                            player.setVisibility(View.VISIBLE);
                            currentIndex = videoAdapter.getItemPosition(streamingBean); // 更新索引
                            getBinding().recyclerView.scrollToPosition(currentIndex);  // 滚动列表到当前集数对应位置
                            if (handler != null) {
                                handler.removeMessages(msgScrollTo);
                                handler.sendEmptyMessageDelayed(msgScrollTo, 200);
                            }
                        }
                    }
                });

        // Each user info update is treated as an unlock success once the adapter exists. The
        // allStreamings entries after currentIndex are appended to streamingList and the current
        // episode is selected again so it can now play. Example: with 10 episodes in allStreamings
        // and currentIndex 3, entries 4 to 9 (six items) are appended and reported as inserted at
        // position 4.
        getViewModel().getUserInfoLiveData().observe(this, new Observer<UserInfoBean>() {
            @Override
            public void onChanged(UserInfoBean userInfoBean) {
                if (videoAdapter != null){
                    ToastUtil.showToastNormal(getString(R.string.short_unlock_success));
                    List<StreamingBean> newStreamingBeanList = new ArrayList<>();
                    int index = currentIndex + 1;
                    int startIndex = index;
                    while (index < allStreamings.size()) {
                        StreamingBean nextStreamingBean = allStreamings.get(index);
                        newStreamingBeanList.add(nextStreamingBean);
                        index++;
                    }
                    streamingList.addAll(newStreamingBeanList);
                    int insertCount = newStreamingBeanList.size();
                    videoAdapter.notifyItemRangeInserted(startIndex, insertCount);
                    selectStreaming(currentIndex);

                }
            }
        });
    }

    /**
     * 工具栏隐藏后：条目记住隐藏状态，播放中时播放按钮随之隐藏
     */
    public void refreshPageState() {
        // A toolbar flag of true records the hidden state on each item, so rebinding an item keeps
        // its toolbar hidden; the play icon is hidden only while playing.
        for (StreamingBean bean : streamingList) {
            bean.setToolbar(true);
        }
        if (playIcon != null && playerStatus == PlayerStatusEnum.START) {
            playIcon.setVisibility(View.GONE);
        }
    }

    /**
     * 点击显示工具栏，稍后自动隐藏
     */
    public void showControlsNow() {
        // A toolbar flag of false marks the toolbar as shown; delayHide starts the timer whose
        // GONE transition later posts msgHideToolbar.
        for (StreamingBean bean : streamingList) {
            bean.setToolbar(false);
        }
        if (autoHideLayout != null) {
            autoHideLayout.delayHide();
        }
    }

    /**
     * Stage 1 sends the request. Stage 2 is posted 20 ms after a successful response; by then
     * favStatus already holds the new value because the response handler flips it right after
     * posting. Stage 3 follows 100 ms after the animation ends, or straight away when
     * unfavouriting. Example: a tap posts stage 1 after 500 ms, success posts stage 2, and the
     * animation end posts stage 3.
     */
    public final void handleFavStep(int stepType) {
        if (stepType == 1) {
            toggleFavorite();
        }else if (stepType == 2){
            if (favStatus == 1) {
                if (favIcon != null) {
                    // The icon is hidden while the animation plays over the same spot and is shown
                    // again in stage 3.
                    favIcon.setVisibility(View.GONE);
                    favIcon.setImageView(R.mipmap.icon_collect_h);
                }
                if (favAnimation != null) {
                    favAnimation.setVisibility(View.VISIBLE);
                    favAnimation.playAnimation();
                    // A new listener is added on every play; stage 3 removes all listeners,
                    // otherwise an old one would post stage 3 again on the next play.
                    favAnimation.addAnimatorListener(new AnimatorEndListener(){
                        @Override
                        public void onAnimationEnd(@NonNull Animator animation, boolean isReverse) {
                            AnimatorEndListener.super.onAnimationEnd(animation, isReverse);
                            if (handler != null) {
                                handler.removeMessages(msgFavAnim);
                                Message msg = Message.obtain();
                                msg.arg1 = 3;
                                msg.what = msgFavAnim;
                                handler.sendMessageDelayed(msg, 100);
                            }
                        }
                    });
                }
            } else {
                // Unfavouriting has no animation: the icon switches back and stage 3 follows after
                // 100 ms.
                if (favIcon != null) {
                    favIcon.setImageView(R.mipmap.icon_collect_n);
                }
                if (handler != null) {
                    handler.removeMessages(msgFavAnim);
                    Message msg = Message.obtain();
                    msg.arg1 = 3;
                    msg.what = msgFavAnim;
                    handler.sendMessageDelayed(msg, 100);
                }
            }
        }else if (stepType == 3){
            if (favIcon != null) {
                favIcon.stopLoading();
            }

            // The favourite state belongs to the whole program, so every item gets it. Items show
            // the clear-screen and loading state only while playing, and all items are set to
            // toolbar-shown.
            for (StreamingBean bean : streamingList) {
                bean.setFav(favStatus == 1);
                if (playerStatus == PlayerStatusEnum.START) {
                    bean.setClearScreen(true);
                    bean.setLoading(true);
                } else {
                    bean.setLoading(false);
                    bean.setClearScreen(false);
                }
                bean.setToolbar(false);
            }
            videoAdapter.notifyItemRangeChanged();
            if (autoHideLayout != null) {
                autoHideLayout.setVisibility(View.VISIBLE);
                autoHideLayout.delayHide();
            }

            if (favAnimation != null) {
                favAnimation.cancelAnimation();
                favAnimation.removeAllAnimatorListeners();
                favAnimation.setVisibility(View.GONE);
            }

            // Swiping comes back only if playback has started; otherwise the start, error or
            // timeout path re-enables it.
            if (videoLayoutManager != null && playerStatus == PlayerStatusEnum.START) {
                videoLayoutManager.setCanScroll(true);
            }
            if (favIcon != null) {
                favIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (programInfo != null) {
            if (shareManager != null) {
                shareManager.onActivityResult(requestCode, resultCode, data);
            }
            if (requestCode == 2008) {
                UserInfoBean userInfoBean = UserCacheManager.getInstance().getCacheUser();

                ToastUtil.showToastNormal(getString(R.string.share_suc));
                // getCacheUser is dereferenced here without a null check, so a cached user must
                // exist when this result arrives.
                if (userInfoBean.getLevel() == 0) {
                    getViewModel().unlock(3000);
                }

                AnalyticsTracker.getInstance().shareEvent(mContext,AnalyticsEvent.share_short, programInfo,shareOption,"success");
                AnalyticsManager.getInstance().shareEvent(AnalyticsEvent.share_short, programInfo,shareOption,"success");
            }
        }
    }

    @Override
    public void onDestroy() {
        // Playback history is written with recordTime, which is non-zero only if exitPage ran
        // first. The player is released and nulled so that late callbacks see no player, the Rx
        // tasks are cancelled, and the handler is released.
        super.onDestroy();

        //vod_history
        HistoryUpdater.getInstance().toVodHistory(vodCode,recordTime);

        if (player != null) {
            player.releasePlayback();
            player.onDestroy();
            player = null;
        }

        disposePlayTask();
        disposeReleaseTask();

        AppUtils.releaseHandler(handler);
        ShortVideoPlayerView.isSuspend = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the episode dialog first, then the share dialog, and otherwise leaves
        // through exitPage so the play position is recorded; the key is consumed in all three
        // cases.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (episodeDialog != null && episodeDialog.isShow()) {
                episodeDialog.dismiss();
            } else if (shareDialog != null && shareDialog.isShow()) {
                shareDialog.dismiss();
            } else {
                exitPage();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The static flag marks the page as suspended so onResume knows to restart playback even
        // if the player does not report a paused state.
        ShortVideoPlayerView.isSuspend = true;
        if (player != null) {
            if (playIcon != null) {
                playIcon.setImageResource(R.drawable.d_short_stop_play);
                player.setPlayStatus(false);
            }

            player.pauseVideo();
            isPlaying = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback restarts only if it is not already running and the current episode is not
        // locked for the user. Either a paused player or the suspend flag triggers the resume, and
        // the flag is cleared in every case.
        if (player != null && isPlaying == false && isLockedForUser(currentStreaming)==false) {
            isPlaying = false;
            if (player.isInPause()) {
                player.resumeVideo();
                if (playIcon != null) {
                    playIcon.setImageResource(R.drawable.d_short_playing);
                    player.setPlayStatus(true);
                }
            } else if (ShortVideoPlayerView.isSuspend()) {
                player.resumeVideo();
                if (playIcon != null) {
                    playIcon.setImageResource(R.drawable.d_short_playing);
                    player.setPlayStatus(true);
                }
            }
        }
        ShortVideoPlayerView.isSuspend = false;
    }

    /**
     * 处理喜欢点击
     */
    public void toggleLike() {
        // Returns without sending when the list is empty, the index is negative or past the end,
        // or a like request is already pending.
        if (streamingList == null || streamingList.isEmpty() || currentIndex < 0 || currentIndex > streamingList.size() || likeRunning) {
            return;
        }

        likeRunning = true;
        if (likeIcon != null) {
            likeIcon.startLoading();
        }
        if (autoHideLayout != null) {
            // The toolbar stays visible for 5 s while the request runs, and swiping is frozen
            // until the response restores it.
            autoHideLayout.delayHide(5000);
            autoHideLayout.setVisibility(View.VISIBLE);
        }

        if (videoLayoutManager != null) {
            videoLayoutManager.setCanScroll(false);
        }

        HttpParams params = new HttpParams();
        params.put("program_code", programInfo.getCode());
        params.put("streaming_code", streamingList.get(currentIndex).getCode());
        PostRequest postRequest = OkHttpUtils.post(ApiConstants.getLikeUrl());
        postRequest.params(params);
        postRequest.execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);

                // Network callbacks can arrive after the page is gone; returning early avoids
                // touching destroyed views.
                if (isActivityDestroyed()) {
                    return;
                }

                likeRunning = false;
                if (likeIcon != null) {
                    likeIcon.stopLoading();
                }
                if (videoLayoutManager != null && playerStatus == PlayerStatusEnum.START) {
                    videoLayoutManager.setCanScroll(true);
                }

                if (favAnimation != null) {
                    favAnimation.cancelAnimation();
                    favAnimation.removeAllAnimatorListeners();
                    favAnimation.setVisibility(View.GONE);
                }
                if (autoHideLayout != null) {
                    autoHideLayout.removeDelay();
                    autoHideLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (isActivityDestroyed()) {
                    return;
                }
                likeRunning = false;
                BaseBeanEmpty mBaseBeanEmpty = GsonUtil.GsonToBean(s, BaseBeanEmpty.class);
                // A reply whose code is not HTTP_OK takes the same restore path as a network
                // error.
                if (mBaseBeanEmpty != null && mBaseBeanEmpty.getCode() == ApiConstants.HTTP_OK) {
                    if (currentStreaming != null) {
                        // The like state flips only when an episode is selected; the stage 2
                        // message is posted either way.
                        if (likeStatus == 1) {
                            likeStatus = 0;
                        } else {
                            likeStatus = 1;
                        }
                        // The cache entry is keyed by program code and streaming code, with the
                        // new status.
                        getViewModel().saveCacheLike(vodCode, likeStatus, currentStreaming.getCode());

                        if (programInfo != null) {
                            FavUpdateEvent updateEvent = new FavUpdateEvent();
                            updateEvent.setLike_status(likeStatus);
                            updateEvent.setCode(programInfo.getCode());
                            // Action type 2 marks this update as a like; toggleFavorite sends 1
                            // for a favourite on the same event key.
                            updateEvent.setActionType(2);
                            LiveEventSender.sendLiveEvent(updateEvent, "KEY_MAIN_UPDATE_FAVOURITE");

                            AnalyticsManager.getInstance().LikeEvent(AnalyticsEvent.like_short, programInfo);
                            AnalyticsTracker.getInstance().LikeEvent(mContext,AnalyticsEvent.like_short, programInfo);
                        }
                    }
                    if (handler != null) {
                        handler.removeMessages(msgLikeAnim);
                        Message msg = Message.obtain();
                        msg.arg1 = 2;
                        msg.what = msgLikeAnim;
                        handler.sendMessageDelayed(msg, 20);
                    }

                } else {
                    if (likeIcon != null) {
                        likeIcon.stopLoading();
                    }
                    if (videoLayoutManager != null && playerStatus == PlayerStatusEnum.START) {
                        videoLayoutManager.setCanScroll(true);
                    }
                    if (autoHideLayout != null) {
                        autoHideLayout.removeDelay();
                        autoHideLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

    }

    /**
     * Mirrors handleFavStep for likes: stage 1 sends the request, stage 2 swaps the icon and plays
     * the animation only when the new likeStatus is 1, and stage 3 restores items, toolbar and
     * swiping.
     */
    public final void handleLikeStep(int stepType) {
        if (stepType == 1) {
            toggleLike();
        } else if (stepType == 2) {
            if (likeStatus == 1) {
                if (likeIcon != null) {
                    likeIcon.setVisibility(View.GONE);
                    likeIcon.setImageView(R.mipmap.d_fav_select);
                }
                if (likeAnimation != null) {
                    likeAnimation.setVisibility(View.VISIBLE);
                    likeAnimation.playAnimation();
                    // Stage 3 removes every listener, so listeners added on earlier plays do not
                    // fire again.
                    likeAnimation.addAnimatorListener(new AnimatorEndListener(){
                        @Override
                        public void onAnimationEnd(@NonNull Animator animation, boolean isReverse) {
                            AnimatorEndListener.super.onAnimationEnd(animation, isReverse);
                            if (handler != null) {
                                handler.removeMessages(msgLikeAnim);
                                Message msg = Message.obtain();
                                msg.arg1 = 3;
                                msg.what = msgLikeAnim;
                                handler.sendMessageDelayed(msg, 100);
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
                    Message msg = Message.obtain();
                    msg.arg1 = 3;
                    msg.what = msgLikeAnim;
                    handler.sendMessageDelayed(msg, 100);
                }
            }
        } else if (stepType == 3) {
            if (likeIcon != null) {
                likeIcon.stopLoading();
            }

            // Copies the current likeStatus onto every item in the list and applies the same
            // clear-screen and loading rule as the favourite path.
            for (StreamingBean bean : streamingList) {
                bean.setIs_like(likeStatus);
                if (playerStatus == PlayerStatusEnum.START) {
                    bean.setClearScreen(true);
                    bean.setLoading(true);
                } else {
                    bean.setLoading(false);
                    bean.setClearScreen(false);
                }
                bean.setToolbar(false);
            }
            videoAdapter.notifyItemRangeChanged();
            if (autoHideLayout != null) {
                autoHideLayout.setVisibility(View.VISIBLE);
                autoHideLayout.delayHide();
            }

            if (likeAnimation != null) {
                likeAnimation.cancelAnimation();
                likeAnimation.removeAllAnimatorListeners();
                likeAnimation.setVisibility(View.GONE);
            }
            if (videoLayoutManager != null && playerStatus == PlayerStatusEnum.START) {
                videoLayoutManager.setCanScroll(true);
            }
            if (likeIcon != null) {
                likeIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 预加载可视范围附近的封面
     */
    public final void preloadCovers() {
        // Skipped before the layout manager exists, after exit or destroy, and for an empty list.
        if (videoLayoutManager == null || isExited || isActivityDestroyed() || streamingList.isEmpty()){
            return;
        }

        // The window reaches five items past each side of the visible range, with the end
        // exclusive. Example: if only item 10 is visible, items 5 to 14 are considered, except the
        // current one and any index outside the list.
        firstVisiblePosition = videoLayoutManager.findFirstVisibleItemPosition() - 5;
        lastVisiblePosition = videoLayoutManager.findLastVisibleItemPosition() + 5;

        int screenWidth = ScreenUtils.getScreenWidth(mContext);
        int screenHeight = ScreenUtils.getScreenHeight(mContext);
        int totalCount = streamingList.size();
        for (int i = firstVisiblePosition; i < lastVisiblePosition; i++) {
            if (i < 0 || i >= totalCount || i == currentIndex) {
                continue;
            }
            StreamingBean item = streamingList.get(i);
            // Items without a cover are skipped, since there is nothing to preload.
            if (TextUtils.isEmpty(item.getCover())){
                continue;
            }
            // Both branches load only covers not yet in the set; an empty set simply contains
            // nothing, so the first cover always loads.
            if (preloadedCovers.isEmpty()) {
                // Glide preloads at full screen size, so the thumbnail shown when the item is
                // bound can come from its cache.
                Target<Drawable> target =
                        Glide.with(BaseApplication.Instance)
                                .load(item.getCover())
                                .preload(screenWidth, screenHeight);
                preloadRequests.put(item.getCover(), target);//防止系统自动回收target
                preloadedCovers.add(item.getCover());
            } else if (!preloadedCovers.contains(item.getCover())) {
                Target<Drawable> target =
                        Glide.with(BaseApplication.Instance)
                                .load(item.getCover())
                                .preload(screenWidth, screenHeight);
                preloadRequests.put(item.getCover(), target);
                preloadedCovers.add(item.getCover());
            }
        }
    }

    /**
     * 切换到指定下标的剧集
     */
    public void selectStreaming(int index) {
        // Returns without change for an empty list or a negative index; an index past the end is
        // not checked here.
        if (streamingList.isEmpty() || index < 0) {
            return;
        }
        currentStreaming = streamingList.get(index);
        // The like state is per episode, so it is reloaded from the newly selected item.
        likeStatus=currentStreaming.getIs_like();
        lastSwitchTime = System.currentTimeMillis();
        currentIndex = index;
        // Everything after this point runs only when the handler exists.
        if (handler != null) {
            // Earlier play and release tasks are cancelled first, so they cannot bind or start an
            // episode that is no longer selected.
            disposePlayTask();
            disposeReleaseTask();
            if (player != null) {
                player.pausePageVideo();
            }
            // Pending timeout, toolbar, reset and preload messages from the previous episode are
            // dropped. Item reset and cover preload are then scheduled 500 ms later, the same
            // delay releasePlayerAsync waits before binding.
            handler.removeMessages(msgPlayTimeout);
            handler.removeMessages(msgHideToolbar);
            handler.removeMessages(msgResetItems);
            handler.removeMessages(msgPreloadCovers);
            handler.sendEmptyMessageDelayed(msgResetItems, 500);
            handler.sendEmptyMessageDelayed(msgPreloadCovers, 500);
            getBinding().tickSeekBar.setVisibility(View.GONE);
            getBinding().rlProgress.setVisibility(View.GONE);
            // The drag-to-seek bar stays hidden and ignores touches until the new episode reports
            // START.
            getBinding().progressBar.setVisibility(View.GONE);
            getBinding().progressBar.setTouchEvent(false);
            isSeeking = false;

            releasePlayerAsync();
        }
    }

    /**
     * 跟新剧集
     */
    public final void bindCurrentItemViews() {
        // Binding stops early if no episode is selected, the page is closing, or the item's view
        // or player container is not laid out yet.
        if (currentStreaming == null || isExited || isActivityDestroyed()) {
            return;
        }
        // findViewByPosition returns null for an item that is not currently laid out, in which
        // case nothing is bound or played for this selection.
        View itemView = videoLayoutManager.findViewByPosition(currentIndex);
        if (itemView == null) {
            return;
        }
        FrameLayout currentItemContainer = itemView.findViewById(R.id.fr_container);
        if (currentItemContainer == null) {
            return;
        }
        // Every per-item view field is re-pointed at the new item, so later toolbar, icon and
        // progress updates reach the visible page only.
        playerContainer = currentItemContainer;
        seekBarLayout = itemView.findViewById(R.id.seekBar_layout);
        playIcon = itemView.findViewById(R.id.iv_play);
        favIcon = itemView.findViewById(R.id.iv_fav);
        likeAnimation = itemView.findViewById(R.id.animation_view);
        favAnimation = itemView.findViewById(R.id.animation_fav);
        likeIcon = itemView.findViewById(R.id.iv_like);
        timerText = itemView.findViewById(R.id.tv_timer);
        autoHideLayout = itemView.findViewById(R.id.auto_layout);
        thumbView = itemView.findViewById(R.id.iv_thumb);
        shortLoading=itemView.findViewById(R.id.short_loading);
        miniSeekBar = itemView.findViewById(R.id.minSeekBar);

        // The episode's own cover is preferred; the program poster is the fallback.
        String coverUrl = programInfo.getPoster();
        if (!TextUtils.isEmpty(currentStreaming.getCover())) {
            coverUrl = currentStreaming.getCover();
        }
        if (!TextUtils.isEmpty(coverUrl)) {
            PosterLoader.showShortPoster(coverUrl, thumbView);
        }
        // The shared player is detached from the previous item first, because an Android View can
        // have only one parent and startPlayback adds it to the new container.
        if (player != null) {
            ViewGroup vg = (ViewGroup) player.getParent();
            if (vg != null) {
                vg.removeView(player);
            }
        }
        // The item starts out paused-looking: progress at 0, play icon and seek bar hidden until
        // playback reports START.
        miniSeekBar.setProgress(0);
        isPlaying = false;
        playIcon.setImageResource(R.drawable.d_short_stop_play);
        playIcon.setVisibility(View.GONE);
        seekBarLayout.setVisibility(View.GONE);
        if (player != null) {
            player.setPlayerGone();
        }

        if (autoHideLayout != null) {
            // Each time the toolbar auto-hides, refreshPageState runs 600 ms later so the items
            // record the hidden state.
            autoHideLayout.setOnVisibilityChangedListener(new AutoHideLayout.VisibilityListener() {
                @Override
                public void onVisibilityChanged(View view, int visibility) {
                    if (visibility == View.GONE) {
                        if (handler != null) {
                            handler.removeMessages(msgHideToolbar);
                            handler.sendEmptyMessageDelayed(msgHideToolbar, 600);
                        }
                    }
                }
            });
        }

        boolean finalView = videoLayoutManager.isFinalSnap(itemView);
        // For an unlocked, snapped item, swiping is allowed and the 15 s play timeout is armed; a
        // locked item leaves both untouched.
        if (videoLayoutManager != null && isLockedForUser(currentStreaming) == false && finalView) {
            videoLayoutManager.setCanScroll(true);
            if (handler != null) {
                handler.removeMessages(msgPlayTimeout);
                handler.sendEmptyMessageDelayed(msgPlayTimeout, 15000);
            }
        }
        playerStatus = PlayerStatusEnum.LOADING;
        startPlayback();

    }

    /***
     * 设置播放
     */
    public void startPlayback() {
        // Runs in two phases. On a computation thread it stops any previous playback and saves the
        // current program and episode sequence. On the main thread it creates the player if
        // needed, attaches listeners, adds it to the item's container, configures it, and either
        // starts the stream or trims locked episodes.
        Observable.just("play").subscribeOn(Schedulers.computation()).flatMap(new Function<String, ObservableSource<String>>() {

            @Override
            public ObservableSource<String> apply(String s) throws Exception {

                if (player != null && !isExited && !isActivityDestroyed()) {
                    // Stopping happens off the main thread; the check skips it once the page is
                    // closing.
                    player.stopPlayback();
                }

                //保存当前剧集
                ShortCacheBean cacheBean = new ShortCacheBean();
                cacheBean.setProgramInfoBean(programInfo);
                cacheBean.setSeriesNum(currentStreaming.getSequence());
                DeviceUtil.saveSeries(GsonUtil.GsonString(cacheBean));
                DeviceUtil.saveSeriesNum(programInfo.getCode(), currentStreaming.getSequence());

                return Observable.just("ok");
            }
        }).observeOn(AndroidSchedulers.mainThread()).safeSubscribe(new io.reactivex.Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                playDisposable = d;
            }

            @Override
            public void onNext(String s) {
                if (player == null) {
                    // Created once with the application context and then reused for every episode;
                    // onDestroy is the only place that nulls it.
                    player = new ShortVideoPlayerView(mContext.getApplicationContext());
                    player.setBottomBarIndex(3);
                    player.setDeviceViewModel(getViewModel());
                }
                // A new listener replaces the previous one on each start, so its callbacks always
                // update the views bound for the current item.
                player.setOnEventPlayer(new PlayerEventListener() {
                    @Override
                    public void onEventTotalTime(long totalTime, long duration) {
                        // Here totalTime is the current position, so 15 of 60 gives 25 percent.
                        // Values under 1 are raised to 1 so the bar shows a sliver as soon as
                        // playback begins.
                        float progress = (float) (totalTime * 100) / duration;
                        if (progress < 1) {
                            progress = 1;
                        }
                        if (miniSeekBar != null) {
                            miniSeekBar.setProgress((int) progress);
                        }

                        if (timerText != null) {
                            String currentTime = AppUtils.secondsToHMS(totalTime, duration);
                            String totalTime1 = AppUtils.secondsToHMS(duration);
                            timerText.setText(currentTime + " / " + totalTime1);
                        }
                    }

                    @Override
                    public void onEventPlayerStatus(long playState) {
                        // On START the thumbnail and loader hide, the seek controls appear unless
                        // a drag is in progress, the play icon shows only if the toolbar is
                        // visible, swiping is allowed, and the start timeout is cancelled.
                        if (playState == PlayerStatusEnum.START.getType()) {
                            playerStatus = PlayerStatusEnum.START;

                            if (thumbView != null) {
                                thumbView.setVisibility(View.GONE);
                            }

                            if (shortLoading != null) {
                                shortLoading.removeHide();
                                shortLoading.setVisibility(View.GONE);
                            }

                            if (!isSeeking) {
                                miniSeekBar.setVisibility(View.VISIBLE);
                                seekBarLayout.setVisibility(View.VISIBLE);
                                getBinding().progressBar.setVisibility(View.VISIBLE);
                                getBinding().progressBar.setTouchEvent(true);
                            }
                            if (autoHideLayout != null &&
                                    autoHideLayout.getVisibility() == View.VISIBLE) {
                                playIcon.setVisibility(View.VISIBLE);
                            }
                            playIcon.setImageResource(R.drawable.d_short_playing);
                            if (videoLayoutManager != null) {
                                videoLayoutManager.setCanScroll(true);
                            }
                            if (handler != null) {
                                handler.removeMessages(msgPlayTimeout);
                            }
                        } else if (playState == PlayerStatusEnum.BUFFER_START.getType()) {
                            // Buffering shows the bottom loader through its delayed-hide helper,
                            // and buffer end hides it right away.
                            if (shortLoading != null) {
                                shortLoading.delayHide();
                                shortLoading.setVisibility(View.VISIBLE);
                            }
                        } else if (playState == PlayerStatusEnum.BUFFER_END.getType()) {
                            if (shortLoading != null) {
                                shortLoading.removeHide();
                                shortLoading.setVisibility(View.GONE);
                            }
                        } else if (playState == PlayerStatusEnum.PLAY_FINISH.getType()) {
                            // 播放完成，切到下一集；最后一集则退出页面
                            int position = currentIndex + 1;
                            // On the last episode of the list the page closes through exitPage,
                            // which also records the play position.
                            if (position >= streamingList.size()) {
                                if (episodeDialog != null && episodeDialog.isShow()) {
                                    episodeDialog.dismiss();
                                }
                                exitPage();
                            } else {
                                // The next index is set before the smooth scroll so that the
                                // msgScrollTo posted 100 ms later selects it.
                                currentIndex = position;
                                getBinding().recyclerView.smoothScrollToPosition(currentIndex);
                                if (handler != null) {
                                    handler.removeMessages(msgScrollTo);
                                    handler.sendEmptyMessageDelayed(msgScrollTo, 100);
                                }
                                // With the episode dialog open, the new sequence is broadcast and
                                // the range tab is moved to the one that contains it. Example:
                                // with ranges 1–30 and 31–60, sequence 31 selects tab 1.
                                if (episodeDialog != null && episodeDialog.isShow()) {
                                    int currentSequence = streamingList.get(currentIndex).getSequence();
                                    LiveEventSender.sendLiveEvent(currentSequence, "KEY_UPDATE_PLAY_NUMBER");
                                    if (seriesTabLayout != null && seriesCounts != null && !seriesCounts.isEmpty()) {
                                        for (int k = 0; k < seriesCounts.size(); k++) {
                                            SeriesCountBean countBean = seriesCounts.get(k);
                                            int startPos = countBean.getStartPos();
                                            int endPos = countBean.getEndPos();
                                            if (startPos <= currentSequence && currentSequence <= endPos) {
                                                seriesTabIndex = k;
                                                seriesTabLayout.setCurrentTab(seriesTabIndex, false);
                                                seriesTabLayout.updateTabSelection(seriesTabIndex);
                                                break;
                                            }
                                        }
                                    }
                                }

                            }

                        } else if (playState == PlayerStatusEnum.PLAY_ERROR.getType()) {
                            // A play error still unblocks swiping and cancels the start timeout,
                            // so the user can move on.
                            if (videoLayoutManager != null) {
                                videoLayoutManager.setCanScroll(true);
                            }
                            if (handler != null) {
                                handler.removeMessages(msgPlayTimeout);
                            }
                        }
                    }
                });

                //页面未被释放,销毁的时候才为空
                if (playerContainer != null) {

                    // The loader appears while the new stream connects and is hidden on START or
                    // on the first buffer end.
                    if (shortLoading != null) {
                        shortLoading.delayHide();
                        shortLoading.setVisibility(View.VISIBLE);
                    }

                    if (autoHideLayout != null && !isDelayRemoved) {
                        isDelayRemoved = true;
                        autoHideLayout.removeDelay();
                        autoHideLayout.setVisibility(View.VISIBLE);
                    }
                    if (miniSeekBar != null) {
                        miniSeekBar.setVisibility(View.VISIBLE);
                        miniSeekBar.setProgress(0);
                    }
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                    // The player fills the item's container; bindCurrentItemViews has already
                    // removed it from any previous parent.
                    playerContainer.addView(player, layoutParams);

                    player.setLive(false);
                    player.setPlayEventTag(ShortVideoPlayAct.class.getSimpleName());

                    //播放进度
                    if (!TextUtils.isEmpty(historyProgress)) {
                        // Example: a history value of "90" becomes 90000 ms. Emptying the field
                        // afterwards means later episodes start from 0.
                        long progress = Long.parseLong(historyProgress);
                        progress = progress * 1000;
                        player.setRecordPlayTime(progress);
                        historyProgress = "";
                    } else {
                        player.setRecordPlayTime(0);
                    }
                    player.setProgram_name(programInfo.getTitle());
                    player.setStreaming_name(currentStreaming.getSequence() + "");
                    player.setCurrentMultiple(playbackSpeed);
                    // Only the first subtitle track is used; an empty URL is passed when the
                    // episode has none.
                    if (currentStreaming.getSubtitle() != null && !currentStreaming.getSubtitle().isEmpty()) {
                        player.setSrtUrl(currentStreaming.getSubtitle().get(0).getLink());
                    } else {
                        player.setSrtUrl("");
                    }

                    // checkPlayAllowed also opens the unlock dialog when the episode is locked, so
                    // this branch and the prompt happen together.
                    if (checkPlayAllowed(currentStreaming)) {
                        if (isExited || isActivityDestroyed()) {
                            return;
                        }
                        String videoUrl = currentStreaming.getPlay_uri();
                        // Playback does not start while the page shows its network error view.
                        if (player != null && getBinding().httpError.getVisibility() != View.VISIBLE) {
                            player.setVisibility(View.VISIBLE);
                            player.startPlay(videoUrl);
                        }

                    }else {
                        if (videoAdapter != null) {
                            // 去掉当前集之后需要金币的剧集
                            Iterator<StreamingBean> iterator = streamingList.iterator();
                            int index=0;
                            int removeCount = 0;
                            while (iterator.hasNext()) {
                                StreamingBean streamingBean = iterator.next();
                                if (index > currentIndex){
                                    if (streamingBean.getCoin_cost() > 0){
                                        iterator.remove();
                                        removeCount++;
                                    }
                                }
                                index++;
                            }
                            videoAdapter.notifyItemRangeRemoved(currentIndex + 1, removeCount);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // A failed start drops the pending resume point, hides the loader, unblocks
                // swiping and cancels the timeout.
                historyProgress = "";
                if (shortLoading != null) {
                    shortLoading.removeHide();
                    shortLoading.setVisibility(View.GONE);
                }
                if (videoLayoutManager != null) {
                    videoLayoutManager.setCanScroll(true);
                }
                if (handler != null) {
                    handler.removeMessages(msgPlayTimeout);
                }
            }

            @Override
            public void onComplete() {
                if (playDisposable != null && !playDisposable.isDisposed()) {
                    playDisposable.dispose();
                }
            }
        });
    }

    /**
     * 支持退出
     */
    public void exitPage() {
        // isExited is set first so that in-flight tasks checking it stop touching the player, and
        // the position is read before stopping so onDestroy can save it.
        isExited = true;
        disposePlayTask();
        disposeReleaseTask();

        if (player != null) {
            recordTime = player.getCurrentPlayTime();
            player.stopVideo();
        }
        finish();
    }

    /**
     * 注意当到达某一集停止播放时。  这部分逻辑在 onEventPlayerStatus 播放完成状态处理的。
     */
    public void showEpisodeDialog() {
        // Does nothing for an empty list or when the throttle rejects a fast repeat tap.
        if (streamingList == null || streamingList.isEmpty() || !ThrottleUtils.isThrottleFirst()) {
            return;
        }

        // The dialog is built only once; later calls show the same instance again.
        if (episodeDialog == null) {
            episodeDialog = CustomDialog.build()
                    .setFullScreen(true)
                    .setAlign(CustomDialog.ALIGN.BOTTOM)
                    .setMaskColor(Color.parseColor("#66000000"))
                    .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_short_select_series) {
                        @Override
                        public void onBind(CustomDialog dialog, View v) {
                            DialogShortSelectSeriesBinding binding = DialogShortSelectSeriesBinding.bind(v);
                            binding.ivClose.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    episodeDialog.dismiss();
                                }
                            });

                            binding.tvVodName.setText(programInfo.getTitle());
                            PosterLoader.showShortPoster(programInfo.getPoster(), binding.ivPoster);
                            // An empty total count falls back to the number of loaded episodes.
                            // When the count matches the loaded episodes, the
                            // short_detail_episode_final_msg text is shown; a larger or smaller
                            // count shows the short_detail_episode_final text with the loaded
                            // count. Parsing a non-numeric total throws.
                            String totalNum = programInfo.getTotal_num();
                            int streamingSize = programInfo.getStreaming().size();
                            int totalNumValue;
                            if (TextUtils.isEmpty(totalNum)) {
                                totalNumValue = streamingSize;
                            } else {
                                totalNumValue = Integer.parseInt(totalNum);
                            }
                            StringBuilder finalEpisode;
                            if (totalNumValue > streamingSize) {
                                finalEpisode = new StringBuilder();
                                finalEpisode.append(String.format(ResourceUtils.getString(R.string.short_detail_episode_final), programInfo.getStreaming().size()));
                                binding.tvFinal.setText(finalEpisode.toString());
                                binding.tvFinal.setVisibility(View.VISIBLE);
                            } else if (totalNumValue == streamingSize) {
                                finalEpisode = new StringBuilder();
                                finalEpisode.append(String.format(ResourceUtils.getString(R.string.short_detail_episode_final_msg), streamingSize));
                                binding.tvFinal.setText(finalEpisode.toString());
                                binding.tvFinal.setVisibility(View.VISIBLE);
                            } else {
                                finalEpisode = new StringBuilder();
                                finalEpisode.append(String.format(ResourceUtils.getString(R.string.short_detail_episode_final), programInfo.getStreaming().size()));
                                binding.tvFinal.setText(finalEpisode.toString());
                                binding.tvFinal.setVisibility(View.VISIBLE);
                            }

                            // Range tabs are built from the loaded count and the declared total.
                            setupSeriesTabs(binding,streamingSize,totalNum);
                        }
                    })
                    .setCancelable(true);
        }
        if (episodeDialog != null) {
            // Shown on the activity window, reusing the already built dialog if it exists.
            episodeDialog.show(mActivity);
        }
    }

    public void showShareDialog() {
        // Guarded by the same empty-list and throttle checks as the other dialogs; unlike the
        // episode dialog, a new share dialog is built on every call.
        if (streamingList == null || streamingList.isEmpty() || !ThrottleUtils.isThrottleFirst()) {
            return;
        }
        shareDialog = CustomDialog.build().setFullScreen(true)
                .setDialogImplMode(DialogX.IMPL_MODE.WINDOW)
                .setAlign(CustomDialog.ALIGN.BOTTOM)
                .setMaskColor(Color.parseColor("#80000000"))
                .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_share) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        DialogShareBinding binding = DialogShareBinding.bind(v);
                        binding.ivClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shareDialog.dismiss();
                            }
                        });
                        ImageView ivShare = binding.ivShare;
                        // The header image follows the app language, with separate art for
                        // Portuguese and English and a default for the rest.
                        String lang = AppUtils.getLanguage();
                        if (lang.equalsIgnoreCase("pt")) {
                            ivShare.setImageResource(R.mipmap.share_bg_pt);
                        } else if (lang.equalsIgnoreCase("en")) {
                            ivShare.setImageResource(R.mipmap.share_bg_en);
                        } else {
                            ivShare.setImageResource(R.mipmap.share_bg);
                        }
                        shareOptions.clear();
                        // The option list is replaced with a fresh copy on each bind, and the
                        // adapter and click listener read from that new list.
                        shareOptions = new ArrayList<>(AppUtils.getPlayOptionShare());
                        shareAdapter = new ShareOptionAdapter(shareOptions);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//默认是纵向
                        binding.recyclerView.setLayoutManager(layoutManager);
                        binding.recyclerView.setAdapter(shareAdapter);
                        shareAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                String optionName = shareOptions.get(position).getName();
                                shareOption = optionName;
                                String deviceWebSite = DeviceUtil.getWebSite();
                                // Share link: the device web site followed by a share path
                                // carrying the program code.
                                String url = deviceWebSite + "share?code=" + vodCode + "&type=share";
                                String title = programInfo.getTitle();

                                AnalyticsTracker.getInstance().shareEvent(mContext, AnalyticsEvent.share_short, programInfo, shareOption, "click");
                                AnalyticsManager.getInstance().shareEvent(AnalyticsEvent.share_short, programInfo, shareOption, "click");

                                // Options are matched by their localized display names, so the
                                // option list and these strings must use the same resources.
                                if (TextUtils.equals(optionName, getString(R.string.share_tiktok))) {
                                    // This branch copies the formatted title and link to the
                                    // clipboard before handing off, so the user can paste it
                                    // there.
                                    String strText = String.format(ResourceUtils.getString(R.string.share_content), title, url);
                                    ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                    ClipData mClipData = ClipData.newPlainText("copy link", strText);
                                    cm.setPrimaryClip(mClipData);
                                    ToastUtil.showToastNormal(getString(R.string.short_copy_success));
                                    ShareUtils.shareTextToTikTok(title, url, mActivity);
                                } else if (TextUtils.equals(optionName, getString(R.string.share_facebook))) {
                                    // The share SDK reports through this callback. Success grants
                                    // the level-0 unlock and logs success, the system branch falls
                                    // back to the generic share sheet, and cancel is only logged.
                                    ShareUtils.shareToFacebook(shareManager, mActivity, url, title, new ShareCallback() {
                                        @Override
                                        public void onShareSuccess() {
                                            if (programInfo != null) {
                                                ToastUtil.showToastNormal(getString(R.string.share_suc));
                                                UserInfoBean userInfoBean = UserCacheManager.getInstance().getCacheUser();
                                                // Only level-0 users are sent to unlock after a
                                                // successful share.
                                                if (userInfoBean.getLevel() == 0) {
                                                    getViewModel().unlock(1000);
                                                }

                                                AnalyticsTracker.getInstance().shareEvent(mContext, AnalyticsEvent.share_short, programInfo, shareOption, "success");
                                                AnalyticsManager.getInstance().shareEvent(AnalyticsEvent.share_short, programInfo, shareOption, "success");
                                            }
                                        }

                                        @Override
                                        public void onShareSystem() {
                                            if (programInfo != null) {
                                                ShareUtils.shareSystemToOther(programInfo.getTitle(), url, mActivity);
                                            }
                                        }

                                        @Override
                                        public void onCancel() {

                                            AnalyticsTracker.getInstance().shareEvent(mContext, AnalyticsEvent.share_short, programInfo, shareOption, "cancel");
                                            AnalyticsManager.getInstance().shareEvent(AnalyticsEvent.share_short, programInfo, shareOption, "cancel");
                                        }
                                    });
                                } else if (TextUtils.equals(optionName, getString(R.string.share_twitter))) {
                                    ShareUtils.shareToTwitterComposer(title, url, mActivity);
                                } else if (TextUtils.equals(optionName, getString(R.string.share_instagram))) {
                                    ShareUtils.shareToInstagram(title, url, mActivity);
                                } else if (TextUtils.equals(optionName, getString(R.string.short_share_link))) {
                                    // Copying the link counts as a share: the formatted text goes
                                    // to the clipboard and level-0 users are unlocked.
                                    String strText = String.format(ResourceUtils.getString(R.string.share_content), title, url);
                                    ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                    ClipData mClipData = ClipData.newPlainText("copy link", strText);
                                    cm.setPrimaryClip(mClipData);
                                    ToastUtil.showToastNormal(getString(R.string.short_copy_success));
                                    UserInfoBean userInfoBean = UserCacheManager.getInstance().getCacheUser();
                                    if (userInfoBean.getLevel() == 0) {
                                        getViewModel().unlock(1000);
                                    }
                                } else if (TextUtils.equals(optionName, getString(R.string.more_lowcase))) {
                                    ShareUtils.shareSystemToOther(title, url, mActivity);
                                }
                                // The dialog closes after any option click, including names that
                                // match no branch.
                                shareDialog.dismiss();
                            }
                        });
                    }
                })
                .setCancelable(true)
                .show(mActivity);
    }

    public void showSpeedDialog() {
        if (streamingList == null || streamingList.isEmpty() || !ThrottleUtils.isThrottleFirst()) {
            return;
        }
        // Builds a new bottom dialog on each call, with the speed options in a five-column grid.
        CustomDialog.build().setFullScreen(true)
                .setDialogImplMode(DialogX.IMPL_MODE.WINDOW)
                .setAlign(CustomDialog.ALIGN.BOTTOM)
                .setMaskColor(Color.parseColor("#80000000"))
                .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_multiple) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        DialogMultipleBinding binding = DialogMultipleBinding.bind(v);
                        binding.ivClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        speedOptions.clear();
                        // Options are rebuilt around the current speed each time the dialog is
                        // bound.
                        speedOptions = new ArrayList<>(AppUtils.getPlayOptionMultiple(playbackSpeed));
                        speedAdapter = new PlayOptionAdapter(speedOptions);
                        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 5);//默认是纵向
                        binding.recyclerView.setLayoutManager(layoutManager);
                        binding.recyclerView.setAdapter(speedAdapter);
                        speedAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                // The speed is stored even without a player; the dialog closes and
                                // the items refresh only when a player exists.
                                playbackSpeed = speedOptions.get(position).getMultiple();

                                if (player != null) {
                                    player.setMultiple(playbackSpeed);

                                    dialog.dismiss();
                                    // Every item gets the new speed and a reset overlay state,
                                    // then the whole list is rebound.
                                    for (StreamingBean streamingBean : streamingList) {
                                        streamingBean.setClearScreen(true);
                                        streamingBean.setToolbar(true);
                                        streamingBean.setLoading(true);
                                        streamingBean.setMultiple(playbackSpeed);
                                    }
                                    videoAdapter.notifyItemRangeChanged(0, streamingList.size());
                                }
                            }
                        });
                    }
                })
                .setCancelable(true)
                .show(mActivity);
    }

    /**
     * 读取详情
     *
     * @param programDetailBean
     * @param listener
     */
    public void onProgramDetailLoaded(ProgramDetailBean programDetailBean, PageEventListener listener) {
        // Runs only on the first detail response, while the adapter is still null; later responses
        // are ignored.
        if (videoAdapter == null) {
            favStatus = programDetailBean.getIs_favorited();
            allStreamings.addAll(programDetailBean.getStreaming());
            // The program info gets the full episode list, which the episode dialog later counts.
            programInfo.setStreaming(allStreamings);

            long intentTime = getIntent().getLongExtra("KEY_STREAM_TIME", 0);
            // When AppUtils.isNoHistory is true, the resume point comes from the intent time and
            // the start episode stays sequence 1. Otherwise the start episode is the saved
            // sequence number and the resume point comes from the server history, if any.
            boolean isHistory = AppUtils.isNoHistory(programDetailBean);
            int playNum = 1;
            if (isHistory) {
                historyProgress = "" + intentTime;
            } else {
                playNum = DeviceUtil.getSeriesNum(programInfo.getCode());
                if (programDetailBean.getHistory() != null) {
                    historyProgress = programDetailBean.getHistory().getProgress();
                }
            }
            String streamCode = "";
            int shortFinish = 0;
            int intentPosition = 0;
            if (getIntent() != null) {
                streamCode = getIntent().getStringExtra("KEY_STREAM_CODE");
                shortFinish = getIntent().getIntExtra("KEY_SHORT_FINISH", 0);
                intentPosition = getIntent().getIntExtra("KEY_SHOW_EPISODE", 0);
            }

            for (int i = 0; i < allStreamings.size(); i++) {
                StreamingBean streamingBean = allStreamings.get(i);
                // Sequences are reassigned as 1-based list positions, replacing whatever the
                // server sent.
                streamingBean.setSequence(i + 1);
                String code = streamingBean.getCode();
                int sequence = streamingBean.getSequence();

                allStreamings.get(i).setFav(favStatus == 1);
                // A matching stream code selects its episode; with the finished flag set, the next
                // episode is chosen instead, if there is one, and its resume point is cleared.
                // Otherwise an episode whose sequence equals playNum is selected. Assignments
                // happen in loop order, so a later match replaces an earlier one.
                if (!TextUtils.isEmpty(streamCode) && TextUtils.equals(streamCode, code)) {
                    if (shortFinish == 1) {
                        currentIndex = i;
                        int nextIndex = i + 1;
                        if (nextIndex < allStreamings.size()) {
                            currentIndex = nextIndex;
                            historyProgress = ""; // the time sent is the finished episode's
                        }
                    } else {
                        currentIndex = i;
                    }
                } else if (sequence == playNum) {
                    currentIndex = i;
                }

            }

            int positon = currentIndex;
            boolean mark = false;
            // An episode joins the feed if it comes before the start index or is not locked, and
            // the first locked episode is added once through the mark flag. Example: for a level-0
            // user with episodes 1–3 free and 4–6 paid, starting at index 0, the feed holds
            // episodes 1 to 4.
            for (int i = 0; i < allStreamings.size(); i++) {
                StreamingBean streamingBean = allStreamings.get(i);
                if (positon > i || !isLockedForUser(streamingBean)) {
                    streamingList.add(streamingBean);
                }

                if (mark == false && isLockedForUser(streamingBean)) {
                    streamingList.add(streamingBean);
                    mark = true;
                }
            }

            // Content becomes visible and the loading and error views are hidden before the list
            // is attached.
            getBinding().rlContent.setVisibility(View.VISIBLE);
            getBinding().progressLoad.setVisibility(View.GONE);
            getBinding().httpError.setVisibility(View.GONE);

            videoAdapter = new StreamingEpisodeAdapter(streamingList);
            videoLayoutManager = new ShortVideoManager(mContext, RecyclerView.VERTICAL, false);
            videoLayoutManager.setOnViewPagerListener(listener);
            videoAdapter.setProgramInfoBean(programInfo);
            videoAdapter.setFav_count(programDetailBean.getFav_count());

            getBinding().recyclerView.setLayoutManager(videoLayoutManager);
            getBinding().recyclerView.setAdapter(videoAdapter);
            // With no item animator, the frequent notifyItemRangeChanged calls rebind items
            // without change animations; the large view cache keeps nearby pages bound.
            getBinding().recyclerView.setItemAnimator(null);
            getBinding().recyclerView.setItemViewCacheSize(25);
            getBinding().recyclerView.scrollToPosition(currentIndex); // 滚动列表到当前集数对应位置

            videoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Tapping the page toggles the toolbar. When it is shown, the play icon
                    // appears during playback and the items are marked toolbar-shown; when it is
                    // hidden, the auto-hide timer is cancelled. The tapped item's lock is then
                    // checked, which can open the unlock dialog.
                    if (view.getId() == R.id.root_view) {
                        if (autoHideLayout != null) {
                            if (autoHideLayout.getVisibility() == View.GONE) {
                                autoHideLayout.setVisibility(View.VISIBLE);
                                if (playerStatus == PlayerStatusEnum.START && playIcon != null) {
                                    playIcon.setVisibility(View.VISIBLE);
                                }
                                if (handler != null) {
                                    handler.removeMessages(msgHideToolbar);
                                }
                                showControlsNow();
                            } else {
                                if (handler != null) {
                                    handler.removeMessages(msgHideToolbar);
                                }
                                autoHideLayout.removeDelay();
                                autoHideLayout.setVisibility(View.GONE);
                                playIcon.setVisibility(View.GONE);
                            }
                        }
                        StreamingBean streamingBean = streamingList.get(position);
                        checkPlayAllowed(streamingBean);
                    } else if (view.getId() == R.id.tv_title) {
                        exitPage();

                    } else if (view.getId() == R.id.ll_episode) {
                        showEpisodeDialog();

                    } else if (view.getId() == R.id.ll_fav) {
                        // Favourite and like taps are delayed 500 ms, and earlier pending messages
                        // are removed, so a burst of taps sends one request.
                        if (handler != null) {
                            handler.removeMessages(msgFavAnim);
                            Message msg = Message.obtain();
                            msg.arg1 = 1;
                            msg.what = msgFavAnim;
                            handler.sendMessageDelayed(msg, 500);
                        }
                    } else if (view.getId() == R.id.ll_like) {
                        if (handler != null) {
                            handler.removeMessages(msgLikeAnim);
                            Message msg = Message.obtain();
                            msg.arg1 = 1;
                            msg.what = msgLikeAnim;
                            handler.sendMessageDelayed(msg, 500);
                        }
                    } else if (view.getId() == R.id.ll_share) {
                        showShareDialog();
                    } else if (view.getId() == R.id.tv_speed) {
                        showSpeedDialog();
                    } else if (view.getId() == R.id.iv_play) {

                        if (player != null) {
                            // A status of 2 shows the playing icon and 1 shows the paused icon;
                            // any value below 1 leaves the icon unchanged.
                            int status = player.togglePlay();
                            if (playIcon != null && status >= 1) {
                                if (status == 2) {
                                    playIcon.setImageResource(R.drawable.d_short_playing);
                                } else {
                                    playIcon.setImageResource(R.drawable.d_short_stop_play);
                                }
                            }
                        }
                    }
                }
            });

            // The first episode is selected 200 ms after the list scrolls to it, giving the item
            // time to lay out.
            if (handler != null) {
                handler.removeMessages(msgScrollTo);
                handler.sendEmptyMessageDelayed(msgScrollTo, 200);
            }
            // Detail analytics are logged only for a valid index; the intent can also ask for the
            // episode dialog to open right away.
            if (currentIndex >= 0 && currentIndex < streamingList.size()) {
                AnalyticsTracker.getInstance().shortDetailEvent(mContext,eventSource, AnalyticsEvent.vod_program, programInfo, streamingList.get(currentIndex));
                AnalyticsManager.getInstance().shortDetailEvent(AnalyticsEvent.vod_program, eventSource, programInfo, streamingList.get(currentIndex));
                if (intentPosition == 1) {
                    currentStreaming = streamingList.get(currentIndex);
                    showEpisodeDialog();
                }
            }

        }
    }

    /**
     * 设置剧集
     * @param binding
     * @param streamingSize
     * @param totalNum
     */
    public final void setupSeriesTabs(DialogShortSelectSeriesBinding binding, int streamingSize, String totalNum) {
        // Range tabs come from AppUtils for the loaded count and declared total. The first range
        // containing the current sequence is picked only when no tab was chosen yet. Example: with
        // ranges 1–30 and 31–60 and sequence 45, tab 1 is selected. If no range matches, the index
        // stays -1.
        seriesCounts = new ArrayList<>(AppUtils.getSeriesCounts(streamingSize, totalNum));
        SeriesPagerAdapter seriesPagerAdapter = new SeriesPagerAdapter(getSupportFragmentManager());

        if (!seriesCounts.isEmpty()) {
            int seriesNum = currentStreaming.getSequence();
            for (int i = 0; i < seriesCounts.size(); i++) {
                SeriesCountBean countBean = seriesCounts.get(i);
                int startPos = countBean.getStartPos();
                int endPos = countBean.getEndPos();
                if (startPos <= seriesNum && seriesTabIndex == -1 ) {
                    if (seriesNum <= endPos) {
                        seriesTabIndex = i;
                    }
                }
            }
            seriesPagerAdapter.setFragmentList(seriesCounts);
            binding.viewpagerSeries.setAdapter(seriesPagerAdapter);
            binding.tabLayout.setViewPager(binding.viewpagerSeries);
            binding.tabLayout.setCurrentTab(seriesTabIndex, false);
            binding.tabLayout.updateTabSelection(seriesTabIndex);

            // Kept so PLAY_FINISH can move the tab while the dialog is open.
            seriesTabLayout=binding.tabLayout;

            binding.viewpagerSeries.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Remembering the swiped page means reopening the dialog returns to this range
                    // rather than the current episode's.
                    seriesTabIndex = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

        }
    }

    public boolean checkPlayAllowed(StreamingBean streamingBean) {
        // Returns false for a locked episode, closing the episode dialog and opening one unlock
        // dialog unless ShortMessageDialog reports one already showing; its confirm action opens
        // the share dialog.
        boolean locked = isLockedForUser(streamingBean);
        if (locked) {
            if (episodeDialog != null && episodeDialog.isShow()) {
                episodeDialog.dismiss();
            }
            if (!ShortMessageDialog.isIsShowDialog()) {
                unlockDialog = new ShortMessageDialog();
                unlockDialog.setOnEventDialog(new EventDialogListener<String>() {
                    @Override
                    public void OnEventOkDialog(String address,int selectTab) {
                        showShareDialog();
                    }
                });
                showDialogFragment(unlockDialog);
            }
            return false;
        } else {
            return true;
        }
    }

    public boolean isLockedForUser(StreamingBean streamingBean) {
        // An episode is locked only when it has a positive coin cost and the cached user's level
        // is 0. A null episode or no cached user counts as unlocked. Example: a cost of 5 with
        // level 0 is locked; a cost of 5 with level 1 is not.
        UserInfoBean userInfoBean = UserCacheManager.getInstance().getCacheUser();
        if (streamingBean != null && userInfoBean != null) {
            int price = streamingBean.getCoin_cost();
            boolean priceMark = price > 0;
            boolean levelMark = userInfoBean.getLevel() == 0;
            if (priceMark && levelMark) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }

    }

    /**
     * 停止播放后延迟重新绑定当前条目
     */
    public void releasePlayerAsync() {
        // Stops the player on a computation thread, waits 500 ms, then binds the current item on
        // the main thread; disposing releaseDisposable before the delay ends cancels the binding.
        Observable.just("releasePlayer")
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .flatMap(new io.reactivex.functions.Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(String s) throws Exception {
                        // The stop is skipped once the page is closing or destroyed, but the
                        // delayed bind still runs unless the task is disposed.
                        if (player != null && !BaseShortVideoAct.this.isExited && !isActivityDestroyed()) {
                            player.stopPlayback();
                        }
                        return Observable.just("ok");
                    }
                })
                .delay(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new io.reactivex.Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        releaseDisposable = d;
                    }

                    @Override
                    public void onNext(String s) {
                        bindCurrentItemViews();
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

    public void toggleFavorite() {
        // Favourite applies to the whole program, so only the program code is sent. Returns
        // without sending for an empty list or while a request is pending.
        if (streamingList == null || streamingList.isEmpty() || isFavRunning) {
            return;
        }
        isFavRunning = true;
        if (favIcon != null) {
            favIcon.startLoading();
        }
        if (autoHideLayout != null) {
            // Keeps the toolbar up for 5 s and freezes swiping until the response restores them.
            autoHideLayout.delayHide(5000);
            autoHideLayout.setVisibility(View.VISIBLE);
        }
        if (videoLayoutManager != null) {
            videoLayoutManager.setCanScroll(false);
        }

        HttpParams params = new HttpParams();
        params.put("program_code", programInfo.getCode());
        PostRequest postRequest = OkHttpUtils.post(ApiConstants.getFavUrl());
        postRequest.params(params);
        postRequest.execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);

                if (isActivityDestroyed()) {
                    return;
                }

                isFavRunning = false;
                if (favIcon != null) {
                    favIcon.stopLoading();
                }
                if (videoLayoutManager != null && playerStatus == PlayerStatusEnum.START) {
                    videoLayoutManager.setCanScroll(true);
                }
                if (likeAnimation != null) {
                    likeAnimation.cancelAnimation();
                    likeAnimation.removeAllAnimatorListeners();
                    likeAnimation.setVisibility(View.GONE);
                }
                if (autoHideLayout != null) {
                    autoHideLayout.removeDelay();
                    autoHideLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {

                if (isActivityDestroyed()) {
                    return;
                }

                isFavRunning = false;
                BaseBeanEmpty mBaseBeanEmpty = GsonUtil.GsonToBean(s, BaseBeanEmpty.class);
                if (mBaseBeanEmpty != null && mBaseBeanEmpty.getCode() == ApiConstants.HTTP_OK) {

                    // Stage 2 is posted before favStatus flips, but it runs 20 ms later and
                    // therefore sees the new value.
                    if (handler != null) {
                        handler.removeMessages(msgFavAnim);
                        Message msg = Message.obtain();
                        msg.arg1 = 2;
                        msg.what = msgFavAnim;
                        handler.sendMessageDelayed(msg, 20);
                    }
                    // Analytics record only the change to favourited, not removals.
                    if (favStatus == 0) {
                        favStatus = 1;
                        AnalyticsManager.getInstance().FavEvent(AnalyticsEvent.fav_short, programInfo);
                        AnalyticsTracker.getInstance().FavEvent(mContext, AnalyticsEvent.fav_short, programInfo);
                    } else {
                        favStatus = 0;
                    }
                    // The cache is updated and two events go out: a typed update with action type
                    // 1 for favourites, and a plain string notice on a second key.
                    getViewModel().saveCacheFav(vodCode, favStatus);
                    if (programInfo != null) {
                        FavUpdateEvent updateEvent = new FavUpdateEvent();
                        updateEvent.setFav_status(favStatus);
                        updateEvent.setCode(programInfo.getCode());
                        updateEvent.setActionType(1);
                        LiveEventSender.sendLiveEvent(updateEvent, "KEY_MAIN_UPDATE_FAVOURITE");
                    }
                    LiveEventSender.sendLiveEvent("update_fav", "KEY_UPDATE_FAVOURITE");

                } else {
                    // A reply whose code is not HTTP_OK restores the icon, swiping and toolbar
                    // without changing favStatus.
                    if (favIcon != null) {
                        favIcon.stopLoading();
                    }
                    if (videoLayoutManager != null && playerStatus == PlayerStatusEnum.START) {
                        videoLayoutManager.setCanScroll(true);
                    }
                    if (autoHideLayout != null) {
                        autoHideLayout.removeDelay();
                        autoHideLayout.setVisibility(View.VISIBLE);
                    }
                }

            }
        });

    }
}
