/*
 * Fills a poster-style banner page from banner_poster_image: b forwards to bindProgram, which
 * rounds the image by 8 dp, loads poster artwork first and sets the tap handler. A tap on a
 * program with streams saves it in MainPosManager and replaces any open ShortVideoPlayAct with one
 * for the program's code. It then logs a home_banner event to AnalyticsManager and
 * AnalyticsTracker.
 */
package app.home.banner;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zenvovia.framework.mvvm.base.BaseApplication;
import com.zenvovia.framework.mvvm.util.ActivityStack;
import com.lanneto.focoShort.R;
import com.lanneto.focoShort.bean.programs.ProgramInfoBean;
import com.lanneto.focoShort.ui.shortVideo.ShortVideoPlayAct;
import com.lanneto.focoShort.utlis.firebase.AnalyticsEvent;

import app.common.util.MainPosManager;
import app.common.util.PosterLoader;
import umeng.AnalyticsManager;
import umeng.AnalyticsTracker;
import com.youth.banner.util.BannerUtils;
import com.zhpan.bannerview.BannerViewHolder;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class BannerPosterImageHolder extends com.zhpan.bannerview.a_2<ProgramInfoBean, BannerViewHolder> {

    /**
     * Passed as KEY_VOD_FROM_SOURCE only when it is non-empty at tap time.
     */
    public String fromSource = "";

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.banner_poster_image;
    }

    @Override
    public void b(BannerViewHolder holder, ProgramInfoBean data, int position, int pageSize) {
        // Only forwards; position and pageSize go unused in bindProgram.
        bindProgram(holder, data, position, pageSize);
    }

    public void bindProgram(BannerViewHolder holder, ProgramInfoBean programInfo, int position, int pageSize) {
        ImageView imageView = (ImageView) holder.findViewById(R.id.image);
        BannerUtils.setBannerRound(imageView, AutoSizeUtils.dp2px(BaseApplication.Instance(), 8f));
        // Unlike the one-image holders, this one prefers the poster and never consults the mobile
        // banner: poster, then banner, then backdrop. A program that has only a mobile banner
        // therefore ends up with a cleared image.
        if (!TextUtils.isEmpty(programInfo.getPoster())) {
            PosterLoader.showPoster(programInfo.getPoster(), imageView);
        } else if (!TextUtils.isEmpty(programInfo.getBanner())) {
            PosterLoader.showPoster(programInfo.getBanner(), imageView);
        } else if (!TextUtils.isEmpty(programInfo.getBackdrop())) {
            PosterLoader.showPoster(programInfo.getBackdrop(), imageView);
        } else {
            imageView.setImageDrawable(null);
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens, analytics included, when the program has no streams.
                if (programInfo != null && programInfo.getStreaming_count() > 0) {
                    MainPosManager.getInstance().setProgramInfoBean(programInfo);

                    // Any running ShortVideoPlayAct is closed first, so the fresh launch replaces
                    // it.
                    ActivityStack.finishActivity(ShortVideoPlayAct.class);
                    Intent intent = new Intent(imageView.getContext(), ShortVideoPlayAct.class);
                    intent.putExtra("KEY_VOD_CODE", programInfo.getCode());
                    if (!TextUtils.isEmpty(fromSource)) {
                        intent.putExtra("KEY_VOD_FROM_SOURCE", fromSource);
                    }
                    imageView.getContext().startActivity(intent);
                    // Both trackers receive the same home_banner event and program code, after the
                    // activity start.
                    AnalyticsManager.getInstance().bannerEvent(AnalyticsEvent.home_banner, programInfo.getCode());
                    AnalyticsTracker.getInstance().bannerEvent(imageView.getContext(), AnalyticsEvent.home_banner, programInfo.getCode());
                }
            }
        });
    }

    public void setFromSource(String fromSource) {
        this.fromSource = fromSource;
    }
}
