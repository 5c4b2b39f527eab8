/*
 * Shows programs in one fixed item layout. Each poster view gets the bean, its position and the
 * adapter-wide fragment manager, mark type and source tag, and the title is filled in as well. The
 * setters must be called before items are bound for the values to reach them.
 */
package app.vod.adapter2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanneto.focoShort.R;
import com.lanneto.focoShort.bean.programs.ProgramInfoBean;
import com.lanneto.focoShort.wigets.custom.FocusSmallImageView;

import java.util.List;

public class ProgramGridAdapter extends BaseQuickAdapter<ProgramInfoBean, BaseViewHolder> {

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


    public ProgramGridAdapter(@Nullable List<ProgramInfoBean> data) {
        // The layout is fixed here, so callers pass only the data list.
        super(R.layout.item_vod_hv_109_140_layout, data);
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // When a holder is recycled, its poster view gets clearPoster before the holder is bound
        // to another program.
        FocusSmallImageView imageView = holder.getView(R.id.iv_avatar);

        imageView.clearPoster();
    }

    @Override
    public void convert(BaseViewHolder holder, ProgramInfoBean item) {
        bindProgram(holder, item);
    }

    public void bindProgram(BaseViewHolder holder, ProgramInfoBean bean) {
        // Looks the bean up in the data list to find the index handed to the poster view.
        int position = getItemPosition(bean);
        FocusSmallImageView imageView = holder.getView(R.id.iv_avatar);
        imageView.setProgramInfo(bean);
        imageView.setPoster(bean);
        imageView.setFragmentManager(fragmentManager);
        imageView.setPosition(position);
        imageView.setMarkType(markType);
        imageView.setFromSource(fromSource);

        // Sets only the title; this layout is given no type or genre line.
        holder.setText(R.id.tv_title, bean.getTitle());

    }


}
