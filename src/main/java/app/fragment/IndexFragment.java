/*
 * Shows a paged list of history and favourite rows in a RecyclerView, fed by the view model's
 * history-and-favourite LiveData. When currentPage is 1 each delivery rebuilds items and the
 * adapter; on later pages, requested by load-more through getFavorite, only favourite programs are
 * appended after being regrouped by BlockPaginator. A WeakHandler runs two deferred jobs:
 * msgReload restarts from page 1, and msgScrollLoad re-sets posters on rows near the visible range
 * once scrolling pauses. Bus events for favourite or history changes schedule reloads, and
 * onDestroy clears pending messages before the handler is released.
 */
package app.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvovia.framework.mvvm.bean.ErrorEvent;
import com.zenvovia.framework.mvvm.util.LiveEventSender;
import com.zenvovia.framework.mvvm.util.WeakHandler;
import com.lanneto.focoShort.R;
import com.lanneto.focoShort.app.viewmodel.VodRecommendListViewModel;
import com.lanneto.focoShort.bean.programs.ProgramInfoBean;
import com.lanneto.focoShort.bean.vod.HistoryAction;
import com.lanneto.focoShort.bean.vod.HistoryAndFavBean;
import com.lanneto.focoShort.wigets.custom.vod.VodItemStyle3;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import app.binding.HomeListFragmentBinding;
import app.common.util.AppUtils;
import app.common.util.BlockPaginator;
import app.vod.adapter.RecommendHistoryAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import java.util.ArrayList;
import java.util.List;

public class IndexFragment extends HiltListFragmentBase<HomeListFragmentBinding, VodRecommendListViewModel> {

    /**
     * A value of 1 makes the next delivery replace the list instead of appending to it; load-more
     * increments it before each request.
     */
    private int currentPage = 1;
    /**
     * Set only while building the first page, from the "favourite" row; stays 0 until then.
     */
    private int totalPages;
    /**
     * The adapter receives this same list, so it is always mutated in place and the adapter is
     * told which range changed.
     */
    private List<HistoryAndFavBean> items = new ArrayList<>();
    RecommendHistoryAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * True from a load-more request until the next msgScrollLoad runs; while true, scrolling does
     * not schedule poster refreshes.
     */
    private boolean isLoading = false;
    /**
     * Visible range widened by 6 rows on each side; the end bound is exclusive.
     */
    private int prefetchStart, prefetchEnd;
    private RecyclerView.OnScrollListener scrollListener;
    final int msgScrollLoad = 306, msgReload = 307;

    private final WeakHandler handler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Both cases return false below.
            switch (msg.what) {
                case msgReload:
                    // The progress bar replaces the empty and error views only when nothing is
                    // listed, so an existing list stays on screen during a background reload.
                    if (items.isEmpty()) {
                        getBinding().llEmpty.setVisibility(View.GONE);
                        getBinding().httpError.setVisibility(View.GONE);
                        getBinding().progressBar.setVisibility(View.VISIBLE);
                    }
                    getBinding().refresh.setEnableLoadmore(true);
                    getBinding().refresh.setAutoLoadMore(true);
                    // Resetting to 1 makes the observer rebuild the list from scratch when the
                    // result arrives.
                    currentPage = 1;
                    getViewModel().getHistoryAndFavDelay(currentPage, 0);
                    break;
                case msgScrollLoad:
                    // Cleared here so scroll events can schedule poster refreshes again after a
                    // load-more append.
                    isLoading = false;
                    if (layoutManager != null && !items.isEmpty()) {
                        // Example: first visible 10 and last visible 14 give a loop over 4 to 19;
                        // negative positions, positions at or past items.size() and positions with
                        // no laid-out view are all skipped.
                        prefetchStart = layoutManager.findFirstVisibleItemPosition() - 6;
                        prefetchEnd = layoutManager.findLastVisibleItemPosition() + 6;
                        int totalSize = items.size();
                        for (int i = prefetchStart; i < prefetchEnd; i++) {
                            if (i < 0) continue;
                            View itemView = layoutManager.findViewByPosition(i);
                            if (itemView != null && i < totalSize) {
                                // Only rows holding a vod_item_3 view get their poster set, from
                                // the same index in items.
                                VodItemStyle3 style2 = itemView.findViewById(R.id.vod_item_3);
                                if (style2 != null) {
                                    style2.setPoster(items.get(i).getData().getData());
                                }
                            }
                        }
                    }
                    break;
            }
            return false;
        }
    });

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_list;
    }

    @Override
    public VodRecommendListViewModel obtainAutoViewModel() {
        // Scoped to this fragment, so the same view model is returned for its lifetime.
        return new ViewModelProvider(this).get(VodRecommendListViewModel.class);
    }

    @Override
    public void handlerErrorEvent(ErrorEvent errorEvent) {
        super.handlerErrorEvent(errorEvent);
        // Only errors matching "hub/my-lists" are handled. On page 1 the list is swapped for the
        // error view; a load-more failure ends the spinner and steps the page counter back.
        if (AppUtils.filterPaths(errorEvent, "hub/my-lists")) {
            if (currentPage == 1) {
                getBinding().httpError.setVisibility(View.VISIBLE);
                getBinding().refresh.setVisibility(View.GONE);
                getBinding().progressBar.setVisibility(View.GONE);
                getBinding().httpError.setHttpError(errorEvent);
                getBinding().httpError.setTapEvent(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getBinding().httpError.setVisibility(View.GONE);
                        getBinding().progressBar.setVisibility(View.VISIBLE);
                        getViewModel().getHistoryAndFav(currentPage);
                    }
                });
            } else {
                getBinding().refresh.finishLoadmore();
                currentPage -= 1;
                isLoading = false;
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getBinding().llEmpty.setRetryButton(true);
        getBinding().llEmpty.setRetryButton(getString(R.string.discover));
    }

    @Override
    public void initEvent() {
        super.initEvent();
        getBinding().llEmpty.setTapEvent(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the empty view posts a "list_discover" event for other screens to act
                // on.
                LiveEventSender.sendLiveEvent("list_discover", "KEY_LIST_DISCOVER");
            }
        });
        getBinding().refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // With totalPages 3, load-more at page 3 still requests page 4; at page 4 it takes
                // the else branch.
                if (currentPage <= totalPages) {
                    isLoading = true;
                    // A pending reload is dropped so it cannot reset currentPage to 1 while the
                    // next page is being appended.
                    if (handler != null) handler.removeMessages(msgReload);
                    currentPage += 1;
                    getViewModel().getFavorite(currentPage);
                } else {
                    // Stops the spinner and turns load-more off so it is not triggered again.
                    getBinding().refresh.finishLoadmore();
                    getBinding().refresh.setEnableLoadmore(false);
                    getBinding().refresh.setAutoLoadMore(false);
                }
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                getBinding().refresh.setEnableLoadmore(true);
                getBinding().refresh.setAutoLoadMore(true);
                // Cancels any queued reload, since this refresh already requests page 1 directly.
                if (handler != null) handler.removeMessages(msgReload);
                currentPage = 1;
                getViewModel().getHistoryAndFav(currentPage);
            }
        });

    }

    @Override
    public void initObserve() {
        super.initObserve();
        getViewModel().getHistoryAndFavLiveData().observe(this, new Observer<List<HistoryAndFavBean>>() {
            @Override
            public void onChanged(List<HistoryAndFavBean> dataBeans) {
                // Deliveries are dropped while the page is inactive or the data is null.
                if (isPageInactive() || dataBeans == null) return;
                // Dropping the adapter sends page 1 into the rebuild branch below.
                if (currentPage == 1) {
                    items.clear();
                    adapter = null;
                }
                // Keeps every row with non-empty data; if several rows are tagged "favourite", the
                // last one sets totalPages.
                if (adapter == null) {
                    //第一次处理
                    for (HistoryAndFavBean bean : dataBeans) {
                        if (bean.getData() != null && bean.getData().getData() != null) {
                            if (!bean.getData().getData().isEmpty()) {
                                items.add(bean);
                                if (TextUtils.equals(bean.getTag_type(), "favourite")) {
                                    totalPages = bean.getData().getTotal_pages();
                                }
                            }
                        }
                    }
                    // A new adapter and layout manager are created on each rebuild, so the scroll
                    // handler always reads the current layout manager.
                    adapter = new RecommendHistoryAdapter(items);
                    layoutManager = new LinearLayoutManager(context);
                    adapter.setFromSource("My List");
                    getBinding().rectangles.setLayoutManager(layoutManager);
                    getBinding().rectangles.setAdapter(adapter);
                    getBinding().rectangles.removeOnScrollListener(scrollListener);
                    getBinding().rectangles.addOnScrollListener(scrollListener = new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            // Debounce: each scroll step cancels the pending refresh and schedules
                            // another for 300 ms later, so posters are set only after scrolling
                            // pauses.
                            if (handler != null && !isLoading) {
                                handler.removeMessages(msgScrollLoad);
                                handler.sendEmptyMessageDelayed(msgScrollLoad, 300);
                            }
                        }
                    });
                } else {
                    // On later pages only rows tagged "favourite" contribute programs; history
                    // rows are ignored.
                    List<ProgramInfoBean> oldBeans = new ArrayList<>();
                    for (HistoryAndFavBean bean : dataBeans) {
                        if (bean.getData() != null && bean.getData().getData() != null) {
                            if (!bean.getData().getData().isEmpty()) {
                                if (TextUtils.equals(bean.getTag_type(), "favourite")) {
                                    oldBeans.addAll(bean.getData().getData());
                                }
                            }
                        }
                    }
                    // Example: with 5 items and 2 new blocks, notifyItemRangeInserted(5, 2) covers
                    // exactly the appended rows.
                    if (!oldBeans.isEmpty()) {
                        int oldSize = items.size();
                        List<HistoryAndFavBean> newItems = BlockPaginator.pageByHistoryAndFavBean(oldBeans);
                        int newItemSize = newItems.size();
                        items.addAll(newItems);
                        adapter.notifyItemRangeInserted(oldSize, newItemSize);
                    }
                    // After a load-more append, a poster refresh runs 600 ms later, which also
                    // clears isLoading.
                    if (handler != null && isLoading) {
                        handler.removeMessages(msgScrollLoad);
                        Message msg = Message.obtain();
                        msg.what = msgScrollLoad;
                        msg.arg1 = 1;
                        handler.sendMessageDelayed(msg, 600);
                    }
                }

                // Load-more stays on while currentPage is at most totalPages, matching the check
                // in onLoadMore.
                if (currentPage > totalPages) {
                    getBinding().refresh.setEnableLoadmore(false);
                    getBinding().refresh.setAutoLoadMore(false);
                } else {
                    getBinding().refresh.setEnableLoadmore(true);
                    getBinding().refresh.setAutoLoadMore(true);
                }
                // Both indicators are ended whatever started the request, because one observer
                // serves refresh, reload and load-more.
                getBinding().refresh.finishRefreshing();
                getBinding().refresh.finishLoadmore();
                getBinding().progressBar.setVisibility(View.GONE); //进度条隐藏
                getBinding().httpError.setVisibility(View.GONE);
                // The list and the empty view are shown in turn, depending on whether any row
                // survived filtering.
                if (!items.isEmpty()) {
                    getBinding().refresh.setVisibility(View.VISIBLE);
                    getBinding().llEmpty.setVisibility(View.GONE);
                } else {
                    getBinding().refresh.setVisibility(View.GONE); //列表隐藏
                    getBinding().llEmpty.setVisibility(View.VISIBLE); //无数据界面显示
                }
            }
        });

        LiveEventBus.get("KEY_UPDATE_FAVOURITE", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Repeated favourite updates within 500 ms collapse into a single reload.
                if (handler != null) {
                    handler.removeMessages(msgReload);
                    handler.sendEmptyMessageDelayed(msgReload, 500);
                }
            }
        });
        LiveEventBus.get("KEY_UPDATE_HISTORY", HistoryAction.class).observe(this, new Observer<HistoryAction>() {
            @Override
            public void onChanged(HistoryAction action) {
                if (action != null) {
                    // With nothing listed, any history update triggers a reload after 200 ms.
                    if (items.isEmpty()) {
                        if (handler != null) {
                            handler.removeMessages(msgReload);
                            handler.sendEmptyMessageDelayed(msgReload, 200);
                        }
                    } else {
                        // Scans history rows for the program code; a reload is scheduled only if
                        // the code is not already shown.
                        boolean isHas = false;
                        for (HistoryAndFavBean dataBean : items) {
                            if (dataBean.getData() != null && dataBean.getData().getData() != null) {
                                if (!dataBean.getData().getData().isEmpty()) {
                                    if (TextUtils.equals(dataBean.getTag_type(), "history")) {
                                        List<ProgramInfoBean> oldBeans = dataBean.getData().getData();
                                        for (ProgramInfoBean oldBean : oldBeans) {
                                            if (TextUtils.equals(oldBean.getCode(), action.getProgram_code())) {
                                                //找到了
                                                isHas = true;
                                                break;
                                            }
                                        }

                                    }
                                }
                            }
                        }
                        if (!isHas) {
                            if (handler != null) {
                                handler.removeMessages(msgReload);
                                handler.sendEmptyMessageDelayed(msgReload, 200);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending messages are removed before the handler is released so no queued job touches the
        // binding after destruction.
        if (handler != null) {
            handler.removeMessages(msgScrollLoad);
            handler.removeMessages(msgReload);
        }
        AppUtils.releaseHandler(handler);
    }

    @Override
    public void onLazyLoad() {
        // On the first lazy load currentPage is still 1, so this fetches the first page.
        getViewModel().getHistoryAndFav(currentPage);
    }

}
