/*
 * Shows banner items made of an image, a title and a description, and opens the short-video player
 * when the image is tapped. onCreateHolder inflates the item layout into a holder, and onBindView
 * fills that holder from one ProgramInfoBean. The tap handler puts the bean into the shared
 * MainPosManager singleton and then starts the player, passing the program code and, when one is
 * set, the source tag.
 */
package app.vod.adapter2;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;

import com.lanneto.focoShort.R;
import com.lanneto.focoShort.bean.programs.ProgramInfoBean;
import com.lanneto.focoShort.ui.shortVideo.ShortVideoPlayAct;

import app.common.util.MainPosManager;
import app.common.util.PosterLoader;

import java.util.List;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;
import holder.BannerStyle10ViewHolder;

public class BannerStyle10Adapter extends BannerAdapter<ProgramInfoBean, BannerStyle10ViewHolder> {

    public FragmentManager fragmentManager;
    /**
     * Starts empty, and the click handler adds the source extra only when this is non-empty, so
     * null and "" both send no extra.
     */
    public String fromSource = "";

    public BannerStyle10Adapter(List<ProgramInfoBean> data) {
        super(data);
    }

    public void setManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setFromSource(String fromSource) {
        this.fromSource = fromSource;
    }

    @Override
    public void onBindView(BannerStyle10ViewHolder holder, ProgramInfoBean bean, int position, int itemType) {
        // Uses the first non-empty image of mobile banner, then banner, then backdrop;
        // TextUtils.isEmpty treats null as empty.
        if (!TextUtils.isEmpty(bean.getMobile_banner())) {
            PosterLoader.showPoster(bean.getMobile_banner(), holder.imageView);
        } else if (!TextUtils.isEmpty(bean.getBanner())) {
            PosterLoader.showPoster(bean.getBanner(), holder.imageView);
        } else if (!TextUtils.isEmpty(bean.getBackdrop())) {
            PosterLoader.showPoster(bean.getBackdrop(), holder.imageView);
        } else {
            // With no image at all the drawable is cleared, so a holder bound again does not keep
            // showing the picture from its last item.
            holder.imageView.setImageDrawable(null);
        }
        holder.tvName.setText(bean.getTitle());
        holder.tvInfo.setText(bean.getDescription());

        // A new listener is set on every bind, so each tap acts on the bean this holder was last
        // bound to.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean goes into the shared manager before startActivity, so it is already
                // stored when the player opens; the intent itself carries only the code.
                MainPosManager.getInstance().setProgramInfoBean(bean);
                Intent intent = new Intent(holder.imageView.getContext(), ShortVideoPlayAct.class);
                intent.putExtra("KEY_VOD_CODE", bean.getCode());
                if (!TextUtils.isEmpty(fromSource)) {
                    intent.putExtra("KEY_VOD_FROM_SOURCE", fromSource);
                }
                holder.imageView.getContext().startActivity(intent);
            }
        });

    }

    @Override
    public BannerStyle10ViewHolder onCreateHolder(ViewGroup parent, int itemType) {
        RelativeLayout view = (RelativeLayout) BannerUtils.getView(parent, R.layout.item_vod_banner_style_10);
        return new BannerStyle10ViewHolder(view);
    }
}
