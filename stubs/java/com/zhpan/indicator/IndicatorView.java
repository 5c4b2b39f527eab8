/*
 * Stand-in for IndicatorView of zhpan viewpagerindicator (com.github.zhpanvip:viewpagerindicator),
 * which no registry serves. The app uses it only as a view type in bindings, so it is a plain
 * View.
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
}
