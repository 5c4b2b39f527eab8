/*
 * Runs the short-drama search screen: it loads hot-search recommendations and saved search
 * history, runs keyword searches through the view model, and shows paged results with poster
 * preloading. Keyword searches start from the soft keyboard's search action or a history tag; both
 * reset page to 1 and call searchAll, and the program LiveData observer rebuilds or extends the
 * result list. Load-more from the refresh layout requests the next page while loadingMore pauses
 * poster preloading. The handler sets a window of visible positions from the layout manager and
 * resolves poster URLs in batches of six, caching resolved codes in ImageCacheManager so cached
 * posters are not requested again.
 */
package com.lanneto.focoShort.ui.activity.vod;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvovia.framework.mvvm.bean.ErrorEvent;
import com.zenvovia.framework.mvvm.util.ActivityStack;
import com.zenvovia.framework.mvvm.util.WeakHandler;
import com.lanneto.focoShort.R;
import com.lanneto.focoShort.app.viewmodel.VodRecommendListViewModel;
import com.lanneto.focoShort.bean.programs.ProgramInfoBean;
import com.lanneto.focoShort.bean.programs.ProgramsData;
import com.lanneto.focoShort.bean.vod.SearchHotBean;
import com.lanneto.focoShort.ui.shortVideo.ShortVideoPlayAct;
import com.lanneto.focoShort.utlis.firebase.AnalyticsEvent;
import com.lanneto.focoShort.wigets.custom.FocusSmallImageView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import adapter.ListFragmentComponent;
import adapter.RecommendAdapter;

import umeng.AnalyticsManager;
import umeng.AnalyticsTracker;

import caltedor.BaseVodSearchActivity;

import callback.ApiCallback;
import callback.PosterUrlCallback;

import app.common.util.AppUtils;
import app.common.util.ImageCacheManager;
import app.common.util.MainPosManager;

import app.binding.SearchActivityBinding;

import app.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import listener.OnItemChildClickListener;

/**
 * 点播搜索
 */
public class VodSearchAct extends BaseVodSearchActivity<VodRecommendListViewModel, SearchActivityBinding> {

    /**
     * Next page to request: reset to 1 for each new search, incremented after every non-empty
     * response, and compared with totalPages to decide whether load-more stays enabled.
     */
    public int page = 1;

    /**
     * Backing list of programAdapter, shared by reference: cleared when page 1 arrives, appended
     * for later pages, and indexed by adapter position in both the click listener and the poster
     * preloader.
     */
    public List<ProgramInfoBean> resultList = new ArrayList<>();

    /**
     * Items of the first hot-search group; the recommendation adapter is built over this list, so
     * click positions index it directly.
     */
    public List<ProgramInfoBean> recommendList = new ArrayList<>();

    /**
     * Search history, newest first, persisted through saveCacheHistory after every change and
     * displayed by historyAdapter.
     */
    public List<String> historyList = new ArrayList<>();

    public RecommendAdapter recommendAdapter;

    public TagAdapter<String> historyAdapter;

    /**
     * Cap on history entries: cached history longer than this is cut to its first four, and a new
     * keyword pushes out the oldest.
     */
    public int maxHistorySize = 4;

    /**
     * Created on the first results page; set to null when page 1 arrives so a new adapter, layout
     * manager and scroll listener are attached.
     */
    public ListFragmentComponent programAdapter;

    /**
     * Current search term: an IME search with the same text is ignored, and load-more only runs
     * while it is non-empty.
     */
    public String keyword;

    //分页加载时滚动的位置
    public int firstVisiblePosition;

    //分页加载时最后可见Item的下标
    public int loadEndPosition;

    //分页加载时前端Loading的Item数量
    public int loadCount = 0;

    //分页加载列表当前下标
    public int nextLoadPosition;

    //分页加载的总页数
    public int totalPages;

    //是否正在分页加载
    public boolean loadingMore;
    private RecyclerView.OnScrollListener resultScrollListener;

    /**
     * Layout manager of the result list; null until the first results arrive, which is why both
     * handler cases check it before reading positions.
     */
    public LinearLayoutManager layoutManager;

    /**
     * Starts a poster-preload pass: posted 300 ms after scrolling stops, or 600 ms after a
     * load-more page arrives with arg1 set to 1.
     */
    public final int MSG_LOAD_RESULTS = 306;

    /**
     * Resolves posters for one batch of loadCount positions and may re-post itself for the next
     * batch.
     */
    public final int MSG_PRELOAD_POSTERS = 307;

    /**
     * MSG_LOAD_RESULTS sets the window from the first visible position to six past the last
     * visible one; MSG_PRELOAD_POSTERS then walks that window in steps of loadCount, and only the
     * last position of each batch schedules the next step.
     */
    public final WeakHandler handler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case MSG_LOAD_RESULTS: {

                    int bizNextPage = msg.arg1;
                    // Without a layout manager there are no positions to read, and an invalid
                    // activity must not touch its views.
                    if(layoutManager ==null ||isActivityInvalid()) {
                        return false;
                    }
                    //分页加载
                    if (bizNextPage ==1) {
                        // arg1 is 1 only on the message posted after a load-more page arrives, so
                        // this branch also clears loadingMore and lets batch chaining resume.
                        // Example: first visible 10, last visible 15 gives a window 10..21,
                        // batches 10–15 and 16–21, then nextLoadPosition 22 exceeds 21 and the
                        // chain stops.
                        loadingMore = false;
                        firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                        loadEndPosition = layoutManager.findLastVisibleItemPosition()+6;
                        nextLoadPosition = firstVisiblePosition;
                        loadCount = 6;

                        // Removing a pending preload first keeps only one batch chain queued when
                        // a new window replaces the old one.
                        if(handler != null && nextLoadPosition<=loadEndPosition) {
                            handler.removeMessages(MSG_PRELOAD_POSTERS);
                            handler.sendEmptyMessageDelayed(MSG_PRELOAD_POSTERS, 60);
                        }
                    }else {
                        // Same window as the post-load branch; loadingMore is left unchanged, so a
                        // chain started here stops after its first batch while a load-more is in
                        // progress.
                        firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                        loadEndPosition = layoutManager.findLastVisibleItemPosition()+6;
                        loadCount = 6;
                        nextLoadPosition = firstVisiblePosition;

                        if(handler != null && nextLoadPosition<=loadEndPosition) {
                            handler.removeMessages(MSG_PRELOAD_POSTERS);
                            handler.sendEmptyMessageDelayed(MSG_PRELOAD_POSTERS, 60);
                        }
                    }
                    break;
                }

                // Positions come from the current window; with no results there is nothing to
                // preload.
                case MSG_PRELOAD_POSTERS: {
                    if( layoutManager == null ||
                            resultList.isEmpty())
                        break;

                    // end is exclusive: with nextLoadPosition 16 and loadCount 6 the batch covers
                    // positions 16 to 21.
                    int end = nextLoadPosition+loadCount;
                    for (int position = nextLoadPosition; position < end; position++) {
                        View view = layoutManager.findViewByPosition(position);
                        // Positions whose views are not laid out, or that fall outside resultList,
                        // are skipped; if that is the batch's last position, no next batch is
                        // posted by this pass.
                        if(view == null || position < 0 || position >= resultList.size()) continue;
                        FocusSmallImageView preview = view.findViewById(R.id.iv_program);
                      if(preview == null) continue;

                        ProgramInfoBean programInfoBean = resultList.get(position);
                        String code = programInfoBean.getCode();

                        // A code in the cache means its poster URL was already resolved, so no new
                        // request is made for it.
                        boolean urlCache = ImageCacheManager.getInstance().isImageUrlCache(code);
                        // The last position decides chaining: when cached it advances at once,
                        // otherwise it waits until its poster callback fires.
                        if (position == end-1) {
                            if(urlCache) {
                                // 继续预加载下一批
                                if (!loadingMore) {
                                    // Advance to the next batch; the next pass runs only while it
                                    // stays within loadEndPosition.
                                    nextLoadPosition = nextLoadPosition+loadCount;
                                    if (handler != null && nextLoadPosition<=loadEndPosition)
                                        handler.sendEmptyMessageDelayed(MSG_PRELOAD_POSTERS, 60);
                                }
                            }else {
                                // Chaining from the callback makes the next batch start only after
                                // this batch's last poster request reports back.
                                preview.setPosterImageUrlEvent(programInfoBean, new PosterUrlCallback() {
                                    @Override
                                    public void onNextUrl(boolean isCall) {
                                        // The code is cached only when the callback reports true,
                                        // so a position reporting false is requested again on a
                                        // later pass.
                                        if (isCall)
                                            ImageCacheManager.getInstance().putImageUrlCache(programInfoBean.getCode());

                                        // 本批最后一条加载完成后继续预加载下一批
                                        if (!loadingMore) {
                                            // Re-checked inside the callback because a load-more
                                            // may have started while the poster request was
                                            // pending.
                                            nextLoadPosition = nextLoadPosition+loadCount;
                                            if (handler != null && nextLoadPosition<=loadEndPosition)
                                                handler.sendEmptyMessageDelayed(MSG_PRELOAD_POSTERS, 60);
                                        }
                                    }
                                });
                            }
                        }else if(!urlCache) {
                            // Positions other than the last start their request and do not affect
                            // chaining.
                            preview.setPosterImageUrlEvent(programInfoBean, new PosterUrlCallback() {
                                @Override
                                public void onNextUrl(boolean isCall) {
                                    if (isCall)
                                        ImageCacheManager.getInstance().putImageUrlCache(programInfoBean.getCode());
                                }
                            });
                        }
                    }
                    break;
                }
            }
            return false;
        }
    });

    @Override
    public int getLayoutId() {
        return R.layout.act_vod_search;
    }

    @Override
    public VodRecommendListViewModel obtainAutoViewModel() {
        // Provider scoped to this activity, so the same view model instance is returned across
        // configuration changes.
        return new ViewModelProvider(this).get(VodRecommendListViewModel.class);
    }

    @Override
    public boolean isImmersionBar() {
        return false;
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Hot-search results: only the first group is shown, and a new RecommendAdapter is
        // attached for each emission that has programs.
        getViewModel().getSearchHotLiveData().observe(this, new Observer<List<SearchHotBean>>() {
            @Override
            public void onChanged(List<SearchHotBean> list) {
                if (isActivityInvalid()) return;
                // The spinner is hidden even when the list is empty and the early return below
                // leaves the recommendation area unchanged.
                getBinding().progressBar.setVisibility(View.GONE);
                if (list == null || list.isEmpty() || list.get(0).getProgram() == null || list.get(0).getProgram().isEmpty())
                    return;
                getBinding().tvSearchTitle.setText(list.get(0).getTitle());
                // Items are appended to the shared list, so the new adapter shows everything
                // recommendList holds.
                recommendList.addAll(list.get(0).getProgram());
                recommendAdapter = new RecommendAdapter(recommendList);
                recommendAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                        ProgramInfoBean programInfoBean = recommendList.get(position);
                        // Only programs with a positive streaming count open the player; other
                        // taps do nothing.
                        if (programInfoBean != null && programInfoBean.getStreaming_count() > 0) {
                            // Any open player activity is finished first and the selected program
                            // is stored in MainPosManager before the new player starts, with code
                            // and source passed as extras.
                            ActivityStack.finishActivity(ShortVideoPlayAct.class);
                            MainPosManager.getInstance().setProgramInfoBean(programInfoBean);
                            Intent intent = new Intent(getContext(), ShortVideoPlayAct.class);
                            intent.putExtra("KEY_VOD_CODE", programInfoBean.getCode());
                            intent.putExtra("KEY_VOD_FROM_SOURCE", "VodSearch");
                            getContext().startActivity(intent);
                        }

                    }
                });
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                getBinding().recyclerRecommend.setLayoutManager(linearLayoutManager);
                getBinding().recyclerRecommend.setAdapter(recommendAdapter);
                getBinding().recyclerRecommend.setHasFixedSize(true); // 启用固定大小优化
                getBinding().recyclerRecommend.setNestedScrollingEnabled(false); // 禁用嵌套滚动
                getBinding().groupMain.setVisibility(View.VISIBLE);
            }
        });

        // Search results per page: handles empty pages, replaces or extends resultList, toggles
        // load-more, and restarts preloading after a load-more.
        getViewModel().getProgramLiveData().observe(this, new Observer<ProgramsData>() {
            @Override
            public void onChanged(ProgramsData programsData) {
                if (isActivityInvalid()) return;
                // An empty page-1 response shows the empty view; an empty later page ends the
                // load-more and returns, leaving the visible list as it is.
                if (programsData.getData() == null || programsData.getData().isEmpty()) {
                    if (page == 1) {
                        getBinding().llEmpty.setVisibility(View.VISIBLE);
                        getBinding().refreshLayout.setVisibility(View.GONE);
                        getBinding().progressBar.setVisibility(View.GONE);
                    } else {
                        getBinding().refreshLayout.finishLoadmore();
                        loadingMore = false;
                    }
                    return;
                }

                // pos and listSize are taken before addAll for the insert notification. Example:
                // 20 items and 10 arriving gives notifyItemRangeInserted(20, 10).
                int pos = 0;
                int listSize = 0;
                if (page == 1) {
                    resultList.clear();
                    // Dropping the adapter forces the branch below to build a fresh adapter and
                    // layout manager for the new search.
                    programAdapter = null;
                } else {
                    pos = resultList.size();
                    listSize = programsData.getData().size();
                }
                getBinding().httpError.setVisibility(View.GONE);
                getBinding().llEmpty.setVisibility(View.GONE);
                getBinding().groupMain.setVisibility(View.GONE);
                getBinding().progressBar.setVisibility(View.GONE);
                getBinding().refreshLayout.setVisibility(View.VISIBLE);
                // Both refresh and load-more indicators are ended because this callback serves
                // both paths.
                getBinding().refreshLayout.finishRefreshing();
                getBinding().refreshLayout.finishLoadmore();
                totalPages = programsData.getTotal_pages();
                resultList.addAll(programsData.getData());
                // page now names the next page to request. Example: total_pages 3 and the page 3
                // response bring page to 4, which exceeds 3 and disables load-more.
                page++;
                if (page > totalPages) {
                    getBinding().refreshLayout.setEnableLoadmore(false);
                    getBinding().refreshLayout.setAutoLoadMore(false);
                } else {
                    getBinding().refreshLayout.setEnableLoadmore(true);
                    getBinding().refreshLayout.setAutoLoadMore(true);
                }
                if (programAdapter == null) {
                    programAdapter = new ListFragmentComponent(resultList);
                    programAdapter.setKeyWords(keyword);
                    programAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                            // Positions index resultList, which the adapter was built over.
                            ProgramInfoBean programInfoBean = resultList.get(position);
                            if (programInfoBean != null && programInfoBean.getStreaming_count() > 0) {
                                ActivityStack.finishActivity(ShortVideoPlayAct.class);
                                MainPosManager.getInstance().setProgramInfoBean(programInfoBean);
                                Intent intent = new Intent(getContext(), ShortVideoPlayAct.class);
                                intent.putExtra("KEY_VOD_CODE", programInfoBean.getCode());
                                intent.putExtra("KEY_VOD_FROM_SOURCE", "VodSearch");
                                getContext().startActivity(intent);
                            }
                        }
                    });
                    // Stored in the field so the handler can read visible positions and find
                    // views.
                    layoutManager = new LinearLayoutManager(context);
                    getBinding().recyclerResult.setLayoutManager(layoutManager);
                    getBinding().recyclerResult.setItemAnimator(null);
                    getBinding().recyclerResult.setAdapter(programAdapter);
                    // Debounce: every scroll event resets a 300 ms timer, so a preload pass starts
                    // only once scrolling pauses, and none is queued while a page is loading.
                    getBinding().recyclerResult.removeOnScrollListener(resultScrollListener);
                    getBinding().recyclerResult.addOnScrollListener(resultScrollListener = new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            if (handler != null && !loadingMore) {
                                handler.removeMessages(MSG_LOAD_RESULTS);
                                handler.sendEmptyMessageDelayed(MSG_LOAD_RESULTS, 300);
                            }
                        }
                    });
                } else {
                    // Existing adapter over the same list: only the inserted range is notified,
                    // with the keyword reapplied.
                    programAdapter.setKeyWords(keyword);
                    programAdapter.notifyItemRangeInserted(pos,listSize);
                }
                // loadingMore is still true after a load-more response; the message carries arg1 1
                // so the handler clears it and restarts preloading 600 ms later, once the new rows
                // are laid out.
                if (handler != null && loadingMore) {
                    handler.removeMessages(MSG_LOAD_RESULTS);
                    handler.removeMessages(MSG_PRELOAD_POSTERS);
                    Message message = Message.obtain();
                    message.what = MSG_LOAD_RESULTS;
                    message.arg1 = 1;
                    handler.sendMessageDelayed(message, 600);
                }
            }
        });
    }

    @Override
    public void initClickEvent() {
        super.initClickEvent();
        getBinding().rlBack.setOnClickListener(v -> finish());
        // Clearing the input returns to the recommendation view; the history block is shown only
        // when history holds entries.
        getBinding().ivClean.setOnClickListener(v -> {
            getBinding().etInput.setText("");
            getBinding().ivClean.setImageResource(R.mipmap.search_clean);
            getBinding().groupMain.setVisibility(View.VISIBLE);
            getBinding().progressBar.setVisibility(View.GONE);
            getBinding().refreshLayout.setVisibility(View.GONE);
            getBinding().llEmpty.setVisibility(View.GONE);
            if (historyList.isEmpty()){
                getBinding().recyclerHistory.setVisibility(View.GONE);
                getBinding().rlHistoryTitle.setVisibility(View.GONE);
            }else {
                getBinding().recyclerHistory.setVisibility(View.VISIBLE);
                getBinding().rlHistoryTitle.setVisibility(View.VISIBLE);
            }
            KeyboardUtils.hideSoftInput(getBinding().etInput);
        });

        // Clears history, persists the empty list and hides the history block; historyAdapter
        // exists only after the cached-history callback has run.
        getBinding().ivDelete.setOnClickListener(v -> {
            //清空历史记录
            historyList.clear();
            historyAdapter.notifyDataChanged();
            getViewModel().saveCacheHistory(historyList);
            getBinding().recyclerHistory.setVisibility(View.GONE);
            getBinding().rlHistoryTitle.setVisibility(View.GONE);
        });
        // Search action from the keyboard: updates history, persists it, switches to the loading
        // state and requests page 1.
        getBinding().etInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String searchText = getBinding().etInput.getText().toString();
                // Empty input or a repeat of the current keyword starts no search; the keyboard is
                // still hidden and the action consumed.
                if (!TextUtils.isEmpty(searchText) && !TextUtils.equals(keyword, searchText)) {
                    keyword = searchText;
                    if (!historyList.isEmpty()) {
                        // A repeated term moves to the front without changing the size. Example:
                        // [a, b, c, d] searching b gives [b, a, c, d]; searching e gives [e, a, b,
                        // c, d], then d is removed to keep four.
                        if (historyList.contains(searchText)) {
                            historyList.remove(searchText);
                            historyList.add(0, keyword);
                        } else {
                            historyList.add(0, keyword);
                            if (historyList.size() > maxHistorySize) {
                                historyList.remove(historyList.size() - 1);
                            }
                        }
                    } else {
                        historyList.add(keyword);
                    }
                    historyAdapter.notifyDataChanged();
                    getBinding().recyclerHistory.setVisibility(View.VISIBLE);
                    getBinding().rlHistoryTitle.setVisibility(View.VISIBLE);
                    getViewModel().saveCacheHistory(historyList);
                    // New search: page restarts at 1 so the results observer clears resultList and
                    // rebuilds the adapter.
                    page = 1;
                    getBinding().llEmpty.setVisibility(View.GONE);
                    getBinding().groupMain.setVisibility(View.GONE);
                    getBinding().progressBar.setVisibility(View.VISIBLE);
                    getBinding().refreshLayout.setVisibility(View.GONE);
                    getViewModel().searchAll(keyword, page);
                    AnalyticsTracker.getInstance().searchEvent(context, AnalyticsEvent.search_short, keyword);
                    AnalyticsManager.getInstance().searchEvent(AnalyticsEvent.search_short, keyword);
                }
                KeyboardUtils.hideSoftInput(getBinding().etInput);
                // Returning true consumes the search action; other editor actions fall through to
                // default handling.
                return true;
            }
            return false;
        });
        getBinding().etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field restores the recommendation view, hides the clear button and
                // resets keyword so the same term can be searched again.
                if (TextUtils.isEmpty(s)) {
                    keyword = null;
                    getBinding().llEmpty.setVisibility(View.GONE);
                    getBinding().groupMain.setVisibility(View.VISIBLE);
                    getBinding().progressBar.setVisibility(View.GONE);
                    getBinding().refreshLayout.setVisibility(View.GONE);
                    getBinding().ivClean.setVisibility(View.GONE);
                } else {
                    getBinding().ivClean.setVisibility(View.VISIBLE);
                }
            }
        });
        getBinding().refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if (page <= totalPages && !TextUtils.isEmpty(keyword)) {
                    // Setting loadingMore blocks the scroll debounce and the batch chaining until
                    // the response handler posts the restart message.
                    loadingMore = true;
                    if (handler!=null) {
                        handler.removeMessages(MSG_LOAD_RESULTS);
                        handler.removeMessages(MSG_PRELOAD_POSTERS);
                    }
                    getViewModel().searchAll(keyword, page);
                }else {
                    getBinding().refreshLayout.finishLoadmore();
                }
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Hot searches are requested now and arrive through the observer registered in initEvent;
        // history is read asynchronously from the cache.
        applyBottomInset(binding.rootLayout);
        getBinding().llEmpty.setEmpty(getString(R.string.no_Data));
        //热搜词
        getViewModel().getHotShort();
        getViewModel().getCacheHistory(new ApiCallback<List<String>>() {
            @Override
            public void OnApiData(List<String> data) {
                // initHistoryView runs in both branches, so historyAdapter exists even when no
                // history is cached.
                if (data == null || data.isEmpty()) {
                    getBinding().recyclerHistory.setVisibility(View.GONE);
                    getBinding().rlHistoryTitle.setVisibility(View.GONE);

                } else {
                    historyList.clear();
                    // Cached history longer than maxHistorySize keeps only its first entries, the
                    // newest ones given the newest-first order.
                    if(data.size()> maxHistorySize){
                        for (int i = 0; i < maxHistorySize; i++) {
                            historyList.add(data.get(i));
                        }
                    }else {
                        historyList.addAll(data);
                    }
                    getBinding().recyclerHistory.setVisibility(View.VISIBLE);
                    getBinding().rlHistoryTitle.setVisibility(View.VISIBLE);
                }
                initHistoryView();
            }
        });
        AnalyticsManager.getInstance().logEvent(AnalyticsEvent.search_short);
        AnalyticsTracker.getInstance().logEvent(context, AnalyticsEvent.search_short);
    }


    /**
     * 历史数据
     */
    public final void initHistoryView() {
        // The tag adapter wraps historyList itself, so notifyDataChanged after editing the list is
        // enough to redraw the tags.
        historyAdapter = new TagAdapter<String>(historyList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View view = LayoutInflater.from(context).inflate(R.layout.adapter_search_history_item, null);
                TextView tv = view.findViewById(R.id.tv);
                tv.setText(s);
                return view;
            }
        };
        getBinding().recyclerHistory.setAdapter(historyAdapter);
        getBinding().recyclerHistory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Tapping a tag searches that term from page 1 without reordering history; setting
                // the text also shows the clear button through afterTextChanged.
                keyword = historyList.get(position);
                getBinding().llEmpty.setVisibility(View.GONE);
                getBinding().groupMain.setVisibility(View.GONE);
                getBinding().refreshLayout.setVisibility(View.GONE);
                getBinding().progressBar.setVisibility(View.VISIBLE);
                getBinding().etInput.setText(keyword);
                page = 1;
                getViewModel().searchAll(keyword, page);
                KeyboardUtils.hideSoftInput(getBinding().etInput);
                AnalyticsTracker.getInstance().searchEvent(context, AnalyticsEvent.search_short, keyword);
                AnalyticsManager.getInstance().searchEvent(AnalyticsEvent.search_short, keyword);
                return true;
            }
        });
    }


    @Override
    public void onDisconnected() {
        super.onDisconnected();
        // The disconnect dialog is shown only while the activity is resumed.
        if (resumed)
            showDialogFragment(ConfirmDialog.toConfirmDialogOutside(getString(R.string.mobile_network_disconnect), getString(R.string.ok_btn)));
    }

    @Override
    public void handlerErrorEvent(ErrorEvent errorEvent) {
        super.handlerErrorEvent(errorEvent);
        // The error view and retry are shown only when both AppUtils checks pass; retry hides the
        // error view and requests hot searches again.
        if (AppUtils.isErrorToast(errorEvent, resumed)) {
            if(AppUtils.filterPaths(errorEvent, "hub/rank")) {
                AppUtils.ErrorEventWithOut(errorEvent, activity);
                getBinding().progressBar.setVisibility(View.GONE);
                getBinding().refreshLayout.setVisibility(View.GONE);
                getBinding().httpError.setVisibility(View.VISIBLE);
                getBinding().httpError.setHttpError(errorEvent);
                getBinding().httpError.setTapEvent(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//请求失败重新再请求
                        getBinding().httpError.setVisibility(View.GONE);
                        getBinding().refreshLayout.setVisibility(View.GONE);
                        getBinding().progressBar.setVisibility(View.VISIBLE);
                        getViewModel().getHotShort();
                    }
                });
            }
        }
        // A failed load-more ends the spinner; page was not advanced, so the next one asks again.
        if (AppUtils.filterPaths(errorEvent, "hub/search") && page > 1) {
            getBinding().refreshLayout.finishLoadmore();
            loadingMore = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the handler after teardown so pending preload and load messages do not run
        // against a destroyed activity.
        AppUtils.releaseHandler(handler);
    }
}
