/*
 * Lists PlayOptionBean choices with the selected one highlighted: convert passes each bean to
 * bindOption, which writes its name and styles the text by its select flag. After the caller
 * changes select flags in the data, the no-argument notifyItemRangeChanged rebinds every row so
 * the highlight moves.
 */
package shortvideo.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvovia.framework.mvvm.util.ResourceUtils;
import com.lanneto.focoShort.R;
import com.lanneto.focoShort.bean.vod.PlayOptionBean;

import java.util.List;

public class PlayOptionAdapter extends BaseQuickAdapter<PlayOptionBean, BaseViewHolder> {


    public PlayOptionAdapter(@Nullable List<PlayOptionBean> datas) {
        super(R.layout.adapter_short_multiple_item, datas);

    }

    @Override
    public void convert(BaseViewHolder holder, PlayOptionBean glossary) {
        bindOption(holder, glossary);

    }

    /**
     * 刷新所有条目
     */
    public void notifyItemRangeChanged() {
        notifyItemRangeChanged(0, getData().size());
    }

    public void bindOption(BaseViewHolder holder, PlayOptionBean glossary) {
        holder.setText(R.id.tv_content, glossary.getName());
        TextView textView = holder.getView(R.id.tv_content);
        // Both branches set typeface and background because holders are recycled; dropping either
        // would leave a bold or highlighted look on a row that is no longer selected.
        if (glossary.isSelect()) {
            textView.setTypeface(null, Typeface.BOLD);
            holder.setBackgroundResource(R.id.tv_content, R.drawable.dialog_multiple_btn);

        } else {
            textView.setTypeface(null, Typeface.NORMAL);
            holder.setBackgroundColor(R.id.tv_content, ResourceUtils.getColor(R.color.transparent));

        }
    }
}
