/*
 * Hot-search list of the search screen: one row per program with its rank, poster, title and
 * genres. Taps on the row come back as child clicks on ll_content.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanneto.focoShort.R;
import com.lanneto.focoShort.bean.programs.ProgramInfoBean;
import com.lanneto.focoShort.wigets.custom.FocusSmallImageView;

import java.util.List;

public class RecommendAdapter extends BaseQuickAdapter<ProgramInfoBean, BaseViewHolder> {

    public RecommendAdapter(@Nullable List<ProgramInfoBean> data) {
        super(R.layout.item_vod_hot, data);
        addChildClickViewIds(R.id.ll_content);
    }

    @Override
    public void convert(BaseViewHolder helper, ProgramInfoBean item) {
        helper.setText(R.id.tv_rank, String.valueOf(getItemPosition(item) + 1));
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_type, ListFragmentComponent.genres(item.getGenre()));
        FocusSmallImageView poster = helper.getView(R.id.iv_avatar);
        poster.setProgramInfo(item);
        poster.setFromSource("VodSearch");
        poster.setPoster(item);
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        FocusSmallImageView poster = holder.getView(R.id.iv_avatar);
        poster.clearPoster();
    }
}
