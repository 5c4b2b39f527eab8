/*
 * Stand-in for the page holder of zhpan bannerviewpager, which no registry serves: wraps one
 * inflated banner page.
 */
package com.zhpan.bannerview;

import android.view.View;

public class BannerViewHolder {
    public final View itemView;

    public BannerViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public <V extends View> V findViewById(int id) {
        return itemView.findViewById(id);
    }
}
