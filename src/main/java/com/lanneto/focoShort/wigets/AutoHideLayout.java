/*
 * Player toolbar that hides itself: delayHide schedules a hide after the default or given delay
 * (a new call restarts the wait), removeDelay cancels it. Every change of its visibility goes to
 * the VisibilityListener.
 */
package com.lanneto.focoShort.wigets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class AutoHideLayout extends RelativeLayout {

    public interface VisibilityListener {
        void onVisibilityChanged(View view, int visibility);
    }

    private static final long DEFAULT_DELAY = 3000;
    private final Runnable hideRunnable = () -> setVisibility(GONE);
    private VisibilityListener visibilityListener;

    public AutoHideLayout(Context context) {
        super(context);
    }

    public AutoHideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnVisibilityChangedListener(VisibilityListener listener) {
        this.visibilityListener = listener;
    }

    public void delayHide() {
        delayHide(DEFAULT_DELAY);
    }

    public void delayHide(long delayMillis) {
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, delayMillis);
    }

    public void removeDelay() {
        removeCallbacks(hideRunnable);
    }

    @Override
    public void setVisibility(int visibility) {
        boolean changed = visibility != getVisibility();
        super.setVisibility(visibility);
        if (changed && visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, visibility);
        }
    }
}
