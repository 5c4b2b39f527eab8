/*
 * Acts as a banner page holder like the plain one-image holder, but with a 6 dp corner radius and
 * no analytics on tap. b forwards to bindProgram, which loads the best available artwork into the
 * image of banner_one_image and sets a click handler. The handler records the program in
 * MainPosManager, finishes any open ShortVideoPlayAct and starts a new one with the program's code
 * and, when set, its source.
 */
package app.home.banner;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.zenvovia.framework.mvvm.base.BaseApplication;
import com.zenvovia.framework.mvvm.util.ActivityStack;
import com.lanneto.focoShort.R;
import com.lanneto.focoShort.bean.programs.ProgramInfoBean;
import com.lanneto.focoShort.ui.shortVideo.ShortVideoPlayAct;

import app.common.util.MainPosManager;
import app.common.util.PosterLoader;
import com.youth.banner.util.BannerUtils;
import com.zhpan.bannerview.BannerViewHolder;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class BannerOneImageManagedHolder extends com.zhpan.bannerview.a_2<ProgramInfoBean, BannerViewHolder> {
    public String fromSource = "";
    public FragmentManager manager;

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.banner_one_image;
    }

    @Override
    public void b(BannerViewHolder holder, ProgramInfoBean data, int position, int pageSize) {
        // position and pageSize are passed through, but bindProgram reads neither.
        bindProgram(holder, data, position, pageSize);
    }

    public void bindProgram(BannerViewHolder holder, ProgramInfoBean programInfo, int position, int pageSize) {
        ImageView imageView = (ImageView) holder.findViewById(R.id.image);
        // The radius is 6 dp converted to pixels, and it is applied again on each bind.
        BannerUtils.setBannerRound(imageView, AutoSizeUtils.dp2px(BaseApplication.Instance(), 6f));
        // The first non-empty URL of mobile banner, banner, backdrop and poster is loaded; a
        // program with only a poster URL shows its poster, and one with none gets an empty image.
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
                // A streaming count of zero leaves the tap without effect.
                if (programInfo != null && programInfo.getStreaming_count() > 0) {
                    MainPosManager.getInstance().setProgramInfoBean(programInfo);

                    // Finishing the open player first means the launch below replaces it rather
                    // than adding another.
                    ActivityStack.finishActivity(ShortVideoPlayAct.class);
                    Intent intent = new Intent(imageView.getContext(), ShortVideoPlayAct.class);
                    intent.putExtra("KEY_VOD_CODE", programInfo.getCode());
                    // An empty fromSource, the default, sends no source extra.
                    if (!TextUtils.isEmpty(fromSource)) {
                        intent.putExtra("KEY_VOD_FROM_SOURCE", fromSource);
                    }
                    imageView.getContext().startActivity(intent);
                }
            }
        });
    }

    public void setManager(FragmentManager manager) {
        this.manager = manager;
    }

    public void setFromSource(String fromSource) {
        this.fromSource = fromSource;
    }
}
