/*
 * Binds program cards for several item layouts, chosen by the caller's layoutId. The poster view
 * is always filled with the program, FragmentManager, position, markType and fromSource. The
 * title, genre, episode-count and description views are filled only when the inflated layout
 * contains them, as checked by isViewPresent. The source tag and markType come from the setters
 * and are read at each bind.
 */
package app.vod.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvovia.framework.mvvm.util.ResourceUtils;
import com.lanneto.focoShort.R;
import com.lanneto.focoShort.bean.programs.GenresBean;
import com.lanneto.focoShort.bean.programs.ProgramInfoBean;
import com.lanneto.focoShort.wigets.custom.FocusSmallImageView;

import java.util.List;

public class ProgramListAdapter extends BaseQuickAdapter<ProgramInfoBean, BaseViewHolder> {
    /**
     * Starts at 0, unlike the other adapters here, which start markType at -1.
     */
    public int markType;
    public FragmentManager fragmentManager;
    public String fromSource="";
    public ProgramListAdapter(@Nullable List<ProgramInfoBean> data, int layoutId) {
        super(layoutId, data);
    }
    public void setFragmentManager(FragmentManager fragmentManager){
        this.fragmentManager=fragmentManager;
    }

    public void setFromSource(String source){
        fromSource=source;
    }

    public void setMarkType(int markType) {
        this.markType = markType;
    }

    @Override
    public void convert(BaseViewHolder helper, ProgramInfoBean item) {
        bindItem(helper, item);
    }

    public void bindItem(BaseViewHolder helper, ProgramInfoBean item) {
        int pos = getItemPosition(item);
        FocusSmallImageView ivAvatar = helper.getView(R.id.iv_avatar);
        ivAvatar.setProgramInfo(item);
        ivAvatar.setFragmentManager(fragmentManager);
        ivAvatar.setPoster(item);
        ivAvatar.setPosition(pos);
        ivAvatar.setMarkType(markType);
        ivAvatar.setFromSource(fromSource);
        // item layouts differ, so optional views are only filled when present
        if (isViewPresent(R.id.tv_title, helper)) {
            helper.setText(R.id.tv_title, item.getTitle());
        }
        if (isViewPresent(R.id.tv_type, helper)) {
            if (item.getGenre() != null && !item.getGenre().isEmpty()) {
                StringBuilder builder = new StringBuilder();
                // Only the first three genres are appended, each followed by a comma that is
                // trimmed after the loop, so genres A, B, C, D yield "A,B,C". num keeps counting
                // past three but adds nothing.
                int num= 0;
                for (GenresBean genresBean : item.getGenre()) {
                    if(num<3) {
                        builder.append(genresBean.getName()).append(",");
                    }
                    num++;
                }
                builder.delete(builder.length() - 1, builder.length());
                helper.setText(R.id.tv_type, builder.toString());
                helper.setGone(R.id.tv_type, false);
            } else {
                helper.setText(R.id.tv_type, "");
                helper.setGone(R.id.tv_type, true);
            }
        }
        if(isViewPresent(R.id.tv_ep, helper)) {
            String total_num = item.getTotal_num();
            int streaming_count=item.getStreaming_count();
            // With no usable total, the streamed count is shown only when positive, e.g. 24 gives
            // the recommend_series text with "24". Otherwise the label is cleared.
            if (TextUtils.isEmpty(total_num) || TextUtils.equals(total_num, "0")) {
                if(streaming_count>0){
                    String episode= String.format(ResourceUtils.getString(R.string.recommend_series), streaming_count+"");
                    helper.setText(R.id.tv_ep, episode);
                } else {
                    helper.setText(R.id.tv_ep, "");
                }
            } else {
                // A nonzero total_num is shown as given, without parsing, whatever the streamed
                // count is.
                String episode= String.format(ResourceUtils.getString(R.string.recommend_series), total_num);
                helper.setText(R.id.tv_ep, episode);
            }
        }
        if(isViewPresent(R.id.tv_desc, helper)) {
            helper.setText(R.id.tv_desc, item.getDescription());
        }
    }

    /**
     * findView returns null for ids absent from the inflated layout, so this reports whether the
     * current layoutId includes the view.
     */
    public final boolean isViewPresent(int id, BaseViewHolder helper) {
        return helper.findView(id) != null;
    }


}
