/*
 * Row of the "Mine" tab menu: the title only, like a settings row.
 */
package com.lanneto.focoShort.wigets;

import android.content.Context;
import android.util.AttributeSet;

public class MineMenuView extends SettingMenuView {

    public MineMenuView(Context context) {
        this(context, null);
    }

    public MineMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
