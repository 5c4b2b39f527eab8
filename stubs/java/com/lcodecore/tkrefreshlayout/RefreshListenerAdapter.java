/*
 * Stand-in for RefreshListenerAdapter of TwinklingRefreshLayout (com.lcodecorex:tkrefreshlayout),
 * which no registry serves: the listener the layout calls; both methods do nothing by default.
 */
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {

    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
