/*
 * Binds one watch-history row per ProgramInfoBean: the title, the last-played episode label, a
 * relative time, an episode-count line and a FocusSmallImageView poster. The poster also receives
 * the row position, markType and a fixed source tag. Edit and selection state live on each bean,
 * and after flipping isEdit or isSelect the no-argument notifyItemRangeChanged rebinds every row
 * so the edit icon and mask follow. Taps on ll_content are registered as child clicks.
 */
package app.vod.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvovia.framework.mvvm.util.DateUtils;
import com.zenvovia.framework.mvvm.util.ResourceUtils;
import com.lanneto.focoShort.R;
import com.lanneto.focoShort.bean.programs.ProgramInfoBean;
import com.lanneto.focoShort.wigets.custom.FocusSmallImageView;

import app.common.util.ImageCacheManager;

import java.util.List;

public class HistoryProgramAdapter extends BaseQuickAdapter<ProgramInfoBean, BaseViewHolder> {
    /**
     * Passed to every poster on bind. It is -1 until setMarkType is called.
     */
    public int markType = -1;
    public FragmentManager fragmentManager;
    public HistoryProgramAdapter(@Nullable List<ProgramInfoBean> data) {
        super(R.layout.item_history_program_layout, data);
        addChildClickViewIds(R.id.ll_content);
    }
    public void setFragmentManager(FragmentManager fragmentManager){
        this.fragmentManager=fragmentManager;
    }
    public void setMarkType(int markType){
        this.markType=markType;
    }
    @Override
    public void convert(BaseViewHolder helper, ProgramInfoBean item) {
        bindItem(helper,item);
    }
    public void notifyItemRangeChanged(){
        // Rebinds rows 0 through the current data size. An empty list gives a zero-count range.
        notifyItemRangeChanged(0,getData().size());
    }
    public void bindItem(BaseViewHolder helper, ProgramInfoBean item) {
        int pos = getItemPosition(item);
        helper.setText(R.id.tv_title, item.getTitle());
        String episode= String.format(ResourceUtils.getString(R.string.short_video_stream), item.getPlay_name());
        helper.setText(R.id.tv_episode,episode);
        helper.setText(R.id.tv_time, DateUtils.formatTimeAgo(item.getTimestamp(), true));
        String total_num = item.getTotal_num();
        int streaming_count=item.getStreaming_count();
        // A null, empty or "0" total shows the streamed count instead, e.g. streaming_count 12
        // gives the episode_final text with 12.
        if (TextUtils.isEmpty(total_num) || TextUtils.equals(total_num, "0")) {
            helper.setText(R.id.tv_total, String.format(ResourceUtils.getString(R.string.short_detail_episode_final), streaming_count));
            helper.setVisible(R.id.tv_total, true);
        } else {
            // total_num must be a decimal integer string here, since parseInt throws on anything
            // else. Only an exact match (10 of 10) picks history_series with the total. Both other
            // branches show the streamed count, e.g. 20 total with 8 streamed shows 8.
            int totalNum=Integer.parseInt(total_num);
            if(totalNum>streaming_count){
                helper.setText(R.id.tv_total, String.format(ResourceUtils.getString(R.string.short_detail_episode_final), streaming_count));

            }else if(totalNum==streaming_count){
                helper.setText(R.id.tv_total, String.format(ResourceUtils.getString(R.string.history_series), total_num));
            }else{
                helper.setText(R.id.tv_total, String.format(ResourceUtils.getString(R.string.short_detail_episode_final), streaming_count));
            }
            helper.setVisible(R.id.tv_total, true);
        }
        FocusSmallImageView iv_avatar= helper.getView(R.id.iv_avatar);
        iv_avatar.setFragmentManager(fragmentManager);
        iv_avatar.setProgramInfo(item);
        iv_avatar.setPoster(item, ImageCacheManager.getInstance().isImageUrlCache(item.getCode()));
        iv_avatar.setPosition(pos);
        iv_avatar.setMarkType(markType);
        iv_avatar.setFromSource("VodHistory");
        ImageView ivEdit = helper.getView(R.id.ivEdit);
        // setGone with true hides the view, so the edit icon shows only in edit mode and the mask
        // only over selected rows. ivEdit's selected state mirrors the bean.
        helper.setGone(R.id.ivEdit, !item.isEdit());
        helper.setGone(R.id.view_mask, !item.isSelect());
        ivEdit.setSelected(item.isSelect());
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // getView is used here, so every holder must carry iv_avatar. Its poster is cleared when
        // the row is recycled.
        FocusSmallImageView iv_avatar= holder.getView(R.id.iv_avatar);
        iv_avatar.clearPoster();
    }
}
