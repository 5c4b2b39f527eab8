/*
 * Stand-in for BannerViewPager of zhpan bannerviewpager (com.github.zhpanvip:bannerviewpager),
 * which no registry serves. The app uses it only as a view type in bindings, so it is a plain
 * FrameLayout.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BannerViewPager extends FrameLayout {

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
