/*
 * Shows a three-column grid of programs for the block code passed in the launching intent, and
 * loads it page by page through the view model. Pull-to-refresh resets to page 1. Load-more
 * advances the page while fewer than totalCount items are held. The LiveData observer appends each
 * page to programList, rebuilds or notifies the adapter, and turns off load-more once the total is
 * reached. A WeakHandler drives poster prefetch: a scroll, or a finished page load, posts a scroll
 * message that computes a window of positions, and prefetch messages then walk that window in
 * batches of six. The loadingMore flag is shared by the listeners, the observer and the handler,
 * and it holds off scroll-driven prefetch while a page request is running.
 */
package com.lanneto.focoShort.ui.activity.vod;

import app.dialog.ConfirmDialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvovia.framework.mvvm.bean.ErrorEvent;
import com.zenvovia.framework.mvvm.util.WeakHandler;
import com.lanneto.focoShort.R;
import com.lanneto.focoShort.app.viewmodel.VodRecommendListViewModel;
import com.lanneto.focoShort.bean.programs.ProgramInfoBean;
import com.lanneto.focoShort.bean.programs.ProgramsData;
import com.lanneto.focoShort.wigets.custom.FocusSmallImageView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import app.common.util.AppUtils;
import app.common.util.ImageCacheManager;

import callback.PosterUrlCallback;

import java.util.ArrayList;
import java.util.List;

import app.binding.VodProgramListBinding;

import caltedor.BaseVodProgramListActivity;

import app.vod.adapter.VodProgramAdapter;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

public class VodProgramListAct extends BaseVodProgramListActivity<VodRecommendListViewModel, VodProgramListBinding> {

    /**
     * Set to null whenever a page-1 response arrives, so the next response builds a new adapter,
     * layout manager and scroll listener.
     */
    public VodProgramAdapter adapter;

    /**
     * Null until the first response with data arrives; both handler cases return early while it is
     * null.
     */
    public GridLayoutManager layoutManager;

    /** 已获取总数 */
    public int totalCount;

    /**
     * Raw list of ProgramInfoBean items that the adapter holds by reference, so every append here
     * must be followed by an adapter notification.
     */
    public List programList = new ArrayList();

    /**
     * Read from the intent and sent with every page request, including the retry from the error
     * view.
     */
    public String vodCode;

    /** 记录当前 page 位置 */
    public int page = 1;

    /**
     * Message codes for the handler; a scroll message with arg1 equal to 1 means a page has just
     * been loaded, and any other arg1 means a plain scroll.
     */
    public final int scrollMessageWhat = 306;
    public final int prefetchMessageWhat = 307;

    public int firstVisiblePosition;

    /** 是否正在加载列表数据 */
    public boolean loadingMore;
    private RecyclerView.OnScrollListener gridScrollListener;

    /** 预加载开始位置 */
    public int preloadStart;

    /** 预加载个数 */
    public int preloadCount = 0;

    /** 预加载结束位置 */
    public int preloadEnd;

    /** 预加载 handler */
    public final WeakHandler handler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Every path returns false.
            switch (msg.what) {
                case scrollMessageWhat://上下滚动
                    int isLoadMoreFlag = msg.arg1;

                    if (layoutManager == null || isActivityFinishing()) {
                        return false;
                    }
                    // Clearing loadingMore here, not in the observer, keeps prefetch halted until
                    // 600 ms after a page lands; after that the scroll listener and the batch
                    // chain can run again.
                    if (isLoadMoreFlag == 1) {//数据加载完成后
                        loadingMore = false;

                        firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();

                        // Example: if items 0 to 8 are visible, preloadStart is 0 and preloadEnd
                        // is 14, so batches start at 0, 6 and 12, and the chain stops once
                        // preloadStart reaches 18.
                        preloadEnd = layoutManager.findLastVisibleItemPosition() + 6;

                        preloadStart = firstVisiblePosition;
                        preloadCount = 6;
                        if (preloadStart <= preloadEnd) {
                            // Dropping any pending prefetch first restarts the chain from the new
                            // window instead of running two chains at once.
                            handler.removeMessages(prefetchMessageWhat);
                            handler.sendEmptyMessageDelayed(prefetchMessageWhat, 60);
                        }
                    } else {//滚动
                        // Same window calculation as above, except that loadingMore is left
                        // unchanged.
                        firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                        preloadEnd = layoutManager.findLastVisibleItemPosition() + 6;

                        preloadCount = 6;
                        preloadStart = firstVisiblePosition;

                        if (preloadStart <= preloadEnd) {
                            handler.removeMessages(prefetchMessageWhat);
                            handler.sendEmptyMessageDelayed(prefetchMessageWhat, 60);
                        }
                    }
                    break;
                case prefetchMessageWhat://预加载码图
                    if (layoutManager == null || programList.isEmpty()) {
                        return false;
                    }
                    // A batch covers preloadCount positions from preloadStart, and it may run past
                    // preloadEnd, for example 12 to 17 when the end is 14.
                    int batchEnd = preloadStart + preloadCount;//本批预加载结束位置
                    for (int pos = preloadStart; pos < batchEnd; pos++) {//开始位置预加载
                        View itemView = layoutManager.findViewByPosition(pos);
                        // Positions with no attached view, or outside the list bounds, are skipped
                        // without loading anything.
                        if (itemView == null || pos < 0 || pos >= programList.size()) {
                            continue;
                        }

                        FocusSmallImageView avatar = itemView.findViewById(R.id.iv_avatar);

                        if (avatar == null) {
                            continue;
                        }

                        final ProgramInfoBean programInfo = (ProgramInfoBean) programList.get(pos);
                        // The cache is keyed by program code, so an item whose poster URL was
                        // already resolved is not requested again.
                        boolean exist = ImageCacheManager.getInstance()
                                .isImageUrlCache(programInfo.getCode());
                        // Only the last position of a batch schedules the next batch. If that
                        // position was skipped above, no further batch is posted until another
                        // scroll message arrives.
                        if (pos == batchEnd - 1) {
                            if (exist) {
                                if (!loadingMore) {//如果没有在加载列表数据
                                    // Moves the window forward by one batch; this does not happen
                                    // while a page load is running.
                                    preloadStart = (preloadStart + preloadCount);
                                    if (preloadStart <= preloadEnd) {
                                        handler.sendEmptyMessageDelayed(prefetchMessageWhat, 60);
                                    }
                                }

                            } else {
                                // The next batch is posted from the callback after this request
                                // completes, whether it succeeded or not, so batches run one after
                                // another.
                                avatar.setPosterImageUrlEvent(programInfo, new PosterUrlCallback() {
                                    @Override
                                    public void onNextUrl(boolean success) {
                                        if (success) {
                                            ImageCacheManager.getInstance()
                                                    .putImageUrlCache(programInfo.getCode());
                                        }

                                        if (!loadingMore) {//如果没有在加载列表数据
                                            preloadStart = (preloadStart + preloadCount);

                                            if (preloadStart <= preloadEnd) {
                                                handler.sendEmptyMessageDelayed(prefetchMessageWhat, 60);
                                            }
                                        }
                                    }
                                });
                            }
                        } else {
                            // Positions other than the last fire their requests without waiting,
                            // and only a successful result marks the code as cached.
                            if (!exist) {
                                avatar.setPosterImageUrlEvent(programInfo, new PosterUrlCallback() {
                                    @Override
                                    public void onNextUrl(boolean success) {
                                        if (success) {
                                            ImageCacheManager.getInstance()
                                                    .putImageUrlCache(programInfo.getCode());
                                        }
                                    }
                                });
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
        return R.layout.act_vod_program_list;
    }

    /**
     * Puts the block code and title into the extras under the keys that initData reads back.
     */
    public static void toVodProgramListAct(Context context, String vodCode, String title) {
        Intent intent = new Intent(context, VodProgramListAct.class);
        intent.putExtra("KEY_VOD_CODE", vodCode);
        intent.putExtra("KEY_PLAY_TITLE", title);
        context.startActivity(intent);
    }

    @Override
    public void handlerErrorEvent(ErrorEvent event) {
        super.handlerErrorEvent(event);

        // Only errors for the program list path are handled here. The full-screen error view
        // replaces the grid only when page 1 failed.
        if (AppUtils.isErrorToast(event, resumed)) {
            if (AppUtils.filterPaths(event, "hub/program")) {
                AppUtils.ErrorEventWithOut(event, activity);

                if (page == 1) {
                    getBinding().progressBar.setVisibility(View.GONE);
                    getBinding().refresh.setVisibility(View.GONE);
                    getBinding().httpError.setVisibility(View.VISIBLE);
                    getBinding().httpError.setHttpError(event);
                    getBinding().httpError.setTapEvent(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getBinding().httpError.setVisibility(View.GONE);
                            getBinding().refresh.setVisibility(View.GONE);
                            getBinding().progressBar.setVisibility(View.VISIBLE);
                            // Requests the page that failed again; page was not changed by the
                            // failure.
                            getViewModel().getProgramListByBlockCode(vodCode, page);
                        }
                    });
                }

            }
        }

        // A failed load-more steps the page back so the same page is requested again.
        if (AppUtils.filterPaths(event, "hub/program") && page > 1) {
            page--;
            loadingMore = false;
            getBinding().refresh.finishLoadmore();
        }
    }

    @Override
    public void initClickEvent() {
        super.initClickEvent();

        getBinding().refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);

                // Resetting page to 1 makes the observer clear the list. Load-more is turned back
                // on because the observer may have turned it off when the total was reached.
                page = 1;
                getBinding().refresh.setEnableLoadmore(true);
                getBinding().refresh.setAutoLoadMore(true);
                // Setting loadingMore stops the scroll listener from posting prefetch while the
                // request runs. Pending handler messages are removed so no batch reads positions
                // from the old list.
                loadingMore = true;

                if (handler != null) {
                    handler.removeMessages(scrollMessageWhat);
                    handler.removeMessages(prefetchMessageWhat);
                }
                getViewModel().getProgramListByBlockCode(vodCode, page);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);

                // Example: with totalCount 50 and 48 items held, page goes from 2 to 3 and is
                // requested; once 50 are held, nothing is requested.
                if (programList.size() < totalCount) {
                    page++;
                    loadingMore = true;

                    if (handler != null) {
                        handler.removeMessages(scrollMessageWhat);
                        handler.removeMessages(prefetchMessageWhat);
                    }
                    getViewModel().getProgramListByBlockCode(vodCode, page);
                }
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        applyBottomInset(binding.rootLayout);

        vodCode = getIntent().getStringExtra("KEY_VOD_CODE");
        String title = getIntent().getStringExtra("KEY_PLAY_TITLE");
        getBinding().titleBar.setTitle(title);

        // First request uses the initial page of 1. loadingMore is still false, so the observer
        // posts no prefetch after it, and prefetch waits for the first scroll.
        getViewModel().getProgramListByBlockCode(vodCode, page);
    }

    @Override
    public void initEvent() {
        super.initEvent();

        getViewModel().getProgramLiveData().observe(VodProgramListAct.this, new Observer<ProgramsData>() {
            @Override
            public void onChanged(ProgramsData response) {
                // Skips updates that arrive after the activity has started finishing.
                if (isActivityFinishing()) {
                    return;
                }

                // Clearing the list keeps the same list object, and the new adapter is built over
                // it below.
                if (page == 1) {
                    programList.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    adapter = null;
                }

                // Both indicators are stopped on every response, because the observer cannot tell
                // whether a refresh or a load-more is running.
                getBinding().refresh.finishRefreshing();
                getBinding().refresh.finishLoadmore();

                getBinding().refresh.setVisibility(View.VISIBLE);
                getBinding().progressBar.setVisibility(View.GONE);
                getBinding().httpError.setVisibility(View.GONE);

                // A response without data leaves the list, the adapter and the load-more state
                // unchanged.
                if (response.getData() != null) {
                    // start and count are taken before the append and give the inserted range, for
                    // example start 18 and count 18 for a second page of 18 items.
                    int start = programList.size();
                    int count = response.getData().size();

                    totalCount = response.getCount();
                    programList.addAll(response.getData());

                    // Using greater-or-equal also turns off load-more if the server total is
                    // smaller than the number of items already held.
                    if (programList.size() >= totalCount) {
                        getBinding().refresh.setEnableLoadmore(false);
                        getBinding().refresh.setAutoLoadMore(false);
                    }

                    if (adapter == null) {
                        adapter = new VodProgramAdapter(programList);
                        adapter.setFragmentManager(getSupportFragmentManager());
                        layoutManager = new GridLayoutManager(context, 3);
                        getBinding().rectangles.setLayoutManager(layoutManager);
                        getBinding().rectangles.setItemAnimator(null);
                        getBinding().rectangles.setAdapter(adapter);

                        getBinding().rectangles.removeOnScrollListener(gridScrollListener);
                        getBinding().rectangles.addOnScrollListener(gridScrollListener = new RecyclerView.OnScrollListener() {

                            @Override
                            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                                super.onScrolled(recyclerView, dx, dy);

                                //延迟加载封面
                                if (handler != null && !loadingMore) {
                                    handler.removeMessages(scrollMessageWhat);
                                    handler.sendEmptyMessageDelayed(scrollMessageWhat, 300);
                                }
                            }

                        });
                    } else {
                        adapter.notifyItemRangeInserted(start, count);
                    }

                    // A refresh or load-more set loadingMore. The 600 ms delay gives the grid time
                    // to lay out the new items before the visible positions are read.
                    if (handler != null && loadingMore) {
                        handler.removeMessages(scrollMessageWhat);
                        handler.removeMessages(prefetchMessageWhat);

                        Message msg = Message.obtain();
                        msg.what = scrollMessageWhat;
                        msg.arg1 = 1;
                        handler.sendMessageDelayed(msg, 600);
                    }
                }
            }
        });
    }

    @Override
    public void onDisconnected() {
        super.onDisconnected();

        // The disconnect dialog is shown only while the activity is resumed.
        if (resumed) {
            ConfirmDialog confirm = ConfirmDialog
                    .toConfirmDialogOutside(getString(R.string.mobile_network_disconnect), getString(R.string.ok_btn));
            showDialogFragment(confirm);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the handler after teardown, so delayed scroll or prefetch messages are not left
        // pending for this activity.
        AppUtils.releaseHandler(handler);
    }

    @Override
    public VodRecommendListViewModel obtainAutoViewModel() {
        // The view model is scoped to this activity, so its LiveData is the same instance that
        // initEvent observes.
        return new ViewModelProvider(this).get(VodRecommendListViewModel.class);
    }

    @Override
    public boolean isImmersionBar() {
        return false;
    }
}
