/*
 * Row of the "Mine" tab menu that opens another page: the title with an arrow at the end.
 */
package com.lanneto.focoShort.wigets;

import android.content.Context;
import android.util.AttributeSet;

public class MineMenuArrowView extends SettingMenuArrowView {

    public MineMenuArrowView(Context context) {
        this(context, null);
    }

    public MineMenuArrowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
