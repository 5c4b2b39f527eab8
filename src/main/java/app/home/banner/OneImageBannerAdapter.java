/*
 * Binds a list of programs to single-image banner pages through BaseProgramAdapter. onCreateHolder
 * inflates banner_one_image and may round its corners, and onBindView fills each OneImageHolder
 * with a restricted-content overlay, the best available artwork and a click handler. A click on a
 * program with streams records it in MainPosManager and opens ShortVideoPlayAct for its code. The
 * circle flag must be set before holders are created, because rounding is applied only there,
 * while fromSource is read at click time.
 */
package app.home.banner;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import com.zenvovia.framework.mvvm.base.BaseApplication;
import com.zenvovia.framework.mvvm.util.ActivityStack;
import com.lanneto.focoShort.R;
import com.lanneto.focoShort.bean.programs.ProgramInfoBean;
import com.lanneto.focoShort.ui.shortVideo.ShortVideoPlayAct;

import app.common.util.AppUtils;
import app.common.util.MainPosManager;
import app.common.util.PosterLoader;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;
import holder.OneImageHolder;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class OneImageBannerAdapter extends BannerAdapter<ProgramInfoBean, OneImageHolder> {
    /**
     * Read only in onCreateHolder, so changing it after holders exist leaves their corners as they
     * are.
     */
    public boolean circle = true;
    /**
     * Empty by default, which starts the player without the KEY_VOD_FROM_SOURCE extra.
     */
    public String fromSource = "";
    public FragmentManager manager;

    public OneImageBannerAdapter(List<ProgramInfoBean> list) {
        super(list);
    }

    public void setCircle(boolean circle) {
        this.circle = circle;
    }

    public void setFromSource(String fromSource) {
        this.fromSource = fromSource;
    }

    public void setManager(FragmentManager manager) {
        this.manager = manager;
    }

    @Override
    public void onBindView(final OneImageHolder holder, final ProgramInfoBean programInfo, int position, int pageSize) {
        // Both branches set the visibility, so a holder bound earlier to an adult program does not
        // keep the overlay for the next one.
        if (AppUtils.isAdult(programInfo)) {
            holder.fr_restricted.setVisibility(View.VISIBLE);
        } else {
            holder.fr_restricted.setVisibility(View.GONE);
        }

        // Artwork is picked in the order mobile banner, banner, backdrop, poster, and the first
        // non-empty URL wins; a program with only a backdrop and a poster shows the backdrop.
        if (!TextUtils.isEmpty(programInfo.getMobile_banner())) {
            PosterLoader.showPoster(programInfo.getMobile_banner(), holder.imageView);
        } else if (!TextUtils.isEmpty(programInfo.getBanner())) {
            PosterLoader.showPoster(programInfo.getBanner(), holder.imageView);
        } else if (!TextUtils.isEmpty(programInfo.getBackdrop())) {
            PosterLoader.showPoster(programInfo.getBackdrop(), holder.imageView);
        } else if (!TextUtils.isEmpty(programInfo.getPoster())) {
            PosterLoader.showPoster(programInfo.getPoster(), holder.imageView);
        } else {
            // With no artwork at all the image is cleared, so no earlier program's picture stays
            // visible.
            holder.imageView.setImageDrawable(null);
        }

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A program with a streaming count of zero ignores the tap.
                if (programInfo != null && programInfo.getStreaming_count() > 0) {
                    MainPosManager.getInstance().setProgramInfoBean(programInfo);

                    // An open ShortVideoPlayAct is finished first, so the launch below replaces it
                    // rather than adding another.
                    ActivityStack.finishActivity(ShortVideoPlayAct.class);
                    Intent intent = new Intent(holder.imageView.getContext(), ShortVideoPlayAct.class);
                    intent.putExtra("KEY_VOD_CODE", programInfo.getCode());
                    if (!TextUtils.isEmpty(fromSource)) {
                        intent.putExtra("KEY_VOD_FROM_SOURCE", fromSource);
                    }
                    holder.imageView.getContext().startActivity(intent);
                }
            }
        });
    }

    @Override
    public OneImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        FrameLayout layout = (FrameLayout) BannerUtils.getView(parent, R.layout.banner_one_image);
        if (circle) {
            // The 6 dp radius is converted to pixels for the current screen before the inflated
            // layout is rounded.
            BannerUtils.setBannerRound(layout, AutoSizeUtils.dp2px(BaseApplication.Instance(), 6f));
        }
        return new OneImageHolder(layout);
    }
}
