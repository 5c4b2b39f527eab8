/*
 * Binds tag strings into item_short_video_actor rows: each convert call passes the row and its
 * string to bindTag, which either shows the text on one of two backgrounds chosen by the shared
 * type field, or hides the text and shows a spacer when the string is empty.
 */
package shortvideo.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanneto.focoShort.R;

import java.util.List;

public class ActorTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    /**
     * Read on every bind: 1 picks bg_short_y_item and any other value picks bg_short_item, so
     * changing it affects only rows bound afterwards.
     */
    public int type;

    public ActorTagAdapter(@Nullable List<String> datas) {
        super(R.layout.item_short_video_actor, datas);

    }

    @Override
    public void convert(BaseViewHolder holder, String glossary) {
        bindTag(holder, glossary);

    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * 绑定标签
     */
    public void bindTag(BaseViewHolder holder, String glossary) {
        if (!TextUtils.isEmpty(glossary)) {
            holder.setGone(R.id.tv_content, false);
            holder.setGone(R.id.space_layout, true);
            holder.setText(R.id.tv_content, glossary);
            if (type == 1) {
                holder.setBackgroundResource(R.id.tv_content, R.drawable.bg_short_y_item);

            } else {
                holder.setBackgroundResource(R.id.tv_content, R.drawable.bg_short_item);

            }

        } else {
            // A null or empty string leaves an empty slot, with the spacer taking the text's
            // place.
            holder.setGone(R.id.tv_content, true);
            holder.setGone(R.id.space_layout, false);
        }
    }
}
