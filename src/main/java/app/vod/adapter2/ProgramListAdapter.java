/*
 * Lists programs in a layout the caller picks. Each item's poster view is set up from the bean and
 * from settings shared by the whole adapter, and each item also gets a title and a type line. The
 * setters only store values that bindProgram reads, so they take effect on items bound after the
 * call. showType 1 turns the type line into an episode label; any other value shows the genre
 * names.
 */
package app.vod.adapter2;

import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanneto.focoShort.R;
import com.lanneto.focoShort.bean.programs.GenresBean;
import com.lanneto.focoShort.bean.programs.ProgramInfoBean;
import com.lanneto.focoShort.wigets.custom.FocusSmallImageView;

import java.util.List;

public class ProgramListAdapter extends BaseQuickAdapter<ProgramInfoBean, BaseViewHolder> {

    public FragmentManager fragmentManager;
    /**
     * Only 1 has a meaning in bindProgram; every other value, including the default 0, shows
     * genres.
     */
    public int showType;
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

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public ProgramListAdapter(@LayoutRes int layoutResId, @Nullable List<ProgramInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        FocusSmallImageView imageView = holder.getView(R.id.iv_avatar);
        imageView.clearPoster();
    }

    @Override
    public void convert(BaseViewHolder holder, ProgramInfoBean item) {
        bindProgram(holder, item);
    }

    public void bindProgram(BaseViewHolder holder, ProgramInfoBean bean) {
        // The position comes from looking the bean up in the adapter's data, not from the holder,
        // and it is handed to the poster view.
        int position = getItemPosition(bean);
        FocusSmallImageView imageView = holder.getView(R.id.iv_avatar);
        imageView.setProgramInfo(bean);
        imageView.setPoster(bean);
        imageView.setFragmentManager(fragmentManager);
        imageView.setPosition(position);
        imageView.setMarkType(markType);
        imageView.setFromSource(fromSource);

        holder.setText(R.id.tv_title, bean.getTitle());
        // findView can return null when the layout has no tv_type view, so every later write
        // checks for null.
        TextView tvType = holder.findView(R.id.tv_type);

        if (showType == 1) {
            if (tvType != null) {
                // Prefixes the play name, so a play name of "12" shows "EP.12"; the return skips
                // the genre handling.
                tvType.setText("EP." + bean.getPlay_name());
            }
            return;
        }

        // Joins genre names with single spaces and deletes the last space, so Action and Comedy
        // give "Action Comedy"; with no genres the text is set to "" so the type line is empty.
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
