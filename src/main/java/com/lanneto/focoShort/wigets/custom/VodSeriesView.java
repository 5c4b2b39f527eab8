/*
 * Shows a horizontal strip of numbered episode buttons and keeps exactly one episode flagged as
 * playing, using a per-program episode number stored through DeviceUtil under the program's code.
 * setProgramInfoBean must be called before setSeriesNumbers, which builds the list, adapter and
 * layout manager; the refresh methods and clicks later move the playing flag and save the choice.
 * Whenever the playing item sits past the number of buttons that fit across the screen, a delayed
 * handler message scrolls the strip to it.
 */
package com.lanneto.focoShort.wigets.custom;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.zenvovia.framework.mvvm.util.DeviceUtil;
import com.zenvovia.framework.mvvm.util.ResourceUtils;
import com.zenvovia.framework.mvvm.util.WeakHandler;
import com.lanneto.focoShort.R;
import com.lanneto.focoShort.bean.programs.ProgramInfoBean;
import com.lanneto.focoShort.bean.programs.StreamingBean;
import com.lanneto.focoShort.wigets.BaseLinearLayout;

import app.binding.SeriesLayoutBinding;
import app.vod.adapter.SeriesNumAdapter;
import app.common.listener.OnEventItemClickListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class VodSeriesView extends BaseLinearLayout {

    private SeriesLayoutBinding binding;

    /**
     * Created anew on every setSeriesNumbers call, so it is null until that method has run.
     */
    private SeriesNumAdapter adapter;
    /**
     * Holds StreamingBean items only; each item's sequence is its 1-based position, assigned in
     * setSeriesNumbers.
     */
    private List seriesList = new ArrayList<>();
    /**
     * Position in seriesList of the playing item; it keeps its old value when no item matches, so
     * it may be stale.
     */
    private int currentIndex;
    private OnEventItemClickListener itemClickListener;
    private ProgramInfoBean programInfoBean;
    private WeakHandler handler;
    private LinearLayoutManager layoutManager;
    /**
     * Passed to each new adapter; this class never changes it from true.
     */
    private boolean toPlayBack = true;

    public VodSeriesView(Context mContext) {
        super(mContext);
        this.mContext = mContext;
        initView();
    }

    public VodSeriesView(Context mContext, @Nullable AttributeSet attrs) {
        super(mContext, attrs);
        this.mContext = mContext;
        initView();
    }

    public VodSeriesView(Context mContext, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(mContext, attrs, defStyleAttr);
        this.mContext = mContext;
        initView();
    }

    private void initView() {
        // With a null parent the XML root's layout params are not applied, so explicit
        // match-parent width and wrap-content height are given when adding the view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_series_layout, null);
        binding = SeriesLayoutBinding.bind(view);
        LayoutParams params1 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(view, params1);
        // Scrolls the episode list to the currently playing item
        handler = new WeakHandler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                // The layout manager exists only after setSeriesNumbers, so a message arriving
                // earlier does nothing.
                if (layoutManager != null) {
                    layoutManager.scrollToPosition(currentIndex);
                    layoutManager.setStackFromEnd(true);
                }
                return false;
            }
        });

    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (handler != null) {
            // Drops any pending scroll request (every message this class sends uses what 1) so it
            // cannot fire after the view is finished.
            handler.removeMessages(1);
        }

    }

    public void setProgramInfoBean(ProgramInfoBean bean) {
        programInfoBean = bean;
    }

    public void setOnEventItemClick(OnEventItemClickListener listener) {
        itemClickListener = listener;
    }

    public void refresh() {
        // Nothing to mark before a program is set and the list is filled.
        if (programInfoBean == null || seriesList.isEmpty()) {
            return;
        }
        // The saved value is an episode sequence, not a list index, so it is matched against each
        // item's sequence.
        int saveNum = DeviceUtil.getSeriesNum(programInfoBean.getCode());
        for (int i = 0; i < seriesList.size(); i++) {
            int j = ((StreamingBean) seriesList.get(i)).getSequence();
            if (j == saveNum) {
                currentIndex = i;
                // Writes back the same number it just read.
                DeviceUtil.saveSeriesNum(programInfoBean.getCode(), j);
                ((StreamingBean) seriesList.get(i)).setPlaying(true);
            } else {
                ((StreamingBean) seriesList.get(i)).setPlaying(false);
            }
        }

        // The adapter is only assigned in setSeriesNumbers, and the non-empty list check above
        // means that method has already run.
        adapter.notifyDataSetChanged();

        int itemWidth = AutoSizeUtils.dp2px(mContext, 50);
        // Example: a 1080 px screen with 50 dp equal to 150 px gives limit 7, so a scroll is only
        // queued when the playing index is 7 or more.
        int limit = ScreenUtils.getScreenWidth() / itemWidth;
        if (handler != null && currentIndex >= limit) {
            handler.sendEmptyMessageDelayed(1, 50);
        }
    }

    /**
     * Marks the item whose sequence equals playItem's and saves that sequence; programInfoBean
     * must already be set because its code is read on a match.
     */
    public void refresh(StreamingBean playItem) {
        int j = playItem.getSequence();
        for (int i = 0; i < seriesList.size(); i++) {
            int sequce = ((StreamingBean) seriesList.get(i)).getSequence();
            if (sequce == j) {
                currentIndex = i;
                DeviceUtil.saveSeriesNum(programInfoBean.getCode(), sequce);
                ((StreamingBean) seriesList.get(i)).setPlaying(true);
            } else {
                ((StreamingBean) seriesList.get(i)).setPlaying(false);
            }
        }
        adapter.notifyDataSetChanged();

        int itemWidth = AutoSizeUtils.dp2px(mContext, 50);
        int limit = ScreenUtils.getScreenWidth() / itemWidth;
        if (handler != null && currentIndex >= limit) {
            handler.sendEmptyMessageDelayed(1, 50);
        }
    }

    /**
     * finalNum is the episode total as text; an empty value means the list is complete, and a
     * non-numeric value makes Integer.parseInt throw NumberFormatException.
     */
    public void setSeriesCount(List<StreamingBean> animeItems, String finalNum) {

        int animeSize = animeItems.size();

        int finalInt;
        if (TextUtils.isEmpty(finalNum)) {
            finalInt = animeSize;
        } else {
            finalInt = Integer.parseInt(finalNum);
        }
        // Example: 10 items with finalNum "24" shows the formatted text with 10, "10" shows the
        // alternate message, "5" hides the label.
        if (finalInt > animeSize) {
            String finalText = String.format(ResourceUtils.getString(R.string.vod_detail_episode_final), animeItems.size());
            binding.tvFinal.setText(finalText);
            binding.tvFinal.setVisibility(View.VISIBLE);
        } else if (finalInt == animeSize) {
            String finalText = ResourceUtils.getString(R.string.vod_detail_episode_final_msg);
            binding.tvFinal.setText(finalText);
            binding.tvFinal.setVisibility(View.VISIBLE);
        } else {
            binding.tvFinal.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the list, then overwrites every item's sequence with its 1-based position so that
     * stored numbers and clicks refer to list order.
     */
    public void setSeriesNumbers(List<StreamingBean> animeItems) {

        seriesList.clear();
        seriesList.addAll(animeItems);

        int saveNum = DeviceUtil.getSeriesNum(programInfoBean.getCode());
        for (int j = 0; j < seriesList.size(); j++) {
            int num = j + 1;
            ((StreamingBean) seriesList.get(j)).setSequence(num);
            if (((StreamingBean) seriesList.get(j)).getSequence() == saveNum) {
                currentIndex = j;
                ((StreamingBean) seriesList.get(j)).setPlaying(true);
            } else {
                ((StreamingBean) seriesList.get(j)).setPlaying(false);
            }
        }

        // A new adapter and layout manager are attached each time, which replaces any earlier ones
        // and resets the scroll position.
        adapter = new SeriesNumAdapter(seriesList);
        adapter.setProgramInfoBean(programInfoBean);
        adapter.setToPlayBack(toPlayBack);
        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.gridSeriesNum.setLayoutManager(layoutManager);
        binding.gridSeriesNum.setAdapter(adapter);

        int itemWidth = AutoSizeUtils.dp2px(mContext, 50);
        int limit = ScreenUtils.getScreenWidth() / itemWidth;
        if (handler != null && currentIndex >= limit) {
            // Uses a 10 ms delay here, while the refresh methods use 50 ms.
            handler.sendEmptyMessageDelayed(1, 10);
        }

        adapter.setOnEventItemClick(new OnEventItemClickListener<StreamingBean>() {
            @Override
            public void OnEventItemClick(StreamingBean position) {
                // The clicked item is located by sequence rather than by reference, and that
                // sequence is saved for the program.
                int j = position.getSequence();
                for (int i = 0; i < seriesList.size(); i++) {
                    int sequce = ((StreamingBean) seriesList.get(i)).getSequence();
                    if (sequce == j) {
                        currentIndex = i;
                        DeviceUtil.saveSeriesNum(programInfoBean.getCode(), sequce);
                        ((StreamingBean) seriesList.get(i)).setPlaying(true);
                    } else {
                        ((StreamingBean) seriesList.get(i)).setPlaying(false);
                    }
                }
                adapter.notifyDataSetChanged();
                // The outer listener is called after the playing flags and the saved number have
                // been updated.
                if (itemClickListener != null) {
                    itemClickListener.OnEventItemClick(position);
                }
            }
        });
    }
}
