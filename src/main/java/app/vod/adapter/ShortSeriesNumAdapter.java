/*
 * Binds the episode buttons of the short-series picker. Each FocusSeriesView gets the episode
 * sequence as text, the full StreamingBean together with currentPos, and the shared click
 * listener. currentPos is copied into each row only when it binds, so after setCurrentPos the
 * visible rows need a rebind to follow.
 */
package app.vod.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanneto.focoShort.R;
import com.lanneto.focoShort.bean.programs.StreamingBean;
import com.lanneto.focoShort.wigets.custom.FocusSeriesView;

import app.common.listener.OnEventItemClickListener;

import java.util.List;

public class ShortSeriesNumAdapter extends BaseQuickAdapter<StreamingBean, BaseViewHolder> {
    public OnEventItemClickListener clickListener;
    /**
     * Defaults to 0 until setCurrentPos is called.
     */
    public int currentPos;
    public ShortSeriesNumAdapter(@Nullable List<StreamingBean> data) {
        super(R.layout.item_short_series_num, data);
    }
    public void setCurrentPos(int pos){
        this.currentPos=pos;
    }
    @Override
    public void convert(BaseViewHolder helper, StreamingBean item) {
        bindItem(helper,item);
    }

    public void setOnEventItemClick(OnEventItemClickListener listener) {
        this.clickListener = listener;
    }

    public void bindItem(BaseViewHolder helper, StreamingBean item) {
        FocusSeriesView focusSeries = helper.getView(R.id.focus_series);
        focusSeries.setSeriesNumber(item.getSequence() + "");
        focusSeries.setFullStreamingBean(item,currentPos);
        focusSeries.setOnEventItemClick(clickListener);
    }
}
