/*
 * Shows share targets as rows of a name and an icon taken from PlayOptionBean, where getAvatar
 * supplies a drawable resource id.
 */
package shortvideo.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanneto.focoShort.R;
import com.lanneto.focoShort.bean.vod.PlayOptionBean;

import java.util.List;

public class ShareOptionAdapter extends BaseQuickAdapter<PlayOptionBean, BaseViewHolder> {


    public ShareOptionAdapter(@Nullable List<PlayOptionBean> datas) {
        super(R.layout.adapter_short_share_item, datas);

    }

    @Override
    public void convert(BaseViewHolder holder, PlayOptionBean glossary) {
        bindShare(holder, glossary);

    }

    /**
     * 刷新所有条目
     */
    public void notifyItemRangeChanged() {
        notifyItemRangeChanged(0, getData().size());
    }

    /**
     * 绑定分享数据
     */
    public void bindShare(BaseViewHolder holder, PlayOptionBean glossary) {
        int index = getItemPosition(glossary);
        holder.setText(R.id.tv_content, glossary.getName());
        holder.setImageResource(R.id.iv_avatar, glossary.getAvatar());
        // Only the bean at index 0 keeps left_space visible; with three targets, rows 1 and 2 hide
        // it, so the leading gap appears once.
        holder.setGone(R.id.left_space, index == 0 ? false : true);
    }
}
