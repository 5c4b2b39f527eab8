/*
 * Binds programs to the especial banner layout through BaseProgramAdapter. onCreateHolder inflates
 * item_banner_especial into an EspecialHolder, and onBindView shows artwork, title, a formatted
 * streaming count and a star rating, then wires a tap on the poster. The tap records the program
 * in MainPosManager, replaces any open ShortVideoPlayAct with one for the program's code, and logs
 * home_banner to both analytics classes. The intent and the analytics call use the context field,
 * so setContext must be called before any tap.
 */
package app.home.banner;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;

import com.zenvovia.framework.mvvm.util.ActivityStack;
import com.zenvovia.framework.mvvm.util.ResourceUtils;
import com.lanneto.focoShort.R;
import com.lanneto.focoShort.bean.programs.ProgramInfoBean;
import com.lanneto.focoShort.ui.shortVideo.ShortVideoPlayAct;
import com.lanneto.focoShort.utlis.firebase.AnalyticsEvent;

import app.common.util.MainPosManager;
import app.common.util.PosterLoader;
import com.youth.banner.adapter.BannerAdapter;
import umeng.AnalyticsManager;
import umeng.AnalyticsTracker;
import com.youth.banner.util.BannerUtils;
import holder.EspecialHolder;

import java.util.List;

public class EspecialBannerAdapter extends BannerAdapter<ProgramInfoBean, EspecialHolder> {

    public String fromSource = "";
    /**
     * Used instead of the view's context to build and start the player intent and to report
     * analytics, so it must be set before a poster is tapped.
     */
    public Context context;
    public FragmentManager manager;

    public EspecialBannerAdapter(List<ProgramInfoBean> list) {
        super(list);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setFromSource(String fromSource) {
        this.fromSource = fromSource;
    }

    public void setManager(FragmentManager manager) {
        this.manager = manager;
    }

    @Override
    public void onBindView(final EspecialHolder holder, final ProgramInfoBean programInfo, int position, int pageSize) {

        // Artwork falls back from banner to backdrop to poster; the mobile banner is not used
        // here, and with none of the three, resource 0 clears the image.
        if (!TextUtils.isEmpty(programInfo.getBanner())) {
            PosterLoader.showPoster(programInfo.getBanner(), holder.ivPoster);
        } else if (!TextUtils.isEmpty(programInfo.getBackdrop())) {
            PosterLoader.showPoster(programInfo.getBackdrop(), holder.ivPoster);
        } else if (!TextUtils.isEmpty(programInfo.getPoster())) {
            PosterLoader.showPoster(programInfo.getPoster(), holder.ivPoster);
        } else {
            holder.ivPoster.setImageResource(0);
        }

        holder.tvName.setText(programInfo.getTitle());

        int count = programInfo.getStreaming_count();
        // The count is inserted into the short_video_stream_banner string with String.format, so
        // the wording and the placement of the number come from that resource.
        String strCount = String.format(ResourceUtils.getString(R.string.short_video_stream_banner), count);
        holder.tvInfo.setText(strCount);


        // When the vote average is empty the rating bar shows no stars; text that is not a number
        // makes Float.parseFloat throw NumberFormatException.
        if (!TextUtils.isEmpty(programInfo.getVote_average())) {
            // vote average is on a 10-point scale, the rating bar on a 5-star one
            float rating = 5 * Float.parseFloat(programInfo.getVote_average()) / 10;
            // For example, a vote average of "8.6" gives 5 * 8.6 / 10 = 4.3 stars.
            holder.ratingBar.setRating(rating);
        } else {
            holder.ratingBar.setRating(0);
        }


        holder.ivPoster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only programs with at least one stream react to the tap.
                if (programInfo != null && programInfo.getStreaming_count() > 0) {
                    MainPosManager.getInstance().setProgramInfoBean(programInfo);

                    ActivityStack.finishActivity(ShortVideoPlayAct.class);
                    Intent intent = new Intent(context, ShortVideoPlayAct.class);
                    intent.putExtra("KEY_VOD_CODE", programInfo.getCode());
                    if (!TextUtils.isEmpty(fromSource)) {
                        intent.putExtra("KEY_VOD_FROM_SOURCE", fromSource);
                    }
                    context.startActivity(intent);
                    // Analytics are sent after the activity start, and each call carries the
                    // program code.
                    AnalyticsManager.getInstance().bannerEvent(AnalyticsEvent.home_banner, programInfo.getCode());
                    AnalyticsTracker.getInstance().bannerEvent(context, AnalyticsEvent.home_banner, programInfo.getCode());
                }
            }
        });
    }

    @Override
    public EspecialHolder onCreateHolder(ViewGroup parent, int viewType) {
        RelativeLayout layout = (RelativeLayout) BannerUtils.getView(parent, R.layout.item_banner_especial);
        return new EspecialHolder(layout);
    }
}
