/*
 * Shows programs where each item picks one of two layouts from the bean's own item type. Binding
 * is the same for both layouts: the poster view gets the bean, its position and the adapter-wide
 * settings, the title is set, and the type line shows space-joined genres. The fragment manager,
 * mark type and source tag must be set before binding to reach the poster views.
 */
package app.vod.adapter2;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanneto.focoShort.R;
import com.lanneto.focoShort.bean.programs.GenresBean;
import com.lanneto.focoShort.bean.programs.ProgramInfoBean;
import com.lanneto.focoShort.wigets.custom.FocusSmallImageView;

import java.util.List;

public class ProgramMultiItemAdapter extends BaseMultiItemQuickAdapter<ProgramInfoBean, BaseViewHolder> {

    public FragmentManager fragmentManager;
    public int markType;
    public String fromSource = "";


    public void setFromSource(String fromSource) {
        this.fromSource = fromSource;
    }

    public void setMarkType(int markType) {
        this.markType = markType;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public ProgramMultiItemAdapter(@Nullable List<ProgramInfoBean> data) {
        super(data);
        // Maps item type 0 and item type 1 to their layouts in the constructor, before any view is
        // created; no layout is registered for any other type.
        addItemType(0, R.layout.item_vod_img_223_150_layout);
        addItemType(1, R.layout.item_vod_img_100_150_layout);
    }



    @Override
    public void convert(BaseViewHolder holder, ProgramInfoBean item) {
        bindProgram(holder, item);
    }

    public void bindProgram(BaseViewHolder holder, ProgramInfoBean bean) {
        // The index comes from the bean's place in the data list and is handed to the poster view.
        int position = getItemPosition(bean);
        FocusSmallImageView imageView = holder.getView(R.id.iv_avatar);
        imageView.setProgramInfo(bean);
        imageView.setPoster(bean);
        imageView.setFragmentManager(fragmentManager);
        imageView.setPosition(position);
        imageView.setMarkType(markType);
        imageView.setFromSource(fromSource);

        holder.setText(R.id.tv_title, bean.getTitle());
        // Both layouts go through this lookup, and findView returns null for a layout without
        // tv_type, so every write to it checks for null.
        TextView tvType = holder.findView(R.id.tv_type);

        // Genre names are joined by spaces and the trailing space is removed, so "Drama Romance";
        // with no genres the line is set to "".
        if (bean.getGenre() != null && !bean.getGenre().isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (GenresBean item : bean.getGenre()) {
                sb.append(item.getName()).append(" ");
            }
            sb.delete(sb.length() - 1, sb.length());
            if (tvType != null) {
                tvType.setText(sb.toString());
            }
        } else {
            if (tvType != null) {
                tvType.setText("");
            }
        }
    }


}
