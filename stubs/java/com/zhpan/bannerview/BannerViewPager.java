/*
 * Stand-in for BannerViewPager of zhpan bannerviewpager (com.github.zhpanvip:bannerviewpager),
 * which no registry serves. create(list) lays one page per item side by side in a horizontal
 * scroller (16:9 pages unless the banner has a fixed height), each inflated from the adapter's
 * layout and bound by it; the indicator gets the page count.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.zhpan.indicator.IndicatorView;

import java.util.List;

public class BannerViewPager extends FrameLayout {
    private a_2 adapter;
    private IndicatorView indicatorView;

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerViewPager setAdapter(a_2 adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager setIndicatorView(IndicatorView indicatorView) {
        this.indicatorView = indicatorView;
        return this;
    }

    @SuppressWarnings("unchecked")
    public void create(List data) {
        removeAllViews();
        if (adapter == null || data == null) {
            return;
        }
        HorizontalScrollView scroller = new HorizontalScrollView(getContext());
        scroller.setHorizontalScrollBarEnabled(false);
        LinearLayout pages = new LinearLayout(getContext());
        scroller.addView(pages);
        addView(scroller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int width = getResources().getDisplayMetrics().widthPixels;
        // A banner laid out with wrap_content gets pages of 16:9.
        int height = getLayoutParams() != null && getLayoutParams().height > 0 ? getLayoutParams().height : width * 9 / 16;
        for (int i = 0; i < data.size(); i++) {
            View page = LayoutInflater.from(getContext()).inflate(adapter.getLayoutId(0), pages, false);
            pages.addView(page, new LinearLayout.LayoutParams(width, height));
            adapter.b(new BannerViewHolder(page), data.get(i), i, data.size());
        }
        if (indicatorView != null) {
            indicatorView.setPageSize(data.size());
        }
    }
}
