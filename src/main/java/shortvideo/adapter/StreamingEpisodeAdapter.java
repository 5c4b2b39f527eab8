/*
 * Binds one StreamingBean episode per row, combining per-episode data (cover, sequence, speed,
 * like and favourite state, display flags) with program-wide values held on the adapter.
 * setProgramInfoBean must run before any row binds, since bindEpisode reads the program's poster
 * and title unconditionally; setFav_count supplies the one favourite count shown on every row.
 * After changing either, the no-argument notifyItemRangeChanged redraws all rows.
 */
package shortvideo.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvovia.framework.mvvm.util.ResourceUtils;
import com.lanneto.focoShort.R;
import com.lanneto.focoShort.bean.programs.ProgramInfoBean;
import com.lanneto.focoShort.bean.programs.StreamingBean;
import com.lanneto.focoShort.wigets.LoadingImageView;

import app.common.util.AppUtils;
import app.common.util.PosterLoader;

import java.util.List;

public class StreamingEpisodeAdapter extends BaseQuickAdapter<StreamingBean, BaseViewHolder> {
    /**
     * Shared by all rows; binding while it is still null throws a NullPointerException.
     */
    public ProgramInfoBean program;
    /**
     * One favourite count shown on every row, unlike the like count, which comes from each
     * episode.
     */
    public int favCount;
    public StreamingEpisodeAdapter(@Nullable List<StreamingBean> datas) {
        super(R.layout.item_short_video_stream, datas);
        addChildClickViewIds(R.id.ll_episode);
        addChildClickViewIds(R.id.root_view);
        addChildClickViewIds(R.id.tv_title);
        addChildClickViewIds(R.id.iv_play);
        addChildClickViewIds(R.id.ll_fav);
        addChildClickViewIds(R.id.ll_like);
        addChildClickViewIds(R.id.ll_share);
        addChildClickViewIds(R.id.tv_speed);

    }

    @Override
    public void convert(BaseViewHolder holder, StreamingBean glossary) {
        bindEpisode(holder, glossary);

    }

    /**
     * 刷新所有条目
     */
    public void notifyItemRangeChanged() {
        notifyItemRangeChanged(0, getData().size());
    }

    public void setFav_count(int number){
        this.favCount = number;
    }

    public void setProgramInfoBean(ProgramInfoBean program){
        this.program = program ;
    }

    /**
     * 绑定数据
     */
    public void bindEpisode(BaseViewHolder holder, StreamingBean episode) {
        ImageView screenView = holder.getView(R.id.iv_thumb);
        String url = program.getPoster();
        // An episode's own cover wins over the program poster; with both empty the thumbnail keeps
        // whatever it showed before.
        if (!TextUtils.isEmpty(episode.getCover())){
            url = episode.getCover();
        }
        if (!TextUtils.isEmpty(url)) {
            PosterLoader.showShortPoster(url, screenView);
        }
        String title = program.getTitle();
        // The label is the episode string resource followed directly by the sequence, so sequence
        // 3 appends 3 with no separator.
        String epName = ResourceUtils.getString( R.string.episode)+episode.getSequence();
        // The title view is always blanked, so the program title read above is not shown.
        holder.setText(R.id.tv_title, "");
        holder.setText(R.id.tv_current_ep, epName);
        // The speed label appends x to the multiple, so a multiple of 2 reads 2x.
        holder.setText(R.id.tv_speed, episode.getMultiple()+"x");
        //收藏
        boolean isFav = episode.isFav();
        LoadingImageView ivFav = holder.getView(R.id.iv_fav);
        if (isFav) {
            ivFav.setImageView(R.mipmap.icon_collect_h);
        } else {
            ivFav.setImageView(R.mipmap.icon_collect_n);
        }
        //判断是否点赞
        int isLike = episode.getIs_like();
        LoadingImageView ivLike = holder.getView(R.id.iv_like);
        if (isLike == 1) {
            ivLike.setImageView(R.mipmap.d_fav_select);
        } else {
            ivLike.setImageView(R.mipmap.d_fav);
        }

        //点赞数量
        int likeCount = episode.getLike_count();
        holder.setText(R.id.tv_like, AppUtils.getFormatNumber(likeCount));
        //收藏数量
        holder.setText(R.id.tv_fav_tips, AppUtils.getFormatNumber(this.favCount));

        //是否隐藏封面图
        holder.setGone(R.id.iv_thumb, episode.isClearScreen());
        // auto_layout is hidden whenever the episode's toolbar flag is true, and the loading view
        // likewise when its loading flag is true.
        holder.setGone(R.id.auto_layout, episode.isToolbar());
        //是否隐藏加载界面
        holder.setGone(R.id.short_loading, episode.isLoading());
    }
}
