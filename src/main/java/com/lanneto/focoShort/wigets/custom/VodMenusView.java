/*
 * Player control overlay that inflates one layout holding a normal-mode toolbar (vodMin), a
 * full-screen toolbar (vodMax) and a locked-state bar (vodLock), and decides which one shows from
 * two flags, fullScreen and unlocked. The host wires it with setIjkVideoView and the listener
 * setters, feeds playback state through setPlayStatus and setVideoTime, and passes program data
 * through setDataInfo. setDataInfo must run before the favourite and title actions, since they
 * read the stored program. Toolbar events from both bars come back through the
 * ToolbarEventListener methods, which post LiveEventSender events for the playback page. Favourite
 * toggling posts to the server and, on success, mirrors the result in the shared favourite-code
 * list kept by MainPosManager.
 */
package com.lanneto.focoShort.wigets.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.zenvovia.framework.mvvm.util.DeviceUtil;
import com.zenvovia.framework.mvvm.util.LiveEventSender;
import com.lanneto.focoShort.R;
import com.lanneto.focoShort.api.resp.BaseBeanEmpty;
import com.lanneto.focoShort.bean.programs.ProgramInfoBean;
import com.lanneto.focoShort.bean.programs.StreamingBean;
import com.lanneto.focoShort.bean.vod.VodDetailBean;
import com.lanneto.focoShort.bean.vod.VodQueryBean;
import com.lanneto.focoShort.wigets.BaseLinearLayout;
import com.lzy.okhttputils.model.HttpParams;

import app.common.util.AppUtils;
import app.common.util.MainPosManager;

import com.lzy.okhttputils.OkHttpUtils;

import com.lzy.okhttputils.callback.StringCallback;

import listener.BackEventListener;
import listener.ControlEventListener;
import listener.ScreenEventListener;
import listener.ToolbarEventListener;

import app.hub.api.ApiConstants;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.binding.VodBottomMenusBinding;

import okhttp3.Call;
import okhttp3.Response;

import tv.danmaku.ijk.media.player.widgets.IjkVideoView;

/**
 * Registers itself as the toolbar listener of both bars, so series actions from either mode arrive
 * at the same two methods.
 */
public class VodMenusView extends BaseLinearLayout implements ToolbarEventListener {
    public VodBottomMenusBinding binding;
    public IjkVideoView videoView;
    /**
     * Tells which toolbar is current; only the vodMin and vodMax handlers and backScreen change
     * it, and the lock and back handlers read it to decide what to restore.
     */
    public boolean fullScreen;
    public boolean playing;
    /**
     * Last total time passed to setVideoTime.
     */
    public long duration;
    public ScreenEventListener screenListener;
    public ControlEventListener controlListener;
    public BackEventListener backListener;
    /**
     * Set true on entering full screen and false on leaving, alongside fullScreen.
     */
    public boolean aspectToggled;
    public ProgramInfoBean program;
    /**
     * 1 means the program is favourited and shows the highlighted icon; any other value is treated
     * as not favourited.
     */
    public int favStatus;

    /**
     * Starts true so the overlay opens unlocked; isLock reports the inverse.
     */
    public boolean unlocked = true;

    public VodMenusView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public VodMenusView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public VodMenusView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    public void hideSeriesLayout(boolean hide) {

    }

    private void initView() {
        // Inflated with no parent and then added with explicit MATCH_PARENT params, so the
        // layout's own root params are not used.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_vod_bottom_menus, null);
        binding = VodBottomMenusBinding.bind(view);
        this.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // 锁屏
        binding.ivLock.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlocking hides both toolbars first and then shows exactly the one that matches
                // fullScreen, so a stale bar cannot remain. Locking leaves only vodLock showing.
                // The back area is made INVISIBLE rather than GONE so the top bar keeps its width,
                // and it is disabled so it cannot be tapped.
                if (!unlocked) {
                    unlocked = true;
                    binding.ivLock.setImageResource(R.drawable.ic_live_mobile_control_lock_n);
                    binding.rlBack.setVisibility(View.VISIBLE);
                    binding.rlBack.setEnabled(true);
                    binding.vodMax.setVisibility(GONE);
                    binding.vodMin.setVisibility(GONE);
                    if (fullScreen) {
                        binding.vodMax.setVisibility(VISIBLE);
                    } else {
                        binding.vodMin.setVisibility(VISIBLE);
                    }
                    binding.vodLock.setVisibility(GONE);

                } else {
                    unlocked = false;
                    binding.ivLock.setImageResource(R.drawable.ic_live_mobile_control_lock_h);
                    binding.rlBack.setVisibility(View.INVISIBLE);
                    binding.rlBack.setEnabled(false);
                    binding.vodMax.setVisibility(GONE);
                    binding.vodMin.setVisibility(GONE);
                    binding.vodLock.setVisibility(VISIBLE);
                }
            }
        });
        // 收藏
        binding.rlFav.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setFav();
            }
        });

        binding.rlBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // In full screen, back leaves full screen instead of leaving the page; only in
                // normal mode is the back listener told.
                if (fullScreen) {
                    backScreen();
                } else if (backListener != null) {
                    backListener.onBackEvent();
                }
            }
        });
        // 全屏
        binding.vodMin.setOnEventScreen(new ScreenEventListener() {
            @Override
            public void goFullScreen() {
                // The host is told first, then the overlay swaps to the full-screen bar; the lock
                // icon is shown only in this mode.
                if (screenListener != null) {
                    screenListener.goFullScreen();
                }
                binding.vodMin.setVisibility(View.GONE);
                binding.vodMax.setVisibility(View.VISIBLE);
                binding.ivLock.setVisibility(View.VISIBLE);
                binding.vodLock.setVisibility(View.GONE);

                fullScreen = true;
                aspectToggled = true;

                if (videoView != null) {
                    videoView.toggleAspectRatio(1);
                }

                // The lock flag is not reset when leaving full screen, so a lock set earlier is
                // restored here and the back button comes back hidden and disabled.
                if (unlocked) {
                    binding.ivLock.setImageResource(R.drawable.ic_live_mobile_control_lock_n);
                    binding.rlBack.setVisibility(View.VISIBLE);
                    binding.rlBack.setEnabled(true);
                } else {
                    binding.ivLock.setImageResource(R.drawable.ic_live_mobile_control_lock_h);
                    binding.rlBack.setVisibility(View.INVISIBLE);
                    binding.rlBack.setEnabled(false);
                }

                // Full-screen sizes are a 48dp top bar at a 32dp top margin, a 60x48dp back area,
                // and a 12x21dp arrow with 32dp left and 16dp right margins. Normal mode uses a
                // 37dp top margin, a 35dp back width and 15/8dp margins.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AutoSizeUtils.dp2px(getContext(), 48));
                params.topMargin = AutoSizeUtils.dp2px(getContext(), 32);
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                binding.rlTopLayout.setLayoutParams(params);

                LinearLayout.LayoutParams backParams = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(getContext(), 60), AutoSizeUtils.dp2px(getContext(), 48));
                binding.rlBack.setLayoutParams(backParams);

                FrameLayout.LayoutParams ivBackParams = new FrameLayout.LayoutParams(AutoSizeUtils.dp2px(getContext(), 12), AutoSizeUtils.dp2px(getContext(), 21));
                ivBackParams.leftMargin = AutoSizeUtils.dp2px(getContext(), 32);
                ivBackParams.rightMargin = AutoSizeUtils.dp2px(getContext(), 16);
                ivBackParams.gravity = Gravity.CENTER_VERTICAL;
                binding.ivBack.setLayoutParams(ivBackParams);
            }
        });

        // 退出全屏
        binding.vodMax.setOnEventScreen(new ScreenEventListener() {
            @Override
            public void goFullScreen() {
                // Leaving full screen calls the same goFullScreen method on the host as entering
                // does, so the host gets one call per switch in either direction.
                if (screenListener != null) {
                    screenListener.goFullScreen();
                }
                binding.vodMin.setVisibility(View.VISIBLE);
                binding.vodMax.setVisibility(View.GONE);
                binding.ivLock.setVisibility(View.GONE);
                binding.vodLock.setVisibility(View.GONE);

                // Only fullScreen and aspectToggled are reset here; unlocked keeps its value.
                // Because ivLock and vodLock are hidden, a locked state has no visible effect in
                // normal mode.
                fullScreen = false;
                aspectToggled = false;

                if (videoView != null) {
                    videoView.toggleAspectRatio(1);
                }

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AutoSizeUtils.dp2px(getContext(), 48));
                params.topMargin = AutoSizeUtils.dp2px(getContext(), 37);
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                binding.rlTopLayout.setLayoutParams(params);


                LinearLayout.LayoutParams backParams = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(getContext(), 35), AutoSizeUtils.dp2px(getContext(), 48));
                binding.rlBack.setLayoutParams(backParams);

                FrameLayout.LayoutParams ivBackParams = new FrameLayout.LayoutParams(AutoSizeUtils.dp2px(getContext(), 12), AutoSizeUtils.dp2px(getContext(), 21));
                ivBackParams.leftMargin = AutoSizeUtils.dp2px(getContext(), 15);
                ivBackParams.rightMargin = AutoSizeUtils.dp2px(getContext(), 8);
                ivBackParams.gravity = Gravity.CENTER_VERTICAL;
                binding.ivBack.setLayoutParams(ivBackParams);
            }
        });

        // Both bars report series selection and next-episode taps to this view.
        binding.vodMin.setOnEventToolbar(this);
        binding.vodMax.setOnEventToolbar(this);
    }

    /**
     * Repeats the vodMax exit steps and is used by the back button in full screen. Both paths must
     * stay matching so either way out leaves the same layout.
     */
    public void backScreen() {
        if (screenListener != null) {
            screenListener.goFullScreen();
        }
        binding.vodMin.setVisibility(View.VISIBLE);
        binding.vodMax.setVisibility(View.GONE);
        binding.vodLock.setVisibility(View.GONE);
        binding.ivLock.setVisibility(View.GONE);

        fullScreen = false;
        aspectToggled = false;

        if (videoView != null) {
            videoView.toggleAspectRatio(1);
        }

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AutoSizeUtils.dp2px(getContext(), 48));
        params.topMargin = AutoSizeUtils.dp2px(getContext(), 37);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        binding.rlTopLayout.setLayoutParams(params);

        LinearLayout.LayoutParams backParams = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(getContext(), 35), AutoSizeUtils.dp2px(getContext(), 48));
        binding.rlBack.setLayoutParams(backParams);

        FrameLayout.LayoutParams ivBackParams = new FrameLayout.LayoutParams(AutoSizeUtils.dp2px(getContext(), 12), AutoSizeUtils.dp2px(getContext(), 21));
        ivBackParams.leftMargin = AutoSizeUtils.dp2px(getContext(), 15);
        ivBackParams.rightMargin = AutoSizeUtils.dp2px(getContext(), 8);
        ivBackParams.gravity = Gravity.CENTER_VERTICAL;
        binding.ivBack.setLayoutParams(ivBackParams);
    }


    /**
     * Only the full-screen bar has a series entry; it is shown when the stored program counts as a
     * series.
     */
    public void setSeriesVisibility() {
        if (AppUtils.isProgramSeries(program)) {
            binding.vodMax.setSeriesVisibility(true);
        } else {
            binding.vodMax.setSeriesVisibility(false);
        }
    }

    public boolean isLock() {
        return !unlocked;
    }

    public void setOnEventScreen(ScreenEventListener listener) {
        this.screenListener = listener;
    }

    public void setOnEventControl(ControlEventListener listener) {
        this.controlListener = listener;
    }

    public void setOnEventBack(BackEventListener listener) {
        this.backListener = listener;
    }

    /**
     * The same player goes to both toolbars so either can act on it. It is also kept here for the
     * aspect-ratio calls made on mode switches.
     */
    public void setIjkVideoView(IjkVideoView videoView) {
        this.videoView = videoView;
        binding.vodMin.setIjkVideoView(videoView);
        binding.vodMax.setIjkVideoView(videoView);
    }


    public LinearLayout getTrackLayout() {
        return binding.vodMax.getTrackLayout();
    }

    public void setAudioVisibility(boolean visibility) {
        binding.vodMax.setAudioVisibility(visibility);
    }

    public void setAudioText(String text) {
        binding.vodMax.getTrackTextView().setText(text);
    }

    public void setSubtitleVisibility(boolean visibility) {
        binding.vodMax.setSubtitleVisibility(visibility);
    }

    public void setSubtitleText(String text) {
        binding.vodMax.setSubtitleText(text);
    }

    public LinearLayout getSubtitleLayout() {
        return binding.vodMax.getSubtitleLayout();
    }

    /**
     * Posts "vod_series_show" with payload 1 so the playback page can decide what to show. It then
     * hides the control area and calls removeHide on the control listener, if one is set.
     */
    @Override
    public void onVodSeriesSelect() {
        //通知播放页面决断显示状态
        LiveEventSender.sendLiveEvent(1, "vod_series_show");
        binding.rlControl.setVisibility(GONE);
        if (controlListener != null) {
            controlListener.removeHide();
        }
    }

    @Override
    public void onVodSeriesNext() {
        // Reads the program from MainPosManager rather than the program field, and returns quietly
        // when that program or its episode list is missing or empty.
        ProgramInfoBean programInfoBean = MainPosManager.getInstance().getProgramInfoBean();
        if (programInfoBean == null) {
            return;
        }
        List<StreamingBean> streaming = programInfoBean.getStreaming();
        if (streaming == null || streaming.isEmpty()) {
            return;
        }
        // Example: with sequences 1, 2 and 3 and saved episode 2, the match is at index 1, so pos
        // is 2 and the entry with sequence 3 is posted. With saved episode 3, pos becomes 3, which
        // is out of range, so nothing happens; an unmatched episode leaves pos at -1.
        int num = DeviceUtil.getSeriesNum(programInfoBean.getCode());
        // index of the episode after the current one, -1 if the current one is not in the list
        int pos = -1;
        for (int i = 0; i < streaming.size(); i++) {
            StreamingBean streamBean = streaming.get(i);
            if (streamBean.getSequence() == num) {
                pos = i + 1;
                break;
            }
        }
        if (pos < streaming.size() && pos >= 0) {
            StreamingBean bean = streaming.get(pos);
            // Stores num + 1, not the sequence of the chosen entry, before posting the bean under
            // "vod_series_next_play".
            DeviceUtil.saveSeriesNum(programInfoBean.getCode(), num + 1);
            LiveEventSender.sendLiveEvent(bean, "vod_series_next_play");
        }
    }

    /**
     * Keeps the play icons of both bars in step so a mode switch shows the right state.
     */
    public void setPlayStatus(boolean playStatus) {
        playing = playStatus;
        binding.vodMax.setPlayImage(playing);
        binding.vodMin.setPlayImage(playing);
    }

    /**
     * vodLock also receives the times so progress stays visible while locked.
     */
    public void setVideoTime(long currentTime, long totalTime) {
        duration = totalTime;
        binding.vodMax.setVideoTime(currentTime, totalTime);
        binding.vodMin.setVideoTime(currentTime, totalTime);
        binding.vodLock.setVideoTime(currentTime, totalTime);
    }

    public void setVideoTimeBar(long currentTime, long totalTime) {
        binding.vodMax.setVideoTimeBar(currentTime, totalTime);
        binding.vodMin.setVideoTimeBar(currentTime, totalTime);
        binding.vodLock.setVideoTimeBar(currentTime, totalTime);
    }

    public void showControlLayout(boolean visibility) {
        binding.rlControl.setVisibility(visibility ? VISIBLE : GONE);
    }

    /**
     * A null bean leaves the favourite button as it was, whereas setDataInfo hides the button when
     * query data is missing.
     */
    public void setVodQuery(VodQueryBean bean) {
        if (bean != null) {
            favStatus = bean.getIs_favorited();
            binding.rlFav.setVisibility(VISIBLE);
            if (favStatus == 1) {
                binding.rlFav.setImageResource(R.drawable.ic_mobile_vod_program_fav_h);
            } else {
                binding.rlFav.setImageResource(R.drawable.ic_mobile_vod_program_fav_n);
            }
        }
    }

    /**
     * Precondition: bean and its program info must be non-null, because the program code is read
     * right away. For a series the title adds the saved episode, e.g. "Title  E3" when episode 3
     * is stored, and both bars show the next button only for series.
     */
    public void setDataInfo(VodDetailBean bean) {
        if (bean.getVodQueryBean() != null) {
            favStatus = bean.getVodQueryBean().getIs_favorited();
            binding.rlFav.setVisibility(VISIBLE);
            if (favStatus == 1) {
                binding.rlFav.setImageResource(R.drawable.ic_mobile_vod_program_fav_h);
            } else {
                binding.rlFav.setImageResource(R.drawable.ic_mobile_vod_program_fav_n);
            }
        } else {
            binding.rlFav.setVisibility(GONE);
        }
        program = bean.getProgramInfoBean();
        int playNum = DeviceUtil.getSeriesNum(program.getCode());
        if (AppUtils.isProgramSeries(program)) {
            binding.tvTitle.setText(program.getTitle() + "  E" + playNum);
        } else {
            binding.tvTitle.setText(program.getTitle());
        }
        if (AppUtils.isProgramSeries(program)) {
            binding.vodMin.setNextButton(true);
            binding.vodMax.setNextButton(true);
        } else {
            binding.vodMin.setNextButton(false);
            binding.vodMax.setNextButton(false);
        }

        if (AppUtils.isProgramSeries(program)) {
            binding.vodMax.setSeriesVisibility(true);
        } else {
            binding.vodMax.setSeriesVisibility(false);
        }
    }

    /**
     * Re-reads the saved episode so the title follows an episode change. Does nothing before
     * setDataInfo has stored a program.
     */
    public void refreshVodTitle() {
        if (program != null) {
            int playNum = DeviceUtil.getSeriesNum(program.getCode());
            if (AppUtils.isProgramSeries(program)) {
                binding.tvTitle.setText(program.getTitle() + "  E" + playNum);
            } else {
                binding.tvTitle.setText(program.getTitle());
            }
        }
    }

    /**
     * Both branches send program_code to the same URL; favStatus only chooses which local update
     * runs after a reply. The icon, favStatus and the shared list change only when the parsed code
     * equals HTTP_OK. A failed or unparsable reply changes nothing, and no request is sent when no
     * program is set.
     */
    public void setFav() {
        if (program == null) {
            return;
        }
        HttpParams params = new HttpParams();
        if (favStatus == 1) {
            params.put("program_code", program.getCode());
            OkHttpUtils
                    .post(ApiConstants.getFavUrl())
                    .params(params)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String json, Call call, Response response) {
                            BaseBeanEmpty bean = GsonUtils.fromJson(json, BaseBeanEmpty.class);
                            if (bean == null || bean.getCode() != ApiConstants.HTTP_OK) {
                                return;
                            }
                            favStatus = 0;
                            binding.rlFav.setImageResource(R.drawable.ic_mobile_vod_program_fav_n);

                            // The shared list is touched only when it already has entries; a null
                            // or empty list has nothing to remove.
                            List<String> favList = MainPosManager.getInstance().getLiveFavList();
                            if (favList != null && !favList.isEmpty()) {
                                favList.remove(program.getCode());
                                MainPosManager.getInstance().setLiveFavList(favList);
                            }
                        }
                    });
        } else {
            params.put("program_code", program.getCode());
            OkHttpUtils
                    .post(ApiConstants.getFavUrl())
                    .params(params)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String json, Call call, Response response) {
                            BaseBeanEmpty bean = GsonUtils.fromJson(json, BaseBeanEmpty.class);
                            if (bean == null || bean.getCode() != ApiConstants.HTTP_OK) {
                                return;
                            }
                            favStatus = 1;
                            binding.rlFav.setImageResource(R.drawable.ic_mobile_vod_program_fav_h);

                            // Adds the code at most once. When the shared list is null or empty, a
                            // new list holding just this code replaces it.
                            List<String> favList = MainPosManager.getInstance().getLiveFavList();
                            if (favList != null && !favList.isEmpty()) {
                                if (!favList.contains(program.getCode())) {
                                    favList.add(program.getCode());
                                }
                                MainPosManager.getInstance().setLiveFavList(favList);
                            } else {
                                List<String> newFavList = new ArrayList<>();
                                newFavList.add(program.getCode());
                                MainPosManager.getInstance().setLiveFavList(newFavList);
                            }
                        }
                    });
        }
    }

}
