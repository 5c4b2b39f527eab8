/*
 * Binds plain strings into item_main_short_video_actor rows by writing each one into tv_content,
 * with no styling or empty handling; ShortVideoAdapter fills it with up to two genre names.
 */
package shortvideo.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanneto.focoShort.R;

import java.util.List;

public class MainActorTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public MainActorTagAdapter(@Nullable List<String> datas) {
        super(R.layout.item_main_short_video_actor, datas);

    }

    @Override
    public void convert(BaseViewHolder holder, String glossary) {
        bindText(holder, glossary);

    }

    /**
     * 绑定标签
     */
    public void bindText(BaseViewHolder holder, String glossary) {
        holder.setText(R.id.tv_content, glossary);

    }
}
