/*
 * Binds each ProgramInfoBean into a full-screen short-video row: title, episode count, poster and
 * cover thumbnail, up to two genre tags in a nested horizontal list, like and favourite states
 * with formatted counts, and a collapsible description. Display flags on the bean (clear screen,
 * loading, seek bar, collapsed) decide which views are hidden, so the caller edits the bean and
 * then calls a notify helper to redraw one row or all rows.
 */
package shortvideo.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvovia.framework.mvvm.util.ResourceUtils;
import com.lanneto.focoShort.R;
import com.lanneto.focoShort.bean.programs.GenresBean;
import com.lanneto.focoShort.bean.programs.ProgramInfoBean;
import com.lanneto.focoShort.bean.programs.StreamingBean;
import com.lanneto.focoShort.wigets.ExpandTextView;
import com.lanneto.focoShort.wigets.LoadingImageView;
import com.makeramen.roundedimageview.RoundedImageView;

import app.common.util.AppUtils;
import app.common.util.PosterLoader;

import java.util.ArrayList;
import java.util.List;

public class ShortVideoAdapter extends BaseQuickAdapter<ProgramInfoBean, BaseViewHolder> {


    public ShortVideoAdapter(@Nullable List<ProgramInfoBean> datas) {
        super(R.layout.item_short_video_layout, datas);
        // Registers the child views whose taps the library reports through the adapter's child
        // click listener together with the item position.
        addChildClickViewIds(R.id.rootLayout);
        addChildClickViewIds(R.id.ll_fav);
        addChildClickViewIds(R.id.ll_fav);
        addChildClickViewIds(R.id.ll_like);
        addChildClickViewIds(R.id.ll_episode);


    }

    @Override
    public void convert(BaseViewHolder holder, ProgramInfoBean glossary) {
        bindProgram(holder, glossary);

    }

    /**
     * 刷新所有条目
     */
    public void notifyItemRangeChanged() {
        notifyItemRangeChanged(0, getData().size());
    }

    /**
     * 刷新指定条目
     */
    public void notifyItemRangeChanged(int index) {
        // Rebinds only the row at index, so a state change on one item avoids refreshing the whole
        // list.
        notifyItemChanged(index);
    }

    /**
     * 绑定影片数据
     */
    public void bindProgram(BaseViewHolder holder, ProgramInfoBean program) {
        holder.setText(R.id.tv_name, program.getTitle());
        String episodeStr = String.format(ResourceUtils.getString(R.string.short_video_full), program.getStreaming_count());
        holder.setText(R.id.tv_episode, episodeStr);
        RoundedImageView imageView = holder.getView(R.id.iv_poster);
        ImageView screenView = holder.getView(R.id.iv_thumb);
        PosterLoader.showShortPoster(program.getPoster(), imageView);

        // The thumbnail prefers the first streaming entry's cover and falls back to the program
        // poster; if both are empty the thumbnail keeps whatever it showed before.
        String url = program.getPoster();
        if (program.getStreaming() != null && !program.getStreaming().isEmpty()) {
            List<StreamingBean> streaminList = (List<StreamingBean>) program.getStreaming();
            StreamingBean streaming = streaminList.get(0);
            if (streaming != null && !TextUtils.isEmpty(streaming.getCover())) {
                url = streaming.getCover();
            }
        }
        if (!TextUtils.isEmpty(url)) {
            PosterLoader.showShortPoster(url, screenView);
        }

        // Keeps only the first two genre names while still walking the whole list, so genres A, B,
        // C yield [A, B].
        List<String> genreList = new ArrayList<>();
        if (program.getGenre() != null && !program.getGenre().isEmpty()){
            List<GenresBean> genres = program.getGenre();
            int i = 0;
            for (GenresBean bean : genres){
                if (i < 2){
                    genreList.add(bean.getName());
                }
                i++;
            }
        }
        if (!genreList.isEmpty()){
            RecyclerView recyclerView = holder.getView(R.id.rectangle);
            // A new tag adapter and layout manager are built on every bind, so the nested list
            // reflects the program being bound.
            MainActorTagAdapter adapter = new MainActorTagAdapter(genreList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);

        } else {
            RecyclerView recyclerView = holder.getView(R.id.rectangle);
            recyclerView.setAdapter(null);
        }

        //判断是否收藏
        int isFav = program.getIs_favorited();
        LoadingImageView ivFav = holder.getView(R.id.iv_fav);
        // Only the value 1 counts as favourited; 0 or any other value shows the outline icon.
        if (isFav == 1) {
            ivFav.setImageView(R.mipmap.icon_collect_h);
        } else {
            ivFav.setImageView(R.mipmap.icon_collect_n);
        }
        //判断是否点赞
        int isLike = program.getIs_like();
        LoadingImageView ivLike = holder.getView(R.id.iv_like);
        if (isLike == 1) {
            ivLike.setImageView(R.mipmap.d_fav_select);
        } else {
            ivLike.setImageView(R.mipmap.d_fav);
        }
        // getFormatNumber turns the raw like count into its display form, and the favourite count
        // goes through the same helper.
        int likeCount = program.getLike_count();
        holder.setText(R.id.tv_like, AppUtils.getFormatNumber(likeCount));
        //收藏数量
        holder.setText(R.id.tv_fav_tips, AppUtils.getFormatNumber(program.getFav_count()));
        //是否隐藏封面图
        holder.setGone(R.id.iv_thumb, program.isClearScreen());
        //是否隐藏加载界面
        holder.setGone(R.id.short_loading, program.isLoading());
        // 是否隐藏SeekBar
        holder.setGone(R.id.minSeekBar, program.isSeekBar());
        //显示剧情介绍
        ExpandTextView tv_desc = holder.getView(R.id.tv_desc);
        String description = String.format(ResourceUtils.getString(R.string.vod_detail_summary), program.getDescription());
        // The collapsed state is read from the bean on each bind, so a recycled holder shows this
        // program's expand state rather than the previous item's.
        tv_desc.setCollapsed(program.isCollapsed());
        tv_desc.setText(description, TextView.BufferType.NORMAL);
    }
}
