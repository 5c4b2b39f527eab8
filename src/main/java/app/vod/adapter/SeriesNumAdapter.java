/*
 * Binds one episode button per StreamingBean by handing the bean, its sequence number as text and
 * the shared click listener to a FocusSeriesView. The listener is read at bind time. Call
 * setOnEventItemClick before items are shown, or follow it with a rebind, because rows already
 * bound keep the earlier listener.
 */
package app.vod.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanneto.focoShort.R;
import com.lanneto.focoShort.bean.programs.ProgramInfoBean;
import com.lanneto.focoShort.bean.programs.StreamingBean;
import com.lanneto.focoShort.wigets.custom.FocusSeriesView;

import app.common.listener.OnEventItemClickListener;

import java.util.List;

public class SeriesNumAdapter extends BaseQuickAdapter<StreamingBean, BaseViewHolder> {
    /**
     * Null until setOnEventItemClick runs. It is passed to every row as it stands, null included.
     */
    public OnEventItemClickListener eventItemClickListener;
    public ProgramInfoBean programInfo;
    public boolean toPlayBack = true;

    public SeriesNumAdapter(@Nullable List<StreamingBean> data) {
        super(R.layout.item_series_num, data);
    }
    public void setOnEventItemClick(OnEventItemClickListener eventClickListener) {
        this.eventItemClickListener = eventClickListener;
    }

    @Override
    public void convert(BaseViewHolder helper, StreamingBean item) {
        bindItem(helper,item);
    }
    public void setProgramInfoBean(ProgramInfoBean programInfoBean){
        programInfo=programInfoBean;
    }
    public void setToPlayBack(boolean toPlayBack) {
        this.toPlayBack = toPlayBack;
    }
    public void bindItem(BaseViewHolder helper, StreamingBean item) {
        FocusSeriesView focusSeries = helper.getView(R.id.focus_series);
        focusSeries.setSeriesNumber(item.getSequence() + "");
        focusSeries.setStreamingBean(item);
        focusSeries.setOnEventItemClick(eventItemClickListener);
    }
}
