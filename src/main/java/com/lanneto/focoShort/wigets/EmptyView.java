/*
 * No-data state: a message (setEmpty) and an optional button (setRetryButton shows it and sets
 * its word) whose action comes from setTapEvent.
 */
package com.lanneto.focoShort.wigets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Vertical, centred column with the message as child 0 and the button as child 1; both are added
 * once here, so the setters only change their text or visibility.
 */
public class EmptyView extends LinearLayout {

    private final TextView tvEmpty;
    private final TextView tvRetry;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        tvEmpty = new TextView(context);
        tvEmpty.setTextColor(Color.LTGRAY);
        tvEmpty.setGravity(Gravity.CENTER);
        addView(tvEmpty);
        tvRetry = retryButton(context);
        // The button starts GONE, so a caller that only calls setEmpty gets a message without a
        // button until setRetryButton(true).
        tvRetry.setVisibility(GONE);
        addView(tvRetry);
    }

    /**
     * The rounded button word that this view and HttpErrorView show under their message.
     */
    public static TextView retryButton(Context context) {
        // Every size below is in dp scaled by density; at density 2.0 the padding is 48 by 16 px,
        // the corner radius 40 px and the top margin 32 px.
        float density = context.getResources().getDisplayMetrics().density;
        TextView button = new TextView(context);
        button.setText("Retry");
        button.setTextColor(Color.WHITE);
        button.setGravity(Gravity.CENTER);
        button.setPadding((int) (24 * density), (int) (8 * density), (int) (24 * density), (int) (8 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#E53935"));
        background.setCornerRadius(20 * density);
        button.setBackground(background);
        // These are LinearLayout.LayoutParams, so the top margin applies in this view and in
        // HttpErrorView, which both add the button to a vertical LinearLayout.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = (int) (16 * density);
        button.setLayoutParams(params);
        return button;
    }

    public void setEmpty(String text) {
        tvEmpty.setText(text);
    }

    public void setRetryButton(boolean show) {
        tvRetry.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Changes only the word; it leaves visibility as it is, so a hidden button stays hidden until
     * the boolean overload shows it.
     */
    public void setRetryButton(String text) {
        tvRetry.setText(text);
    }

    /**
     * The listener sits on the button alone, so taps on the message do nothing, and a GONE button
     * takes no taps.
     */
    public void setTapEvent(OnClickListener listener) {
        tvRetry.setOnClickListener(listener);
    }
}
