/*
 * One row of the settings menus: its title is the layout's android:text, at the start of a
 * clickable row. The arrow, switch and "Mine" rows build on it.
 */
package com.lanneto.focoShort.wigets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SettingMenuView extends LinearLayout {
    private TextView tvContent;

    public SettingMenuView(Context context) {
        this(context, null);
    }

    public SettingMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        TextView tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.WHITE);
        tvTitle.setTextSize(15);
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        tvTitle.setText(array.getText(0));
        array.recycle();
        addView(tvTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    /** Grey text at the end of the row, such as the cache size. */
    public void setContent(CharSequence content) {
        if (tvContent == null) {
            tvContent = new TextView(getContext());
            tvContent.setTextColor(Color.GRAY);
            addView(tvContent, 1);
        }
        tvContent.setText(content);
    }
}
