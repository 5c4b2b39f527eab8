/*
 * Turns a vertical LinearLayoutManager into a one-page-at-a-time pager and reports paging to a
 * PageEventListener. Every scroll state goes to the listener. When scrolling goes idle, the
 * snapped item's position is reported along with whether it is the last one. scrollVerticallyBy
 * records the latest delta in drift, which the detach callback later reads to report the direction
 * a released page left in. canScroll lets the host screen lock paging.
 */
package com.lanneto.focoShort.ui.shortVideo;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.shortvideo.ui.PageEventListener;

/**
 * 整页翻动的列表：每次停靠一条，停靠后回调选中，条目离开窗口时回调释放
 */
public class ShortVideoManager extends LinearLayoutManager {
    public final PagerSnapHelper snapHelper = new PagerSnapHelper();
    public PageEventListener listener;
    public boolean canScroll = true;
    public int drift;
    private final RecyclerView.OnChildAttachStateChangeListener childAttachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(@NonNull View child) {
        }

        @Override
        public void onChildViewDetachedFromWindow(@NonNull View child) {
            if (listener != null) {
                // With a drift of 0 or more (for example 120), the latest scroll moved toward
                // later items, so isNext is true; a negative drift gives false.
                listener.onPageRelease(drift >= 0, getPosition(child));
            }
        }
    };

    public ShortVideoManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setOnViewPagerListener(PageEventListener listener) {
        this.listener = listener;
    }

    /**
     * 条目是否已停靠到位
     */
    public boolean isFinalSnap(View view) {
        int[] distance = snapHelper.calculateDistanceToFinalSnap(this, view);
        // A null result (nothing to snap) or zero on both axes counts as settled; {0, 40} would
        // mean 40 px are still to go.
        return distance == null || (distance[0] == 0 && distance[1] == 0);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // attachToRecyclerView throws if another fling listener is already set, so a view that has
        // one is left without the snap helper.
        if (view.getOnFlingListener() == null) {
            snapHelper.attachToRecyclerView(view);
        }
        // Removing before adding keeps the listener registered only once if the manager is
        // attached again.
        view.removeOnChildAttachStateChangeListener(childAttachListener);
        view.addOnChildAttachStateChangeListener(childAttachListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(childAttachListener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (listener != null) {
            listener.onScrollStateChanged(state);
            if (state == RecyclerView.SCROLL_STATE_IDLE) {
                View snapView = snapHelper.findSnapView(this);
                if (snapView != null) {
                    int position = getPosition(snapView);
                    // In a 10-item list, position 9 reports isBottom true.
                    listener.onPageSelected(position, position == getItemCount() - 1);
                }
            }
        }
    }

    @Override
    public boolean canScrollVertically() {
        // Both the flag and the vertical orientation must allow it, so setCanScroll(false) stops
        // dragging.
        return canScroll && super.canScrollVertically();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }
}
