/*
 * Stand-in for BannerViewPager of zhpan bannerviewpager (com.github.zhpanvip:bannerviewpager),
 * which no registry serves: a horizontal list that snaps page by page, filled by setAdapter and
 * create. The stand-in IndicatorView draws nothing, so setIndicatorView only keeps it.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zhpan.indicator.IndicatorView;

import java.util.List;

public class BannerViewPager extends FrameLayout {

    private final RecyclerView pages;
    private a_2 adapter;
    private IndicatorView indicatorView;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new RecyclerView(context);
        pages.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(pages);
        addView(pages, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setAdapter(a_2 adapter) {
        this.adapter = adapter;
        pages.setAdapter(adapter);
    }

    public void setIndicatorView(IndicatorView indicatorView) {
        this.indicatorView = indicatorView;
    }

    @SuppressWarnings("unchecked")
    public void create(List data) {
        adapter.setData(data);
    }
}
