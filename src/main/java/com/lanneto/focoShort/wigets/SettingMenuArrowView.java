/*
 * Settings row that opens another page: the title with an arrow at the end.
 */
package com.lanneto.focoShort.wigets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

public class SettingMenuArrowView extends SettingMenuView {

    public SettingMenuArrowView(Context context) {
        this(context, null);
    }

    public SettingMenuArrowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView tvArrow = new TextView(context);
        tvArrow.setText("›");
        tvArrow.setTextColor(Color.GRAY);
        tvArrow.setTextSize(20);
        addView(tvArrow);
    }
}
