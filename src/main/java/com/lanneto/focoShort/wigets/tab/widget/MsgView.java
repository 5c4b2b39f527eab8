/*
 * Small badge text on a round red background, placed beside a tab title. MsgViewBadgeHelper sets
 * its count text and visibility.
 */
package com.lanneto.focoShort.wigets.tab.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Every constructor leads to the three-argument one, so the badge look is applied whichever one
 * inflation or code uses.
 */
public class MsgView extends AppCompatTextView {

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#FF3B30"));
        // A radius of 100px is more than half the height of a small badge, which makes the ends
        // fully round: a circle for one digit and a pill for longer text.
        background.setCornerRadius(100f);
        setBackground(background);
        setTextColor(Color.WHITE);
        setTextSize(10);
        setGravity(Gravity.CENTER);
        // 4dp of side padding in pixels, for example 12px at density 3. There is no vertical
        // padding, so the height comes from the 10sp text alone.
        int pad = (int) (4 * getResources().getDisplayMetrics().density);
        setPadding(pad, 0, pad, 0);
    }
}
