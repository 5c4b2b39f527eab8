/*
 * Clickable recommendation card that shows a program's banner, poster, title and score, and opens
 * the short-video player for that program when tapped. setRecommend must be called first, because
 * the tap uses the stored program. setFast switches the tap into a rate-limited mode that also
 * counts fast opens in MainPosManager; a normal tap resets that count.
 */
package com.lanneto.focoShort.wigets.custom;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.zenvovia.framework.mvvm.util.ActivityStack;
import com.lanneto.focoShort.R;
import com.lanneto.focoShort.bean.programs.ProgramInfoBean;
import com.lanneto.focoShort.ui.shortVideo.ShortVideoPlayAct;
import com.lanneto.focoShort.wigets.BaseLinearLayout;

import app.common.util.MainPosManager;
import app.common.util.PosterLoader;

import com.youth.banner.util.BannerUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.binding.VodRecommendStyleFourBinding;

public class VodRecommendView extends BaseLinearLayout {
    public VodRecommendStyleFourBinding binding;
    public FragmentManager fragmentManager;
    public ProgramInfoBean program;
    public boolean fast;

    public VodRecommendView(Context context) {
        super(context);
        initView();
    }

    public VodRecommendView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public VodRecommendView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_vod_recommend_style_four, null);
        binding = VodRecommendStyleFourBinding.bind(view);
        this.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Rounds the corners of the image frame to 8dp.
        BannerUtils.setBannerRound(binding.frImage, AutoSizeUtils.dp2px(mContext, 8));
        binding.frRoot.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playProgram();
            }
        });
    }

    public void setFast(boolean fast) {
        this.fast = fast;
    }


    /**
     * In fast mode, a tap less than 1500 ms after the last accepted fast tap (for example 1000 ms
     * later) is dropped before any state changes. An accepted tap stores its time and raises the
     * record count by one.
     */
    public final void playProgram() {
        long currentTime = System.currentTimeMillis();
        if (fast) {
            long preTime = MainPosManager.getInstance().getFastItemTime();
            if (currentTime - preTime < 1500) {
                return;
            }
            MainPosManager.getInstance().setFastItemTime(currentTime);
            int recordTime = MainPosManager.getInstance().getRecordTime();
            recordTime += 1;
            MainPosManager.getInstance().setRecordTime(recordTime);
        } else {
            MainPosManager.getInstance().setRecordTime(0);
        }
        // Only programs with at least one stream open the player. Any running player activity is
        // finished first so only one remains, and the program is placed in MainPosManager for the
        // new one. The type extra is 1 for fast and 0 otherwise.
        if (program != null && program.getStreaming_count() > 0) {
            ActivityStack.finishActivity(ShortVideoPlayAct.class);
            MainPosManager.getInstance().setProgramInfoBean(program);
            Intent intent = new Intent(mContext, ShortVideoPlayAct.class);
            intent.putExtra("KEY_VOD_CODE", program.getCode());
            intent.putExtra("KEY_VOD_TYPE", fast ? 1 : 0);
            mContext.startActivity(intent);
        }
    }


    /**
     * The banner falls back from mobile banner to banner to backdrop, and the poster from poster
     * to mobile banner to banner. When none is set, the image view keeps what it showed before.
     */
    public void setRecommend(ProgramInfoBean program) {
        this.program = program;
        if (!TextUtils.isEmpty(program.getMobile_banner())) {
            PosterLoader.showPoster(program.getMobile_banner(), binding.ivBanner);
        } else if (!TextUtils.isEmpty(program.getBanner())) {
            PosterLoader.showPoster(program.getBanner(), binding.ivBanner);
        } else if (!TextUtils.isEmpty(program.getBackdrop())) {
            PosterLoader.showPoster(program.getBackdrop(), binding.ivBanner);
        }
        if (!TextUtils.isEmpty(program.getPoster())) {
            PosterLoader.showPoster(program.getPoster(), binding.ivPoster);
        } else if (!TextUtils.isEmpty(program.getMobile_banner())) {
            PosterLoader.showPoster(program.getMobile_banner(), binding.ivPoster);
        } else if (!TextUtils.isEmpty(program.getBanner())) {
            PosterLoader.showPoster(program.getBanner(), binding.ivPoster);
        }
        binding.tvName.setText(program.getTitle());
        // The score is shown on a ten-point scale and halved for the rating bar, so "8.0" gives 4
        // stars. vote_average must parse as a float.
        if (!TextUtils.isEmpty(program.getVote_average())) {
            float score = Float.parseFloat(program.getVote_average()) * 5 / 10;
            binding.tvScore.setText(program.getVote_average());
            binding.ratingBar.setRating(score);
        }
    }

    public void setFragmentManager(FragmentManager manager) {
        this.fragmentManager = manager;
    }

}
