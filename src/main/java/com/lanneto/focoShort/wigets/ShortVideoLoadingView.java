/*
 * Buffering line at the bottom of the short-video screens. The screens show it while a video
 * loads or seeks and hide it on the player's start or buffer-end; delayHide makes it hide on its
 * own after a while in case no such event comes, removeHide cancels that.
 */
package com.lanneto.focoShort.wigets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ShortVideoLoadingView extends ProgressBar {

    private static final long HIDE_DELAY = 10000;
    private final Runnable hideRunnable = () -> setVisibility(GONE);

    public ShortVideoLoadingView(Context context) {
        this(context, null);
    }

    public ShortVideoLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(true);
    }

    public void delayHide() {
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, HIDE_DELAY);
    }

    public void removeHide() {
        removeCallbacks(hideRunnable);
    }
}
