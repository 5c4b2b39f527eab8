/*
 * Stand-in for IndicatorView of zhpan viewpagerindicator (com.github.zhpanvip:viewpagerindicator),
 * which no registry serves. A plain View, shown only when there is more than one page.
 */
package com.zhpan.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {

    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPageSize(int pageSize) {
        setVisibility(pageSize > 1 ? VISIBLE : GONE);
    }
}
