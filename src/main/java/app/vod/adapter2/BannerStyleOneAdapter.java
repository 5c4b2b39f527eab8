/*
 * Shows banner items with an image, a title, a star rating and a line of year and genres, and
 * opens the short-video player when the image is tapped. onCreateHolder inflates the layout, and
 * onBindView builds every field from one ProgramInfoBean. On a tap the bean is stored in the
 * shared MainPosManager and the program code goes into the intent.
 */
package app.vod.adapter2;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;

import com.lanneto.focoShort.R;
import com.lanneto.focoShort.bean.programs.GenresBean;
import com.lanneto.focoShort.bean.programs.ProgramInfoBean;
import com.lanneto.focoShort.ui.shortVideo.ShortVideoPlayAct;

import app.common.util.MainPosManager;
import app.common.util.PosterLoader;

import java.util.List;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;
import holder.BannerStyleOneViewHolder;

public class BannerStyleOneAdapter extends BannerAdapter<ProgramInfoBean, BannerStyleOneViewHolder> {

    public FragmentManager fragmentManager;

    public BannerStyleOneAdapter(List<ProgramInfoBean> data) {
        super(data);
    }

    public void setManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onBindView(BannerStyleOneViewHolder holder, ProgramInfoBean bean, int position, int itemType) {
        // The image fallback order is banner1, then mobile banner, then banner, then backdrop; if
        // all are empty the image is cleared.
        if (!TextUtils.isEmpty(bean.getBanner1())) {
            PosterLoader.showPoster(bean.getBanner1(), holder.imageView);
        } else if (!TextUtils.isEmpty(bean.getMobile_banner())) {
            PosterLoader.showPoster(bean.getMobile_banner(), holder.imageView);
        } else if (!TextUtils.isEmpty(bean.getBanner())) {
            PosterLoader.showPoster(bean.getBanner(), holder.imageView);
        } else if (!TextUtils.isEmpty(bean.getBackdrop())) {
            PosterLoader.showPoster(bean.getBackdrop(), holder.imageView);
        } else {
            holder.imageView.setImageDrawable(null);
        }

        holder.tvName.setText(bean.getTitle());

        // Halves the parsed value to fit the bar: "7.0" gives 7.0*5/10 = 3.5. Evaluation runs left
        // to right on a float, so 5/10 is never done as integer division. A non-numeric string
        // makes parseFloat throw NumberFormatException.
        if (!TextUtils.isEmpty(bean.getVote_average())) {
            float vote = Float.parseFloat(bean.getVote_average()) * 5 / 10;
            holder.ratingBar.setRating(vote);
        } else {
            holder.ratingBar.setRating(0);
        }

        StringBuilder sb = new StringBuilder();
        String year = bean.getRelease_date();
        if (!TextUtils.isEmpty(year)) {
            // Keeps the first four characters, so "2021-05-03" becomes "2021". A non-empty date
            // shorter than four characters throws StringIndexOutOfBoundsException.
            year = year.substring(0, 4);
            sb.append(year);
        }

        // Joins genre names with commas and drops the trailing comma. The " | " separator is added
        // only when a year came first, so year 2021 with Drama and Romance gives "2021 |
        // Drama,Romance", and the same genres with no year give "Drama,Romance".
        if (bean.getGenre() != null && !bean.getGenre().isEmpty()) {
            StringBuilder tmp = new StringBuilder();
            for (GenresBean item : bean.getGenre()) {
                tmp.append(item.getName()).append(",");
            }
            tmp.delete(tmp.length() - 1, tmp.length());
            if (!TextUtils.isEmpty(year)) {
                sb.append(" | ").append(tmp);
            } else {
                sb.append(tmp);
            }
        }

        holder.tvInfo.setText(sb.toString());

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the bean before the player starts; unlike the source-tagged launches, no
                // source extra is added here.
                MainPosManager.getInstance().setProgramInfoBean(bean);
                Intent intent = new Intent(holder.imageView.getContext(), ShortVideoPlayAct.class);
                intent.putExtra("KEY_VOD_CODE", bean.getCode());
                holder.imageView.getContext().startActivity(intent);
            }
        });

    }

    @Override
    public BannerStyleOneViewHolder onCreateHolder(ViewGroup parent, int itemType) {
        RelativeLayout view = (RelativeLayout) BannerUtils.getView(parent, R.layout.item_vod_banner_style_one);
        return new BannerStyleOneViewHolder(view);
    }
}
