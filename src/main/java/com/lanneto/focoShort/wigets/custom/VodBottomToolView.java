/*
 * Bottom control bar for on-demand playback: it inflates a toolbar layout and wires the
 * play/pause, next-episode and full-screen buttons. It also keeps a tick seek bar and two time
 * labels in step with an IjkVideoView. The host pushes the playback position through setVideoTime
 * and setVideoTimeBar. While the user drags the bar, the seeking flag freezes those updates and
 * onSeeking previews the target time. On release, a delayed handler message turns the bar's 0–100
 * progress into a seek, so setIjkVideoView and setVideoTime must have been called before a drag
 * ends.
 */
package com.lanneto.focoShort.wigets.custom;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.util.AppUtils;
import app.binding.VodBottomToolbarBinding;

import com.zenvovia.framework.mvvm.util.WeakHandler;
import com.lanneto.focoShort.R;
import com.lanneto.focoShort.wigets.BaseLinearLayout;
import com.warkiz.tickseekbar.TickSeekBar;

import com.warkiz.tickseekbar.OnSeekChangeListener;
import com.warkiz.tickseekbar.SeekParams;

import listener.ControlEventListener;
import listener.ScreenEventListener;
import listener.ToolbarEventListener;

import tv.danmaku.ijk.media.player.widgets.IjkVideoView;

/**
 * desc:点播底部控制器
 */
public class VodBottomToolView extends BaseLinearLayout {


    public VodBottomToolbarBinding binding;

    /**
     * Runs the actual seek 50 ms after the user lets go of the bar. Progress is a percentage and
     * duration is in seconds, so percent × duration × 10 gives milliseconds: progress 50 with
     * duration 120 yields 50 × 120 × 10 = 60000, one minute in.
     */
    public WeakHandler handler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            float percentTemp = binding.tickSeekBar.getProgress();
            int time = (int) (percentTemp * duration * 10f);
            ijkVideoView.seekTo(time);
            return false;
        }
    });

    public ScreenEventListener onEventScreen;
    public ToolbarEventListener onEventToolbar;
    public IjkVideoView ijkVideoView;
    /**
     * 进度轴是否正在拖动
     */
    public boolean seeking;
    /**
     * Holds the play state used only by the play button; it starts false, so the first click calls
     * start().
     */
    public boolean playing;
    /**
     * Total length in seconds, copied in by setVideoTime; both the drag preview and the release
     * seek scale the bar's progress by it.
     */
    public long duration;

    public VodBottomToolView(Context context) {
        super(context);
        initView();
    }

    public VodBottomToolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public VodBottomToolView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public ControlEventListener onEventControl;

    /**
     * Inflates without a parent and then adds the view explicitly so it fills this layout; the
     * binding exists before any listener below is attached.
     */
    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_vod_bottom_toolbar, null, false);
        binding = VodBottomToolbarBinding.bind(view);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        binding.ivPlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != ijkVideoView) {
                    // The _h icon is shown while paused and the _n icon while playing;
                    // setPlayImage uses the same mapping.
                    if (playing) {
                        playing = false;
                        binding.ivPlay.setImageResource(R.mipmap.ic_mobile_vod_play_control_play_h);
                        ijkVideoView.pause();
                    } else {
                        playing = true;
                        binding.ivPlay.setImageResource(R.mipmap.ic_mobile_vod_play_control_play_n);
                        ijkVideoView.start();
                    }
                }
            }
        });

        binding.ivNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != ijkVideoView && null != onEventToolbar) {
                    onEventToolbar.onVodSeriesNext();
                }
            }
        });

        binding.ivScreen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEventScreen != null) {
                    onEventScreen.goFullScreen();
                }
            }
        });

        binding.tickSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // The current-time label changes here only during a user drag, and setVideoTime
                // owns it otherwise. Progress 25 on a 200-second video shows 25 × 200 / 100 = 50
                // seconds.
                if (seeking) {
                    float percentTemp = binding.tickSeekBar.getProgress();
                    int time = (int) (percentTemp * duration / 100f);
                    binding.tvProgressCurrent.setText(AppUtils.secondsToHMS(time));
                }
            }

            @Override
            public void onStartTrackingTouch(TickSeekBar seekBar) {
                seeking = true;
            }

            @Override
            public void onStopTrackingTouch(TickSeekBar seekBar) {
                // Clearing the flag first lets playback updates resume. Removing any pending
                // message 1 before re-sending makes quick repeated releases collapse into one
                // seek, which reads whatever progress the bar holds when it fires.
                seeking = false;
                if (handler != null) {
                    handler.removeMessages(1);
                    handler.sendEmptyMessageDelayed(1, 50);
                }
            }
        });
    }

    @Override
    public void onFinish() {
        super.onFinish();
        AppUtils.releaseHandler(handler);
    }

    public void setIjkVideoView(IjkVideoView ijkVideoView) {
        this.ijkVideoView = ijkVideoView;
    }

    /**
     * 点播播放界面 显示 下一集 按钮
     */
    public void setNextButton(boolean isVodVisible) {
        binding.ivNext.setVisibility(isVodVisible ? VISIBLE : GONE);
    }

    public void setOnEventControl(ControlEventListener onEventControl) {
        this.onEventControl = onEventControl;
    }

    public void setOnEventScreen(ScreenEventListener onEventScreen) {
        this.onEventScreen = onEventScreen;
    }

    public void setOnEventToolbar(ToolbarEventListener onEventToolbar) {
        this.onEventToolbar = onEventToolbar;
    }

    /**
     * 根据播放状态切换 播放按钮 图标
     */
    public void setPlayImage(boolean play) {
        // The icon and the playing flag that the play button reads are both updated here.
        playing = play;
        if (!play) {
            binding.ivPlay.setImageResource(R.mipmap.ic_mobile_vod_play_control_play_h);
        } else {
            binding.ivPlay.setImageResource(R.mipmap.ic_mobile_vod_play_control_play_n);
        }
    }

    /**
     * 进度时间
     *
     * @param currentTime 以秒为单位的当前进度
     * @param totalTime   视频时长
     */
    public void setVideoTime(long currentTime, long totalTime) {
        // Duration is stored even mid-drag, so the drag preview scales by the latest length. The
        // labels are left alone while seeking so they don't overwrite the preview from onSeeking.
        duration = totalTime;
        if (!seeking) {
            binding.tvProgressCurrent.setText(AppUtils.secondsToHMS(currentTime));
            binding.tvProgressEnd.setText(AppUtils.secondsToHMS(totalTime));
        }
    }

    /**
     * 进度条进度，最小为 3
     *
     * @param current 当前进度
     * @param length  视频时长
     */
    public void setVideoTimeBar(long current, long length) {
        if (!seeking) {
            // Converts the position to a 0–100 percentage with a floor of 3: current 2 of length
            // 100 gives 2, shown as 3, while 50 of 100 stays 50. Both arguments must use the same
            // unit. A length of 0 makes the float division give Infinity, or NaN when current is
            // also 0, and that value passes the floor unchanged.
            float progress = ((float) (current * 100)) / (float) length;
            float p = progress < 3 ? 3 : progress;
            binding.tickSeekBar.setProgress(p);
        }
    }

}
