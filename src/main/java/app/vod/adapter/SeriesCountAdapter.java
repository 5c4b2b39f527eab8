/*
 * Labels a range of episodes for a series picker, showing one number when the range covers a
 * single episode and "start-end" otherwise. The label is coloured to mark the range flagged as
 * playing.
 */
package app.vod.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanneto.focoShort.R;
import com.lanneto.focoShort.bean.vod.SeriesCountBean;

import java.util.List;

public class SeriesCountAdapter extends BaseQuickAdapter<SeriesCountBean, BaseViewHolder> {
    public SeriesCountAdapter(List<SeriesCountBean> data) {
        super(R.layout.item_series_count, data);
    }
    @Override
    public void convert(BaseViewHolder helper, SeriesCountBean item) {
        bindItem(helper,item);
    }
    public void bindItem(BaseViewHolder helper, SeriesCountBean item) {
        // Equal bounds such as 7 and 7 print "7", while 1 and 30 print "1-30".
        if (item.getStartPos() == item.getEndPos()) {
            helper.setText(R.id.tv_name, item.getStartPos() + "");
        } else {
            helper.setText(R.id.tv_name, item.getStartPos() + "-" + item.getEndPos());
        }
        // The playing range gets an orange accent and all others are grey.
        if (item.isPlaying()) {
            helper.setTextColor(R.id.tv_name, Color.parseColor("#DC4800"));
        } else {
            helper.setTextColor(R.id.tv_name, Color.parseColor("#999999"));
        }
    }
}
