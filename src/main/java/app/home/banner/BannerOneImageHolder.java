/*
 * Serves as a banner page holder: getLayoutId supplies banner_one_image, and b hands every bind to
 * bindProgram. bindProgram rounds the image, loads the best available artwork and wires the tap. A
 * tap on a program with streams stores it in MainPosManager, replaces any open ShortVideoPlayAct
 * with one for the program's code, and then reports a home_banner event to both AnalyticsManager
 * and AnalyticsTracker. fromSource must be set before the tap if it is to be passed on.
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

public class BannerOneImageHolder extends com.zhpan.bannerview.a_2<ProgramInfoBean, BannerViewHolder> {
    /**
     * Empty by default, which leaves the KEY_VOD_FROM_SOURCE extra off the intent.
     */
    public String fromSource = "";

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.banner_one_image;
    }

    @Override
    public void b(BannerViewHolder holder, ProgramInfoBean data, int position, int pageSize) {
        // b only forwards; position and pageSize reach bindProgram, but it reads neither.
        bindProgram(holder, data, position, pageSize);
    }

    public void bindProgram(BannerViewHolder holder, ProgramInfoBean programInfo, int position, int pageSize) {
        ImageView imageView = (ImageView) holder.findViewById(R.id.image);
        // Rounding with an 8 dp radius runs on every bind, not once per view, so it also covers
        // pages reused for another program.
        BannerUtils.setBannerRound(imageView, AutoSizeUtils.dp2px(BaseApplication.Instance(), 8f));
        // Fallback order is mobile banner, then banner, backdrop and poster, and the image is
        // cleared when all four are empty.
        if (!TextUtils.isEmpty(programInfo.getMobile_banner())) {
            PosterLoader.showPoster(programInfo.getMobile_banner(), imageView);
        } else if (!TextUtils.isEmpty(programInfo.getBanner())) {
            PosterLoader.showPoster(programInfo.getBanner(), imageView);
        } else if (!TextUtils.isEmpty(programInfo.getBackdrop())) {
            PosterLoader.showPoster(programInfo.getBackdrop(), imageView);
        } else if (!TextUtils.isEmpty(programInfo.getPoster())) {
            PosterLoader.showPoster(programInfo.getPoster(), imageView);
        } else {
            imageView.setImageDrawable(null);
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on a program with no streams does nothing, and the analytics events below
                // are not sent either.
                if (programInfo != null && programInfo.getStreaming_count() > 0) {
                    MainPosManager.getInstance().setProgramInfoBean(programInfo);

                    ActivityStack.finishActivity(ShortVideoPlayAct.class);
                    Intent intent = new Intent(imageView.getContext(), ShortVideoPlayAct.class);
                    intent.putExtra("KEY_VOD_CODE", programInfo.getCode());
                    if (!TextUtils.isEmpty(fromSource)) {
                        intent.putExtra("KEY_VOD_FROM_SOURCE", fromSource);
                    }
                    imageView.getContext().startActivity(intent);
                    // Both events are sent only after startActivity returns, each carrying the
                    // program code.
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
