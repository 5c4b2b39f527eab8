/*
 * Touch strip for seeking in the short-video screens. A drag reports
 * OnOnEventStopProgress(true) once, then OnOnEventProgress with the touch height as 0..100 from the
 * top (the screens turn it into a seek position), and OnOnEventStopProgress(false) on release; a
 * tap without a drag reports OnOnEventSingle. While setTouchEvent(false) it lets every touch
 * through.
 */
package com.lanneto.focoShort.wigets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Draws nothing of its own; it only turns touches into listener calls.
 */
public class VerticalProgressBar extends View {

    public interface ProgressListener {
        void OnOnEventProgress(int progress);

        void OnOnEventSingle();

        void OnOnEventStopProgress(boolean action);
    }

    private ProgressListener listener;
    private boolean touchEvent = true;
    /**
     * dragging and downY describe the current gesture only and are reset on each ACTION_DOWN.
     */
    private boolean dragging;
    private float downY;

    public VerticalProgressBar(Context context) {
        super(context);
    }

    public VerticalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnEventProgress(ProgressListener listener) {
        this.listener = listener;
    }

    public void setTouchEvent(boolean touchEvent) {
        this.touchEvent = touchEvent;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false here, on ACTION_DOWN as well, means this view gets none of the gesture's
        // later events and the touch goes to the views behind it. The height check also keeps the
        // division in the progress step from dividing by zero.
        if (!touchEvent || listener == null || getHeight() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                // Stops the parent from intercepting, so a vertical drag is not taken over by a
                // scrolling container.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // The gesture counts as a drag only once it has moved past the touch slop. Because
                // dragging stays true afterwards, OnOnEventStopProgress(true) fires at most once
                // per gesture.
                if (!dragging && Math.abs(event.getY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    listener.OnOnEventStopProgress(true);
                }
                if (dragging) {
                    // The Y value is measured from the top: at height 800, y = 200 gives 25. A
                    // finger dragged past either edge gives a value below 0 or above 100, which
                    // the clamp limits to 0..100.
                    int progress = (int) (event.getY() * 100 / getHeight());
                    listener.OnOnEventProgress(Math.max(0, Math.min(100, progress)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A cancel during a drag ends it the same way release does, while a cancelled tap
                // reports nothing.
                if (dragging) {
                    dragging = false;
                    listener.OnOnEventStopProgress(false);
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    listener.OnOnEventSingle();
                }
                return true;
            default:
                // Consuming the other actions, such as extra pointers, keeps the gesture with this
                // view.
                return true;
        }
    }
}
