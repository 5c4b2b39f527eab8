/*
 * Stand-in for the banner adapter base of zhpan bannerviewpager (BaseBannerAdapter), which no
 * registry serves; the app's holders extend it under the minified name a_2. A page adapter gives
 * the page layout (getLayoutId) and binds one item into a holder (b).
 */
package com.zhpan.bannerview;

public abstract class a_2<T, VH extends BannerViewHolder> {

    public abstract int getLayoutId(int viewType);

    public abstract void b(VH holder, T data, int position, int pageSize);
}
