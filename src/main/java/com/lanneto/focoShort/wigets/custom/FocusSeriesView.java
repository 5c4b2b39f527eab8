/*
 * Episode button of the episode pickers (view_series_num_layout): the episode number, a coin on a
 * paid episode, and (setFullStreamingBean) the playing mark on the current episode. A tap hands
 * the episode to the listener.
 */
package com.lanneto.focoShort.wigets.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.lanneto.focoShort.bean.programs.StreamingBean;

import app.binding.SeriesNumItemBinding;
import app.common.listener.OnEventItemClickListener;

public class FocusSeriesView extends RelativeLayout {

    /**
     * Public so callers can reach the item layout's views directly.
     */
    public SeriesNumItemBinding binding;
    private StreamingBean streamingBean;
    private OnEventItemClickListener<StreamingBean> listener;

    public FocusSeriesView(Context context) {
        this(context, null);
    }

    public FocusSeriesView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = SeriesNumItemBinding.inflate(LayoutInflater.from(context), this, true);
        // The click is handled on the inflated root, not on this view. It does nothing until both
        // a listener and a bean are set.
        binding.focusRoot.setOnClickListener(v -> {
            if (listener != null && streamingBean != null) {
                listener.OnEventItemClick(streamingBean);
            }
        });
    }

    public void setSeriesNumber(String number) {
        binding.ivName.setText(number);
    }

    /**
     * The bean must not be null, because its coin cost is read at once. The playing mark is always
     * hidden here, so a reused button drops a mark left from an earlier episode.
     */
    public void setStreamingBean(StreamingBean bean) {
        streamingBean = bean;
        binding.ivCoin.setVisibility(bean.getCoin_cost() > 0 ? VISIBLE : GONE);
        binding.animationView.setVisibility(GONE);
    }

    /**
     * For example, currentPos 3 marks and selects only the bean whose sequence is 3. Only this
     * method changes the root's selected flag; setStreamingBean leaves it as it was.
     */
    public void setFullStreamingBean(StreamingBean bean, int currentPos) {
        setStreamingBean(bean);
        boolean playing = bean.getSequence() == currentPos;
        binding.animationView.setVisibility(playing ? VISIBLE : GONE);
        binding.focusRoot.setSelected(playing);
    }

    public void setOnEventItemClick(OnEventItemClickListener<StreamingBean> listener) {
        this.listener = listener;
    }
}
