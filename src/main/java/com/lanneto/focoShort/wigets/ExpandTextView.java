/*
 * Program description that shows two lines while collapsed and all of it when expanded; a tap
 * switches between the two. setCollapsed sets the state the adapter keeps per program.
 */
package com.lanneto.focoShort.wigets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ExpandTextView extends AppCompatTextView {

    private static final int COLLAPSED_LINES = 2;
    private boolean collapsed = true;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCollapsed(true);
        setOnClickListener(v -> setCollapsed(!collapsed));
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
        setMaxLines(collapsed ? COLLAPSED_LINES : Integer.MAX_VALUE);
        setEllipsize(collapsed ? TextUtils.TruncateAt.END : null);
    }
}
