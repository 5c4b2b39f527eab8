/*
 * Shows one tab of an episode picker as a six-column grid of the episodes in the range the
 * fragment was created with. initData reads the range from the arguments and the current program
 * from MainPosManager, then asks MainViewModel.initSeries for the episode list. The callback
 * builds the adapter and its click handler. A tap either asks for a coin unlock or marks the
 * tapped episode as playing and posts it on KEY_SHORT_SERIES. A KEY_UPDATE_PLAY_NUMBER event moves
 * the playing mark when playback changes elsewhere. seriesItems is shared by the click handler and
 * the event observer.
 */
package app.shortvideo.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.FragmentShortSeriesBinding;
import app.common.util.MainPosManager;
import app.common.util.UserCacheManager;
import app.vod.adapter.ShortSeriesNumAdapter;

import com.zenvovia.framework.mvvm.util.DeviceUtil;
import com.zenvovia.framework.mvvm.util.LiveEventSender;
import com.lanneto.focoShort.R;
import com.lanneto.focoShort.app.viewmodel.MainViewModel;
import com.lanneto.focoShort.bean.programs.ProgramInfoBean;
import com.lanneto.focoShort.bean.programs.StreamingBean;
import com.lanneto.focoShort.bean.setting.ShortInfoData;
import com.lanneto.focoShort.bean.setting.UserInfoBean;
import com.jeremyliao.liveeventbus.LiveEventBus;

import callback.ApiCallback;
import app.common.listener.OnEventItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ShortSeriesFragment extends ShortFragmentBase {
    public ShortSeriesNumAdapter adapter;
    public GridLayoutManager layoutManager;
    /**
     * Episodes returned by initSeries; the adapter is built from this list, and the click handler
     * and the play-number observer both change their playing flags in place.
     */
    public List<StreamingBean> seriesItems = new ArrayList<>();
    /**
     * The program's full streaming list, passed to initSeries so it can pick out this page's
     * range.
     */
    public List<StreamingBean> streamingItems = new ArrayList<>();
    public ProgramInfoBean programInfo;
    /**
     * Range bounds from the arguments; after initData, a positive startPos is one lower than the
     * value passed in, and endPos is unchanged.
     */
    public int startPos = 0, endPos = 0;

    public ShortSeriesFragment() {
    }

    public static ShortSeriesFragment newInstance(int startPos, int endPos) {
        ShortSeriesFragment fragment = new ShortSeriesFragment();
        Bundle args = new Bundle();
        // The range is stored under KEY_VOD_CODE and KEY_VOD_TYPE, and initData reads the same
        // keys back.
        args.putInt("KEY_VOD_CODE", startPos);
        args.putInt("KEY_VOD_TYPE", endPos);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_short_serires;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        startPos = getArguments().getInt("KEY_VOD_CODE");
        // A positive start is shifted down by one: newInstance(11, 20) gives startPos 10 and
        // endPos 20, while a start of 0 stays 0.
        if (startPos > 0) {
            startPos = startPos - 1;
        }
        endPos = getArguments().getInt("KEY_VOD_TYPE");

        programInfo = MainPosManager.getInstance().getProgramInfoBean();
        if (programInfo != null && programInfo.getStreaming() != null) {
            // Cleared before refilling so that a repeated initData call does not duplicate
            // entries.
            seriesItems.clear();
            streamingItems.clear();

            streamingItems.addAll(programInfo.getStreaming());
            // Loads only when the program has at least endPos entries and the range is not
            // reversed; with 15 entries and endPos 20, nothing is shown.
            if (streamingItems.size() >= endPos && endPos >= startPos) {
                loadSeriesData();
            }
        }
    }

    public final void loadSeriesData() {
        ((MainViewModel) getViewModel()).initSeries(streamingItems, programInfo, startPos, endPos, new ApiCallback<ShortInfoData>() {
            @Override
            public void OnApiData(ShortInfoData shortsData) {
                // A null or empty result leaves adapter null, so the grid stays empty and the
                // play-number observer does nothing.
                if (shortsData != null && shortsData.getSeriesNumbersList() != null && !shortsData.getSeriesNumbersList().isEmpty()) {
                    seriesItems.addAll(shortsData.getSeriesNumbersList());
                    adapter = new ShortSeriesNumAdapter(seriesItems);
                    // The first highlight comes from the sequence of the returned data.
                    adapter.setCurrentPos(shortsData.getSequence());
                    adapter.setOnEventItemClick(new OnEventItemClickListener<StreamingBean>() {
                        @Override
                        public void OnEventItemClick(StreamingBean data) {
                            int coin_cost = data.getCoin_cost();
                            UserInfoBean userInfoBean = UserCacheManager.getInstance().getCacheUser();
                            // A paid episode for a user at level 0 sends the value 1 on
                            // KEY_COIN_SHORT_SERIES instead of switching episodes.
                            if (coin_cost > 0 && userInfoBean.getLevel() == 0) {
                                LiveEventSender.sendLiveEvent(1, "KEY_COIN_SHORT_SERIES");
                            } else {
                                int newPos = data.getSequence();
                                int pos = -1;
                                // Every item is visited, so only items whose sequence matches end
                                // up playing; each match is saved under the program code, and pos
                                // keeps the last match.
                                for (int i = 0; i < seriesItems.size(); i++) {
                                    int dbSeq = seriesItems.get(i).getSequence();
                                    if (dbSeq == newPos) {
                                        DeviceUtil.saveSeriesNum(programInfo.getCode(), dbSeq);
                                        seriesItems.get(i).setPlaying(true);
                                        pos = i;
                                    } else {
                                        seriesItems.get(i).setPlaying(false);
                                    }
                                }
                                adapter.setCurrentPos(pos >= 0 ? newPos : pos);
                                adapter.notifyDataSetChanged();
                                // pos stays -1 when nothing matches, so no episode event is sent,
                                // though the adapter still receives -1.
                                if (pos >= 0) {
                                    LiveEventSender.sendLiveEvent(seriesItems.get(pos), "KEY_SHORT_SERIES");
                                }
                            }
                        }
                    });
                    layoutManager = new GridLayoutManager(context, 6);
                    ((FragmentShortSeriesBinding) getBinding()).recyclerView.setLayoutManager(layoutManager);
                    ((FragmentShortSeriesBinding) getBinding()).recyclerView.setAdapter(adapter);
                }
            }
        });
    }

    @Override
    public void initEvent() {
        super.initEvent();
        LiveEventBus.get("KEY_UPDATE_PLAY_NUMBER", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer pos) {
                // Mark the playing episode when it falls within this page's range
                if (adapter != null) {
                    // The check uses startPos after its decrement, so for a page created with 11
                    // and 20, values 10 through 20 pass.
                    if (startPos <= pos && pos <= endPos) {
                        for (int i = 0; i < seriesItems.size(); i++) {
                            int dbSeq = seriesItems.get(i).getSequence();
                            // Matching is by sequence, so the event value is treated as an episode
                            // sequence rather than a list index.
                            if (dbSeq == pos) {
                                seriesItems.get(i).setPlaying(true);
                            } else {
                                seriesItems.get(i).setPlaying(false);
                            }
                        }
                        adapter.setCurrentPos(pos);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    public MainViewModel obtainAutoViewModel() {
        // Scoped to this fragment, so each page gets its own MainViewModel.
        return new ViewModelProvider(this).get(MainViewModel.class);
    }
}
