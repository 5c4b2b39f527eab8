/*
 * Shows a paged watch-history list for the user name read from DeviceUtil, lets the user enter an
 * edit mode to select and delete entries, and preloads poster images around the visible rows.
 * After initUserHistory reads the user name on an io thread, a delayed handler message requests
 * page 1, and every result comes back through onMainPrograms, which appends to historyList,
 * advances page and builds the adapter and scroll listener on the first batch. Scrolling posts
 * MSG_SCROLL, which computes a window of rows and drives MSG_PRELOAD one batch of six at a time.
 * Deletion goes through the view model, and its response either filters the list in place or
 * reloads from page 1. The fields isEditMode, isSelectAll, isLoadingMore and page are shared by
 * the click handlers, the handler callback and the back key.
 */
package com.lanneto.focoShort.ui.activity.vod;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import listener.OnItemChildClickListener;
import com.zenvovia.framework.mvvm.bean.ErrorEvent;
import com.zenvovia.framework.mvvm.util.ActivityStack;
import com.zenvovia.framework.mvvm.util.DeviceUtil;
import com.zenvovia.framework.mvvm.util.LiveEventSender;
import com.zenvovia.framework.mvvm.util.ResourceUtils;
import com.zenvovia.framework.mvvm.util.WeakHandler;
import com.lanneto.focoShort.R;
import com.lanneto.focoShort.api.resp.BaseBeanEmptyResp;
import com.lanneto.focoShort.app.viewmodel.VodDetailViewModel;
import com.lanneto.focoShort.bean.programs.ProgramInfoBean;
import com.lanneto.focoShort.bean.programs.ProgramsData;
import com.lanneto.focoShort.ui.shortVideo.ShortVideoPlayAct;
import com.lanneto.focoShort.wigets.custom.FocusSmallImageView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import app.common.util.AppUtils;
import app.common.util.ImageCacheManager;
import app.common.util.MainPosManager;

import app.alert.MessageDialog;

import app.dialog.ConfirmDialog;

import callback.PosterUrlCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.binding.VodHistoryListBinding;

import caltedor.BaseVodHistoryActivity;

import app.vod.adapter.HistoryProgramAdapter;

public class VodHistoryAct extends BaseVodHistoryActivity<VodHistoryListBinding, VodDetailViewModel> {

    /**
     * Total reported by the last page response, refreshed on every non-empty page; load-more stays
     * enabled only while historyList holds fewer items than this.
     */
    public int totalCount;
    public boolean isEditMode; //是否在编辑模式下
    public boolean isSelectAll; // 全选
    public HistoryProgramAdapter historyAdapter;
    /**
     * Number of the next page to request: it starts at 1, rises only when a non-empty batch
     * arrives and goes back to 1 in restartLoad, so while a request is in flight it still names
     * the page being fetched.
     */
    public int page = 1;
    /**
     * Raw list whose elements are always cast to ProgramInfoBean; the adapter is built over this
     * same instance, so changes to items show after the adapter's notify calls.
     */
    public List historyList = new ArrayList<>();

    /**
     * Stays null until the first non-empty batch creates it, which is why both handler cases check
     * it before use.
     */
    public LinearLayoutManager layoutManager;

    public int firstVisiblePosition = 0; //第一个可见的位置
    public int preloadStart; //预取开始
    public int preloadEnd; //预取结束
    public int preloadCount = 0; //预取数量
    /**
     * Set while a load-more or restart request is in flight; it blocks scroll-driven preloading
     * and stops the preload chain, and it is cleared by a MSG_SCROLL with arg1 of 1, by an empty
     * result or by a failed later page.
     */
    public boolean isLoadingMore; //滑动加载标志。

    public String userName;

    private final HistoryScrollListener historyScrollListener = new HistoryScrollListener();

    // 滑动后计算预取范围
    public final int MSG_SCROLL = 306;
    // 逐批预取海报
    public final int MSG_PRELOAD = 307;
    // 请求历史记录
    public final int MSG_LOAD_HISTORY = 308;

    /**
     * Every branch returns false. Because each send is preceded by removeMessages for the same
     * type, rapid scrolling collapses into one window calculation and at most one pending preload
     * batch.
     */
    public final WeakHandler weakHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case MSG_SCROLL: {
                    // arg1 is 1 only for the message onMainPrograms posts after a load; the scroll
                    // listener uses sendEmptyMessageDelayed, so its messages carry 0.
                    int rv_state = msg.arg1;
                    if (layoutManager == null || isActivityGone()) {
                        return false;
                    }
                    // Both branches compute the same window; the arg1 == 1 branch also clears
                    // isLoadingMore, so preloading resumes once the newly loaded rows are laid
                    // out.
                    if (rv_state == 1) {
                        isLoadingMore = false;
                        firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                        // The window runs from the first visible row to six rows past the last
                        // one; with rows 3 to 8 visible, preloadStart is 3 and preloadEnd is 14,
                        // so batches cover 3–8 and 9–14, and the chain stops when preloadStart
                        // reaches 15.
                        preloadEnd = layoutManager.findLastVisibleItemPosition() + 6;
                        preloadStart = firstVisiblePosition;
                        preloadCount = 6;

                        // No batch is scheduled when the window is empty.
                        if (weakHandler == null || preloadStart > preloadEnd) {
                            return false;
                        }

                        // Removing first replaces a batch queued for an older window, so two
                        // chains never run at once.
                        weakHandler.removeMessages(MSG_PRELOAD);
                        weakHandler.sendEmptyMessageDelayed(MSG_PRELOAD, 60);
                    } else {
                        firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                        preloadEnd = layoutManager.findLastVisibleItemPosition() + 6;
                        preloadCount = 6;
                        preloadStart = firstVisiblePosition;
                        if (weakHandler == null || preloadStart > preloadEnd) {
                            return false;
                        }

                        weakHandler.removeMessages(MSG_PRELOAD);
                        weakHandler.sendEmptyMessageDelayed(MSG_PRELOAD, 60);
                    }
                }
                break;
                case MSG_PRELOAD: {
                    if (layoutManager == null || historyList.isEmpty()) {
                        return false;
                    }

                    // j is the exclusive end of this batch; with preloadStart 9 and preloadCount 6
                    // the batch covers positions 9 to 14.
                    int j = preloadStart + preloadCount;

                    for (int next = preloadStart; next < j; next++) {
                        // findViewByPosition returns null for rows that are not laid out, so only
                        // attached rows in the batch are loaded. The next batch is scheduled only
                        // from inside this check at position j - 1, so if that row has no view the
                        // chain ends there.
                        View v = layoutManager.findViewByPosition(next);
                        if (v != null && next >= 0 && next < historyList.size()) {
                            FocusSmallImageView fs = v.findViewById(R.id.iv_avatar);
                            if (fs != null) {
                                ProgramInfoBean bean = (ProgramInfoBean) historyList.get(next);

                                // The cache is keyed by program code; a hit means this poster's
                                // URL was already resolved, so no request is made.
                                boolean cache = ImageCacheManager.getInstance().isImageUrlCache(bean.getCode());
                                // Only the last row of a batch moves the window on: at once if its
                                // poster is cached, otherwise from the poster callback. This keeps
                                // each batch after the previous one's last lookup.
                                if (next == j - 1) {
                                    if (cache) {
                                        // While a load is in flight the window is not advanced, so
                                        // the chain stops until the next MSG_SCROLL starts it
                                        // again.
                                        if (!isLoadingMore) {
                                            preloadStart += preloadCount;
                                            if (weakHandler == null || preloadStart > preloadEnd) {
                                                return false;
                                            }
                                            weakHandler.sendEmptyMessageDelayed(MSG_PRELOAD, 60);
                                        }
                                    } else {
                                        // The code is cached only when isHave is true, so a failed
                                        // lookup is tried again on a later pass.
                                        fs.setPosterImageUrlEvent(bean, new PosterUrlCallback() {
                                            @Override
                                            public void onNextUrl(boolean isHave) {
                                                if (isHave) {
                                                    ImageCacheManager.getInstance().putImageUrlCache(bean.getCode());
                                                }

                                                if (!isLoadingMore) {
                                                    preloadStart += preloadCount;
                                                    if (weakHandler == null || preloadStart > preloadEnd) {
                                                        return;
                                                    }
                                                    weakHandler.sendEmptyMessageDelayed(MSG_PRELOAD, 60);
                                                }
                                            }
                                        });
                                    }
                                } else {
                                    // Rows before the last one start their lookup and do not wait
                                    // for it.
                                    if (!cache) {
                                        fs.setPosterImageUrlEvent(bean, new PosterUrlCallback() {
                                            @Override
                                            public void onNextUrl(boolean isHave) {
                                                if (isHave) {
                                                    ImageCacheManager.getInstance().putImageUrlCache(bean.getCode());
                                                }
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    }
                }
                break;
                case MSG_LOAD_HISTORY: {
                    // On the first load page is still 1, because page only rises after a batch
                    // arrives.
                    getViewModel().getHistory("vod", page, userName);
                }
                break;
            }
            return false;
        }
    });

    /**
     * The title extra is read back in initData and shown in the title bar.
     */
    public static void toHistoryAct(Context Context, String title) {
        Intent intent = new Intent(Context, VodHistoryAct.class);
        intent.putExtra("KEY_PLAY_TITLE", title);
        Context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_vod_history_list;
    }

    @Override
    public boolean isImmersionBar() {
        return false;
    }


    /**
     * Only errors that pass isErrorToast and filterPaths for the history path are handled. Only a
     * failure on the first page swaps the list for the error view; on later pages the loaded rows
     * stay on screen.
     */
    @Override
    public void handlerErrorEvent(ErrorEvent errorEvent) {
        super.handlerErrorEvent(errorEvent);
        if (AppUtils.isErrorToast(errorEvent, mResumed)) {
            if (AppUtils.filterPaths(errorEvent, "hub/history")) {
                AppUtils.ErrorEventWithOut(errorEvent, mActivity);

                // page is still 1 here because a failed request never reaches the page++ in
                // onMainPrograms.
                if (page == 1) {
                    getBinding().progressBar.setVisibility(View.GONE);
                    getBinding().refresh.setVisibility(View.GONE);
                    getBinding().httpError.setVisibility(View.VISIBLE);
                    getBinding().httpError.setHttpError(errorEvent);
                    getBinding().httpError.setTapEvent(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getBinding().httpError.setVisibility(View.GONE);
                            getBinding().refresh.setVisibility(View.GONE);
                            getBinding().progressBar.setVisibility(View.VISIBLE);
                            // The retry requests the same page that failed, since page was not
                            // advanced.
                            getViewModel().getHistory("vod", page, userName);
                        }
                    });
                } else {
                    getBinding().refresh.finishLoadmore();
                    isLoadingMore = false;
                }
            }
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Every page of history arrives through this live data and is handled by onMainPrograms.
        getViewModel().getMainProgramsLiveData().observe(this, this::onMainPrograms);

        // Fires when a delete request answers. The response body is not read; the items that were
        // not selected are taken to be what remains.
        getViewModel().getProgramsHistoryLiveData().observe(this, new Observer<BaseBeanEmptyResp>() {
            @Override
            public void onChanged(BaseBeanEmptyResp history) {
                List<ProgramInfoBean> datum = new ArrayList<>();
                for (Object obj : historyList) {
                    ProgramInfoBean bean = (ProgramInfoBean) obj;
                    if (!bean.isSelect()) {
                        bean.setShowPoster(true);
                        datum.add(bean);
                    }
                }

                // When 15 or more items remain, the list is filtered in place. Fewer trigger a
                // reload from page 1 so more rows can fill the screen; for example, 20 loaded with
                // 8 deleted leaves 12, which restarts the load.
                if (datum.size() >= 15) {
                    historyList.clear();
                    if (!datum.isEmpty()) {
                        historyList.addAll(datum);
                    }

                    historyAdapter.replaceData(historyList);

                } else {
                    restartLoad();
                }
                // Tells other screens through the live event bus that favourites or history
                // changed.
                LiveEventSender.sendLiveEvent("update_fav", "KEY_UPDATE_FAVOURITE");
            }
        });
    }

    @Override
    public void initClickEvent() {
        super.initClickEvent();
        getBinding().titleBar.setBackEvent(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitEditOrClose();
            }
        });

        // Toggles edit mode. Both directions clear every item's selection, so entering or leaving
        // edit mode always starts with nothing selected.
        getBinding().titleBar.setRightIconEvent(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断是否有数据
                if (historyList.isEmpty()) {
                    return;
                }

                //判断是否是编辑模式
                if (isEditMode) {
                    if (!historyList.isEmpty()) {
                        for (Object obj : historyList) {
                            ProgramInfoBean bean = (ProgramInfoBean) obj;
                            bean.setEdit(false);
                            bean.setSelect(false);
                            bean.setShowPoster(false);
                        }
                    }
                    isEditMode = false;
                    historyAdapter.notifyItemRangeChanged();
                    getBinding().titleBar.setRightIcon(R.mipmap.icon_history_more);
                } else {
                    if (!historyList.isEmpty()) {
                        for (Object obj : historyList) {
                            ProgramInfoBean bean = (ProgramInfoBean) obj;
                            bean.setEdit(true);
                            bean.setSelect(false);
                            bean.setShowPoster(false);
                        }
                    }
                    isEditMode = true;
                    historyAdapter.notifyItemRangeChanged();
                    getBinding().titleBar.setRightIcon(R.mipmap.icon_history_edit);
                }
                // Called after the selection is cleared, so the delete label loses its count;
                // isSelectAll is then forced back to false because refreshSelectionState sets it
                // true when nothing is selected in an empty list.
                refreshSelectionState();
                isSelectAll = false;
                getBinding().tvSelectAll.setText(getString(R.string.select_all));
                getBinding().llEditMode.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
            }
        });

        getBinding().tvSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips every item to the new state, so select-all selects or clears the whole
                // loaded list, not just the visible rows.
                isSelectAll = !isSelectAll;
                getBinding().tvSelectAll.setText(isSelectAll ? getString(R.string.unselect_all) : getString(R.string.select_all));
                if (!historyList.isEmpty()) {
                    for (Object obj : historyList) {
                        ProgramInfoBean bean = (ProgramInfoBean) obj;
                        bean.setSelect(isSelectAll);
                        bean.setShowPoster(true);
                    }
                }
                historyAdapter.notifyItemRangeChanged();
                refreshSelectionState();
            }
        });

        getBinding().tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Counts the selected items first; with none selected no dialog opens.
                boolean have_item = false;
                int select_count = 0;
                if (!historyList.isEmpty()) {
                    for (Object obj : historyList) {
                        ProgramInfoBean bean = (ProgramInfoBean) obj;
                        if (bean.isSelect()) {
                            select_count++;
                            have_item = true;
                        }
                    }
                }

                if (!have_item) {
                    return;
                }

                String deleteMsg = ResourceUtils.getString(R.string.history_delete_msg);
                String deleteSingleMsg = ResourceUtils.getString(R.string.history_single_delete_msg);
                // Both format strings take the count; the single-item message is used when exactly
                // one item is selected.
                String format1 = String.format(deleteSingleMsg, select_count);
                String msg = select_count > 1 ? String.format(deleteMsg, select_count) : format1;

                MessageDialog.build(mActivity)
                        .setSureBtn(getString(R.string.excluir))
                        .setTitle(getString(R.string.delete_message))
                        .setMessage(msg)
                        .setEvent(new MessageDialog.ConfirmEventListener() {
                            @Override
                            public void onCancelEvent() {
                                removeDialogBlurView();
                            }

                            @Override
                            public void onSureEvent() {
                                // The outer loop only checks whether any item is selected. The
                                // inner loop collects every selected code, and the break sends one
                                // request; for example, selected codes A and C give "A,C" and the
                                // list [A, C].
                                for (Object obj : historyList) {
                                    ProgramInfoBean bean = (ProgramInfoBean) obj;
                                    if (bean.isSelect()) {
                                        StringBuilder stringBuilder = new StringBuilder();
                                        List<String> deleteList = new ArrayList<>();
                                        for (Object obj1 : historyList) {
                                            ProgramInfoBean bean1 = (ProgramInfoBean) obj1;
                                            if (bean1.isSelect()) {
                                                stringBuilder.append(bean1.getCode()).append(",");
                                                deleteList.add(bean1.getCode());
                                            }
                                        }
                                        // Drops the trailing comma. The string is never empty here
                                        // because at least one selected code was appended.
                                        stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
                                        getViewModel().history("delete", stringBuilder.toString(), deleteList);
                                        removeDialogBlurView();
                                        break;
                                    }
                                }
                            }
                        }).showConfirmDialog();

                // The blur is applied after the dialog is shown and removed on cancel or after a
                // confirmed delete.
                doDialogBlur(getBinding().rootLayout);
            }
        });

        getBinding().refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Pull-to-refresh starts again from page 1 and replaces the whole list.
                restartLoad();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Requests only while items remain. Pending scroll and preload messages are
                // dropped and isLoadingMore is set, so preloading stops until the next batch is
                // laid out.
                if (historyList.size() < totalCount) {
                    isLoadingMore = true;
                    if (weakHandler != null) {
                        weakHandler.removeMessages(MSG_SCROLL);
                        weakHandler.removeMessages(MSG_PRELOAD);
                    }
                    getViewModel().getHistory("vod", page, userName);
                }
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Pads the content layout by the bottom inset before anything is loaded.
        applyBottomInset(binding.contentLayout);
        Intent intent = getIntent();
        String title = intent.getStringExtra("KEY_PLAY_TITLE");
        getBinding().titleBar.setTitle(title);

        initUserHistory();
    }

    /**
     * Reads the user name off the main thread, then on the main thread sends the history-load
     * message. The first request therefore always carries the name that was read.
     */
    public final void initUserHistory() {
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                        // Written on an io thread; the handler reads it on the main thread only
                        // after onNext, so the write happens before the first read.
                        userName = DeviceUtil.getUserName();
                        emitter.onNext("ok");
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new io.reactivex.Observer<String>() {
                    public Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.disposable = d;
                        // Tracked in compositeDisposable until onComplete removes it.
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(String s) {
                        if (weakHandler != null) {
                            // An 800 ms delay passes before the first page is requested.
                            weakHandler.sendEmptyMessageDelayed(MSG_LOAD_HISTORY, 800);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Disposes and untracks the finished subscription so compositeDisposable
                        // does not keep it.
                        if (disposable != null) {
                            if (!disposable.isDisposed()) {
                                disposable.dispose();
                            }
                            if (compositeDisposable != null) {
                                compositeDisposable.remove(disposable);
                            }
                        }
                    }
                });
    }

    public final void onMainPrograms(ProgramsData bean) {
        if (isActivityGone()) return;
        // An empty or null batch leaves page unchanged and turns off load-more. On page 1 it also
        // leaves edit mode and shows the empty view instead of the list.
        if (bean.getData() == null || bean.getData().isEmpty()) {
            getBinding().refresh.finishRefreshing();
            getBinding().refresh.finishLoadmore();
            getBinding().refresh.setEnableLoadmore(false);
            getBinding().refresh.setVisibility(View.VISIBLE);
            getBinding().progressBar.setVisibility(View.GONE);
            isLoadingMore = false;
            if (page == 1) {
                isEditMode = false;
                historyList.clear();
                if (historyAdapter != null) {
                    historyAdapter.notifyDataSetChanged();
                }
                getBinding().refresh.setVisibility(View.GONE);
                getBinding().llEmpty.setVisibility(View.VISIBLE);
                getBinding().llEmpty.setEmpty(ResourceUtils.getString(R.string.history_empty));
                getBinding().llEditMode.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
                getBinding().titleBar.setRightIcon(R.mipmap.icon_history_more);
            }
        } else {
            // A first-page result replaces the list and drops the adapter, so a new adapter and
            // layout manager are built below.
            if (page == 1) {
                historyList.clear();
                historyAdapter = null;
            }
            page++;
            getBinding().refresh.finishRefreshing();
            getBinding().refresh.finishLoadmore();
            getBinding().refresh.setVisibility(View.VISIBLE);
            getBinding().progressBar.setVisibility(View.GONE);
            getBinding().llEmpty.setVisibility(View.GONE);
            getBinding().httpError.setVisibility(View.GONE);

            // preIndex is the first new index, taken before the append, and is the start passed
            // to notifyItemRangeInserted; a first page builds a new adapter instead.
            int preIndex = historyList.size();
            int datumSize = bean.getData().size();
            totalCount = bean.getCount();

            if (bean.getData() != null) {
                for (Object obj : bean.getData()) {
                    ProgramInfoBean bean1 = (ProgramInfoBean) obj;
                    // New rows take on the current edit and select-all state, so rows appended
                    // mid-edit match those already shown.
                    if (isEditMode) {
                        bean1.setEdit(true);
                    }
                    if (isSelectAll) {
                        //全选
                        bean1.setSelect(true);
                    }
                }
            }
            historyList.addAll(bean.getData());

            // Load-more and auto-load-more switch off once the loaded count reaches totalCount;
            // for example, 40 of 40 loaded turns both off.
            if (historyList.size() >= totalCount) {
                getBinding().refresh.setEnableLoadmore(false);
                getBinding().refresh.setAutoLoadMore(false);
            } else {
                getBinding().refresh.setEnableLoadmore(true);
                getBinding().refresh.setAutoLoadMore(true);
            }

            // Recounts so the delete label and select-all text reflect the unselected rows just
            // appended.
            refreshSelectionState();

            // The adapter, layout manager and scroll listener are only created when no adapter
            // exists, which happens on every page-1 result.
            if (historyAdapter == null) {
                historyAdapter = new HistoryProgramAdapter(historyList);
                historyAdapter.setFragmentManager(getSupportFragmentManager());
                historyAdapter.setOnItemChildClickListener(new HistoryItemClickListener());
                layoutManager = new LinearLayoutManager(mContext);
                getBinding().rectangles.setLayoutManager(layoutManager);
                getBinding().rectangles.setAdapter(historyAdapter);
                // With no item animator, the notifyItemRangeChanged calls for edit mode redraw
                // rows at once, without an animation.
                getBinding().rectangles.setItemAnimator(null);
                getBinding().rectangles.removeOnScrollListener(historyScrollListener);
                getBinding().rectangles.addOnScrollListener(historyScrollListener);
            } else {
                historyAdapter.notifyItemRangeInserted(preIndex, datumSize);
            }

            // After a load-more or restart, a MSG_SCROLL with arg1 of 1 is posted 600 ms later,
            // after the new rows are laid out. It recomputes the preload window and clears
            // isLoadingMore.
            if (weakHandler != null && isLoadingMore) {
                weakHandler.removeMessages(MSG_SCROLL);
                weakHandler.removeMessages(MSG_PRELOAD);
                Message message = Message.obtain();
                message.what = MSG_SCROLL;
                message.arg1 = 1;
                weakHandler.sendMessageDelayed(message, 600);
            }
        }
    }

    @Override
    public void onDisconnected() {
        super.onDisconnected();
        if (mResumed) {
            // The disconnect dialog is shown only while the activity is resumed.
            showDialogFragment(
                    ConfirmDialog.toConfirmDialogOutside(getString(R.string.mobile_network_disconnect), getString(R.string.ok_btn))
            );
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the handler after super.onDestroy.
        AppUtils.releaseHandler(weakHandler);
    }

    /**
     * Setting page to 1 makes the next result replace the list. isLoadingMore stays true and
     * preloading stays paused until onMainPrograms handles the result.
     */
    public final void restartLoad() {
        page = 1;
        getBinding().refresh.setEnableLoadmore(true);
        isLoadingMore = true;
        if (weakHandler != null) {
            weakHandler.removeMessages(MSG_SCROLL);
            weakHandler.removeMessages(MSG_PRELOAD);
        }
        getViewModel().getHistory("vod", page, userName);
    }

    /**
     * Recomputes the delete label and select-all state from the items, so callers only change
     * selection flags and then call this. A count equal to the list size, including 0 of 0, sets
     * isSelectAll true.
     */
    public final void refreshSelectionState() {
        int select_count = 0;
        for (Object obj : historyList) {
            ProgramInfoBean infoBean = (ProgramInfoBean) obj;
            if (infoBean.isSelect()) {
                select_count++;
            }
        }

        if (select_count > 0) {
            // Adds the count to the delete label, for example three selected items give the label
            // followed by "(3)".
            String format = getString(R.string.excluir) + "(" + select_count + ")";
            getBinding().tvDelete.setText(format);
        } else {
            getBinding().tvDelete.setText(getString(R.string.excluir));
        }

        if (select_count == historyList.size()) {
            isSelectAll = true;
            getBinding().tvSelectAll.setText(isSelectAll ? getString(R.string.unselect_all) : getString(R.string.select_all));
        } else {
            isSelectAll = false;
            getBinding().tvSelectAll.setText(isSelectAll ? getString(R.string.unselect_all) : getString(R.string.select_all));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so it goes through the same path as the title bar back button.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            exitEditOrClose();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * In edit mode the first back clears all selections and leaves edit mode; only a back outside
     * edit mode closes the activity.
     */
    public final void exitEditOrClose() {
        if (isEditMode) {
            for (Object obj : historyList) {
                ProgramInfoBean bean = (ProgramInfoBean) obj;
                bean.setEdit(false);
                bean.setSelect(false);
                bean.setShowPoster(true);
            }
            // Edit mode can only be entered with a non-empty list, so the adapter exists here.
            historyAdapter.notifyItemRangeChanged();
            refreshSelectionState();

            isEditMode = false;
            isSelectAll = false;
            getBinding().titleBar.setRightIcon(R.mipmap.icon_history_more);
            getBinding().tvSelectAll.setText(getString(R.string.select_all));
            getBinding().llEditMode.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        } else {
            finish();
        }
    }

    @Override
    public VodDetailViewModel obtainAutoViewModel() {
        // The view model is scoped to this activity, so the live data observed in initEvent lasts
        // as long as the activity.
        return new ViewModelProvider(this).get(VodDetailViewModel.class);
    }

    /**
     * The position indexes historyList directly, because the adapter was built over that same
     * list.
     */
    public class HistoryItemClickListener implements OnItemChildClickListener {
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
            if (!isEditMode) {
                ProgramInfoBean bean = (ProgramInfoBean) historyList.get(position);
                // Only entries with a streaming count above 0 open the player. Any open player
                // activity is finished first, so at most one stays in the stack.
                if (bean != null && bean.getStreaming_count() > 0) {
                    ActivityStack.finishActivity(ShortVideoPlayAct.class);
                    // The bean goes through the MainPosManager singleton, and its code also goes
                    // as an intent extra.
                    MainPosManager.getInstance().setProgramInfoBean(bean);
                    Intent intent = new Intent(mContext, ShortVideoPlayAct.class);
                    intent.putExtra("KEY_VOD_CODE", bean.getCode());
                    mContext.startActivity(intent);
                }
            } else {
                //勾选和取消。

                ProgramInfoBean bean = (ProgramInfoBean) historyList.get(position);
                // In edit mode a tap toggles one item's selection and redraws only that row before
                // the counts are recomputed.
                bean.setSelect(!bean.isSelect());
                historyAdapter.notifyItemChanged(position);

                refreshSelectionState();
            }
        }
    }

    /**
     * Restarts a 300 ms timer on each scroll event, so the window is recalculated only after
     * scrolling pauses. Scrolls during a load are ignored.
     */
    public class HistoryScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);//在滚动是调用，无论前后
            if (weakHandler != null && !isLoadingMore) {
                weakHandler.removeMessages(MSG_SCROLL);
                weakHandler.sendEmptyMessageDelayed(MSG_SCROLL, 300);
            }
        }
    }
}
