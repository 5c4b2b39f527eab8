/*
 * Stand-in for TickSeekBar (com.github.warkiz.tickseekbar:tickseekbar), which no registry serves:
 * a horizontal bar holding a progress from 0 to 100. Dragging sets the progress from the touch
 * position and reports start, each change (onSeeking) and stop to the listener; setProgress
 * reports its change with fromUser false. Drawn as a plain track and thumb.
 */
package com.warkiz.tickseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class TickSeekBar extends View {

    /**
     * This stub fixes the range at 0 to 100 and passes the AttributeSet only to View. TickSeekBar,
     * by contrast, takes its min, max, ticks and colors from its tsb_ XML attributes or from
     * setters.
     */
    private static final float MAX = 100f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private float progress;
    private OnSeekChangeListener listener;

    public TickSeekBar(Context context) {
        super(context);
    }

    public TickSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TickSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public void setProgress(float progress) {
        update(progress, false);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    private void update(float value, boolean fromUser) {
        float p = Math.max(0f, Math.min(MAX, value));
        if (p == progress) return;
        progress = p;
        invalidate();
        if (listener != null) {
            SeekParams params = new SeekParams(this);
            params.progress = getProgress();
            params.progressFloat = p;
            params.fromUser = fromUser;
            listener.onSeeking(params);
        }
    }

    private float progressAt(float x) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        return width <= 0 ? progress : (x - getPaddingLeft()) * MAX / width;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this);
                update(progressAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                update(progressAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (event.getActionMasked() == MotionEvent.ACTION_UP) update(progressAt(event.getX()), true);
                if (listener != null) listener.onStopTrackingTouch(this);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (20 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float x = left + (right - left) * progress / MAX;
        paint.setStrokeWidth(2 * density);
        paint.setColor(0x66FFFFFF);
        canvas.drawLine(x, cy, right, cy, paint);
        paint.setColor(0xFFFFFFFF);
        canvas.drawLine(left, cy, x, cy, paint);
        canvas.drawCircle(x, cy, 6 * density, paint);
    }
}
