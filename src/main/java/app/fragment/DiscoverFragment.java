/*
 * Builds the home screen. initData asks the view model for columns; when they arrive through the
 * main-column LiveData, bindTabs creates one VodRecommendFragment tab per column in a view pager.
 * A floating last-program banner stays hidden until the recommend-short-series event first fires.
 * After that, every resume asks for the last watched series and shows the banner once its blurred
 * poster loads. If the column request fails before anything has loaded, the spinner gives way to
 * an error view whose tap retries the request.
 */
package app.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenvovia.framework.mvvm.bean.ErrorEvent;
import com.zenvovia.framework.mvvm.util.ActivityStack;
import com.zenvovia.framework.mvvm.util.ThrottleUtils;
import com.lanneto.focoShort.R;
import com.lanneto.focoShort.app.viewmodel.VodRecommendListViewModel;
import com.lanneto.focoShort.bean.columns.ColumnBean;
import com.lanneto.focoShort.bean.columns.ColumnDataBean;
import com.lanneto.focoShort.bean.programs.ProgramInfoBean;
import com.lanneto.focoShort.bean.vod.ShortCacheBean;
import com.lanneto.focoShort.ui.activity.vod.VodSearchAct;
import com.lanneto.focoShort.ui.shortVideo.ShortVideoPlayAct;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.common.util.AppUtils;
import app.common.util.MainPosManager;
import app.common.util.PosterLoader;

import app.binding.HomeFragmentBinding;

import callback.ApiCallback;
import com.bumptech.glide.request.target.SimpleTarget;
import jp.wasabeef.glide.transformations.BlurTransformation;
import com.bumptech.glide.request.transition.Transition;

import pager.TitledPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class DiscoverFragment extends HiltHomeFragmentBase {

    public List<ColumnBean> columnBeans = new ArrayList<>();
    public List<Fragment> tabFragments = new ArrayList<>();
    public List<ColumnBean> columnTabs = new ArrayList<>();
    public ColumnDataBean columnData;
    public ProgramInfoBean programInfo;
    /**
     * Starts true, so showLastProgram does nothing until the event in initObserve clears it. The
     * close button sets it back, which also stops onResume from reopening the banner.
     */
    public boolean lastProgramHidden = true;
    /**
     * Lets only the first recommend-short-series event unhide the banner; later events change
     * nothing.
     */
    public boolean recommendRequested = false;

    @Override
    public VodRecommendListViewModel obtainAutoViewModel() {
        // Scoped to this fragment and built with the factory the base class returns from
        // getDefaultViewModelProviderFactory.
        return new ViewModelProvider(this).get(VodRecommendListViewModel.class);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_layout;
    }

    /**
     * Only starts the request; the columns come back through getMainColumnLiveData, observed in
     * initObserve.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((VodRecommendListViewModel) getViewModel()).getColumn();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        ((HomeFragmentBinding) getBinding()).rlClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lastProgramHidden = true;
                ((HomeFragmentBinding) getBinding()).rlLastProgram.setVisibility(View.GONE);
            }
        });
        ((HomeFragmentBinding) getBinding()).rlLastProgram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs a loaded program with at least one stream; with streaming_count 0 the tap
                // does nothing. Any open player is finished through ActivityStack and the program
                // is stored in MainPosManager before a new player starts.
                if (programInfo != null && programInfo.getStreaming_count() > 0) {
                    ActivityStack.finishActivity(ShortVideoPlayAct.class);
                    MainPosManager.getInstance().setProgramInfoBean(programInfo);
                    Intent intent = new Intent(context, ShortVideoPlayAct.class);
                    intent.putExtra("KEY_VOD_CODE", programInfo.getCode());
                    intent.putExtra("KEY_VOD_FROM_SOURCE", "Home_Float_Banner");
                    context.startActivity(intent);
                }
            }
        });
        ((HomeFragmentBinding) getBinding()).rlTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that ThrottleUtils.isThrottleFirst rejects is dropped, so rapid taps open
                // the search screen once.
                if (!ThrottleUtils.isThrottleFirst()) {
                    return;
                }
                startActivityByClass(VodSearchAct.class);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-queries on every resume, so once unhidden the banner shows the latest watched
        // episode.
        showLastProgram();
    }

    @Override
    public void initObserve() {
        super.initObserve();
        LiveEventBus.get("KEY_RECOMMEND_SHORT_SERIES", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String code) {
                if (!recommendRequested) {
                    recommendRequested = true;
                    lastProgramHidden = false;
                    showLastProgram();
                }
            }
        });

        ((VodRecommendListViewModel) getViewModel()).getMainColumnLiveData().observe(this, new Observer<ColumnDataBean>() {
            @Override
            public void onChanged(ColumnDataBean bean) {
                columnData = bean;
                bindTabs();
            }
        });
    }

    public final void bindTabs() {
        // A null bean or null list keeps the previous columnBeans. Otherwise both the column list
        // and the fragment list are emptied before refilling.
        if (columnData != null && columnData.getData() != null) {
            columnBeans.clear();
            tabFragments.clear();
            columnTabs.clear();
            columnBeans.addAll(columnData.getData());
        }

        // With no columns the progress bar stays visible and the pager stays hidden.
        if (!columnBeans.isEmpty()) {
            ((HomeFragmentBinding) getBinding()).progressBar.setVisibility(View.GONE);
            ((HomeFragmentBinding) getBinding()).vp.setVisibility(View.VISIBLE);
            ((HomeFragmentBinding) getBinding()).tabLayout.setVisibility(View.VISIBLE);

            for (ColumnBean bean : columnBeans) {
                Fragment f = RecommendFragment.create(bean.getCode());
                tabFragments.add(f);
                columnTabs.add(bean);
            }

            // The offscreen limit then equals the tab count, so 6 columns keep all 6 pages alive.
            // Tab 0 is selected before the tab strip is attached to the pager.
            TitledPagerAdapter adapter = new TitledPagerAdapter(getChildFragmentManager());
            adapter.setFragmentList(tabFragments, columnTabs);
            ((HomeFragmentBinding) getBinding()).vp.setAdapter(adapter);
            ((HomeFragmentBinding) getBinding()).vp.setOffscreenPageLimit(tabFragments.size());
            ((HomeFragmentBinding) getBinding()).vp.setCurrentItem(0);
            ((HomeFragmentBinding) getBinding()).tabLayout.setViewPager(((HomeFragmentBinding) getBinding()).vp);
        }
    }

    public final void showLastProgram() {
        if (lastProgramHidden) {
            return;
        }
        ((VodRecommendListViewModel) getViewModel()).showLastSeries(new ApiCallback<ShortCacheBean>() {
            @Override
            public void OnApiData(ShortCacheBean data) {
                // A missing cache entry or program leaves the banner untouched.
                if (data == null || data.getProgramInfoBean() == null) {
                    return;
                }
                programInfo = data.getProgramInfoBean();
                // Shown as "EP." plus this number, so 3 gives "EP.3".
                int playIndex = data.getSeriesNum();
                ((HomeFragmentBinding) getBinding()).tvEpisode.setText("EP." + playIndex);
                ((HomeFragmentBinding) getBinding()).tvName.setText(data.getProgramInfoBean().getTitle());
                String url = data.getProgramInfoBean().getPoster();
                PosterLoader.showPoster(url, ((HomeFragmentBinding) getBinding()).ivPoster);

                // The banner becomes visible only in onResourceReady, after the blurred copy
                // loads. If the load fails the banner stays hidden, even though its text and
                // poster are already set.
                Glide.with(activity)
                        .load(url)
                        .apply(RequestOptions.bitmapTransform(new BlurTransformation(16, 6)))
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition transition) {
                                ((HomeFragmentBinding) getBinding()).rlLastProgram.setVisibility(View.VISIBLE);
                                ((HomeFragmentBinding) getBinding()).ivBlur.setImageDrawable(resource);
                            }
                        });
            }
        });
    }

    @Override
    public void handlerErrorEvent(ErrorEvent event) {
        super.handlerErrorEvent(event);
        //请求失败相关处理
        if (AppUtils.filterPaths(event, "hub/column")) {
            // The error view replaces the spinner only when no column data has ever arrived;
            // otherwise only the base handling runs. The retry tap reissues getColumn, and its
            // result returns through the LiveData observer.
            if (columnData == null) {
                ((HomeFragmentBinding) getBinding()).progressBar.setVisibility(View.GONE);
                ((HomeFragmentBinding) getBinding()).httpError.setVisibility(View.VISIBLE);
                ((HomeFragmentBinding) getBinding()).httpError.setHttpError(event);
                ((HomeFragmentBinding) getBinding()).httpError.setTapEvent(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((HomeFragmentBinding) getBinding()).httpError.setVisibility(View.GONE);
                        ((HomeFragmentBinding) getBinding()).progressBar.setVisibility(View.VISIBLE);
                        ((VodRecommendListViewModel) getViewModel()).getColumn();
                    }
                });
            }
        }
    }
}
