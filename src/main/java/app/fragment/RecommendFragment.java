/*
 * Shows a paged list of recommended blocks for one vod code and binds item posters a short time
 * after scrolling stops. onLazyLoad requests the column and installs the refresh listener. The
 * column observer replaces dataList, works out blockCode and totalPages, and builds the adapter
 * through showRecommendList. Load-more requests the next page of that block, and the program
 * observer appends it. The handler reads the shared layoutManager and dataList to set posters on
 * views within six positions of the visible range.
 */
package app.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvovia.framework.mvvm.bean.ErrorEvent;
import com.zenvovia.framework.mvvm.util.LiveEventSender;
import com.zenvovia.framework.mvvm.util.WeakHandler;
import com.lanneto.focoShort.R;
import com.lanneto.focoShort.app.viewmodel.VodRecommendListViewModel;
import com.lanneto.focoShort.bean.vod.BlockDataBean;
import com.lanneto.focoShort.wigets.custom.vod.VodItemStyle3;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import app.common.util.AppUtils;
import app.common.util.BlockPaginator;
import app.binding.VodRecommendBinding;
import app.vod.adapter2.RecommendBlockAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐的电视剧
 */
public class RecommendFragment extends HiltRecommendFragmentBase<VodRecommendListViewModel, VodRecommendBinding> {
    /**
     * Read from the "KEY_VOD_CODE" argument; if it is empty, onLazyLoad requests nothing.
     */
    private String vodCode;
    /**
     * Code of the last block, or of that block's last sub-block when its style is 2999; load-more
     * pages come from this block.
     */
    private String blockCode;
    /**
     * Next page to request for blockCode. It starts at 2 because the column response already holds
     * the first page's items.
     */
    private int page = 2;
    /**
     * Pages for blockCode, at 18 programs per page, rounded up.
     */
    private int totalPages;
    private RecommendBlockAdapter adapter;
    private RecyclerView.OnScrollListener scrollListener;
    /**
     * Raw list whose items are cast to BlockDataBean; indexes match adapter positions.
     */
    private List dataList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private final int LOAD_POSTER_WHAT = 306;
    /**
     * Runs when a debounced LOAD_POSTER_WHAT message arrives, always clearing loading first.
     */
    private final WeakHandler handler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {

            if (msg.what == LOAD_POSTER_WHAT) {
                loading = false;
                if (layoutManager != null && !isPageDestroyed()) {
                    if (!dataList.isEmpty()) {
                        // The window reaches six positions beyond each visible edge and excludes
                        // renderEnd. For example, if positions 10–14 are visible, the window is 4
                        // to 19.
                        renderStart = layoutManager.findFirstVisibleItemPosition() - 6;
                        renderEnd = layoutManager.findLastVisibleItemPosition() + 6;
                        int totalCount = dataList.size();
                        // Positions below zero, past the list, or with no laid-out view are
                        // skipped, so only attached rows get posters.
                        for (int i = renderStart; i < renderEnd; i++) {
                            if (i < 0) {
                                continue;
                            }
                            View itemView = layoutManager.findViewByPosition(i);
                            if (itemView == null || i >= totalCount) {
                                continue;
                            }
                            VodItemStyle3 vodItemStyle3 = itemView.findViewById(R.id.vod_item_3);
                            if (vodItemStyle3 != null) {
                                BlockDataBean blockDataBean = (BlockDataBean) dataList.get(i);
                                vodItemStyle3.setPoster(blockDataBean.getProgram());
                            }
                        }
                    }
                }
            }

            return false;
        }
    });
    private int renderStart;
    private int renderEnd;
    /**
     * True from a load-more request until the next poster pass; while true, scrolling posts no
     * poster messages.
     */
    private boolean loading;

    /**
     * Puts vodCode in the arguments so initData can read it back after the fragment is recreated.
     */
    public static RecommendFragment create(String vodCode) {
        RecommendFragment recommendFragment = new RecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_VOD_CODE", vodCode);
        recommendFragment.setArguments(bundle);
        return recommendFragment;
    }

    private void showRecommendList() {
        getBinding().progressBar.setVisibility(View.GONE);
        getBinding().refresh.finishRefreshing();
        getBinding().refresh.setVisibility(View.VISIBLE);
        getBinding().httpError.setVisibility(View.GONE);
        // The adapter, layout manager and scroll listener are built only when adapter is null,
        // which happens on first show or after the column observer drops it.
        if (adapter == null) {
            adapter = new RecommendBlockAdapter(dataList);
            adapter.setFromSource("Home_Recommend");
            adapter.setFragmentManager(getChildFragmentManager());
            layoutManager = new LinearLayoutManager(context);
            getBinding().rectangles.setLayoutManager(layoutManager);
            getBinding().rectangles.setItemAnimator(null);
            getBinding().rectangles.setAdapter(adapter);
            getBinding().rectangles.setItemViewCacheSize(25);
            getBinding().rectangles.removeOnScrollListener(scrollListener);
            getBinding().rectangles.addOnScrollListener(scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // Each scroll cancels the pending pass and posts a new one 300 ms later, so
                    // posters bind only once scrolling pauses.
                    if (handler != null && !loading) {
                        handler.removeMessages(LOAD_POSTER_WHAT);
                        handler.sendEmptyMessageDelayed(LOAD_POSTER_WHAT, 300);
                    }
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vod_recommend_layout;
    }

    @Override
    public void handlerErrorEvent(ErrorEvent errorEvent) {
        super.handlerErrorEvent(errorEvent);
        loading = false;

        // The error view replaces the list only when a "hub/column" request failed and nothing is
        // loaded. Other failures leave the current list shown.
        if (AppUtils.filterPaths(errorEvent, "hub/column") && dataList.isEmpty()) {
            getBinding().progressBar.setVisibility(View.GONE);
            getBinding().httpError.setVisibility(View.VISIBLE);
            getBinding().refresh.setVisibility(View.GONE);
            getBinding().httpError.setHttpError(errorEvent);
            getBinding().httpError.setTapEvent(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getBinding().httpError.setVisibility(View.GONE);
                    getBinding().refresh.setVisibility(View.GONE);
                    getBinding().progressBar.setVisibility(View.VISIBLE);

                    // Retrying requests the column again; a success comes back through the column
                    // observer.
                    getViewModel().getRecommendColumn(vodCode);
                }
            });
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            this.vodCode = getArguments().getString("KEY_VOD_CODE");
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();

        // Every column response replaces the whole list and resets paging.
        getViewModel().getColumnLiveData().observe(this, data -> {
            if (isPageDestroyed()) {
                return;
            }

            // Clearing adapter makes showRecommendList build a new adapter around the newly
            // assigned list.
            if (!dataList.isEmpty()) {
                dataList.clear();
                adapter = null;
            }
            page = 2;
            dataList = new ArrayList<>(data.getData());
            if (!dataList.isEmpty()) {
                getBinding().refresh.setEnableLoadmore(true);
                getBinding().refresh.setAutoLoadMore(true);
                // The last block is flagged and decides which block is paged and how far.
                BlockDataBean lastData = (BlockDataBean) dataList.get(dataList.size() - 1);
                lastData.setLastBlock(true);
                int program_count = lastData.getProgram_count();
                if (lastData.getBlock_style() == 2999) {
                    List<BlockDataBean> sub = lastData.getSub();
                    BlockDataBean blockDataBean = sub.get(sub.size() - 1);

                    blockCode = blockDataBean.getCode();
                    program_count = blockDataBean.getProgram_count();
                } else {
                    blockCode = lastData.getCode();
                }
                // For example, 40 programs give 40 % 18 = 4, so totalPages = 2 + 1 = 3. Exactly 36
                // programs give 2.
                if (program_count % 18 == 0) {
                    totalPages = program_count / 18;
                } else {
                    totalPages = program_count / 18 + 1;
                }
            }
            // With page at 2, a block of 18 or fewer programs has no further pages. Load-more is
            // turned off and a bean with block style 100 is appended.
            if (page > totalPages) {
                getBinding().refresh.setEnableLoadmore(false);
                getBinding().refresh.setAutoLoadMore(false);
                BlockDataBean loadingDataBean = new BlockDataBean();
                loadingDataBean.setBlock_style(100);
                dataList.add(loadingDataBean);
            }
            LiveEventSender.sendLiveEvent("show_ep", "KEY_RECOMMEND_SHORT_SERIES");
            showRecommendList();
        });
        // Handles load-more responses; the refresh indicators finish whether or not data arrived.
        getViewModel().getProgramLiveData().observe(this, data -> {
            getBinding().progressBar.setVisibility(View.GONE);
            getBinding().refresh.finishRefreshing();
            getBinding().refresh.finishLoadmore();
            getBinding().refresh.setVisibility(View.VISIBLE);
            if (data == null || data.getData() == null || adapter == null) {
                loading = false;
            }

            if (data != null && data.getData() != null) {

                // Load-more stays enabled only while the server's total_pages is at least the
                // locally computed totalPages.
                if (totalPages > data.getTotal_pages()) {
                    getBinding().refresh.setEnableLoadmore(false);
                    getBinding().refresh.setAutoLoadMore(false);
                } else {
                    getBinding().refresh.setEnableLoadmore(true);
                    getBinding().refresh.setAutoLoadMore(true);
                }

                // Without an adapter there is no list to extend, so the page is dropped and page
                // is not advanced.
                if (adapter != null) {
                    page += 1;

                    // Items are appended at the old end, so only the inserted range is notified.
                    int pos = dataList.size();
                    List<BlockDataBean> dataBeans = BlockPaginator.pageByPrograms(data);
                    int itemCount = dataBeans.size();
                    dataList.addAll(dataBeans);

                    // After the last page, a style-100 bean is appended and counted in the insert.
                    if (page > totalPages) {
                        getBinding().refresh.setEnableLoadmore(false);
                        BlockDataBean loadingDataBean = new BlockDataBean();
                        loadingDataBean.setBlock_style(100);
                        dataList.add(loadingDataBean);
                        itemCount++;
                    }

                    adapter.notifyItemRangeInserted(pos, itemCount);
                    // loading is still true here, so the scroll listener posts nothing. A poster
                    // pass is scheduled 600 ms later so the new rows are bound.
                    if (handler != null && loading) {
                        handler.removeMessages(LOAD_POSTER_WHAT);
                        Message message = Message.obtain();
                        message.what = LOAD_POSTER_WHAT;
                        message.arg1 = 1;
                        handler.sendMessageDelayed(message, 600);
                    }
                }
            }
        });
    }

    @Override
    public VodRecommendListViewModel obtainAutoViewModel() {
        return new ViewModelProvider(this).get(VodRecommendListViewModel.class);
    }

    @Override
    public void onLazyLoad() {
        // The listener is installed only when a vodCode exists, and the first column request is
        // made here.
        if (!TextUtils.isEmpty(vodCode)) {
            getBinding().progressBar.setVisibility(View.VISIBLE);
            getViewModel().getRecommendColumn(vodCode);
            getBinding().refresh.setOnRefreshListener(new RefreshListenerAdapter() {
                @Override
                public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                    super.onLoadMore(refreshLayout);

                    // Requests only while pages remain; otherwise load-more is finished and turned
                    // off.
                    if (page <= totalPages) {
                        loading = true;
                        getViewModel().getRecommendByBlockCode(blockCode, page);
                    } else {
                        getBinding().refresh.finishLoadmore();
                        getBinding().refresh.setEnableLoadmore(false);
                        getBinding().refresh.setAutoLoadMore(false);
                    }
                }

                @Override
                public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                    // The column observer sets page back to 2 when the refreshed column arrives.
                    page = 1;
                    getViewModel().getRecommendColumn(vodCode);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the handler so no pending poster pass runs after the fragment is destroyed.
        AppUtils.releaseHandler(handler);
    }
}
