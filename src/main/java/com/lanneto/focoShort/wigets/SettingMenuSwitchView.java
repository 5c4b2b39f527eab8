/*
 * Settings row with an on/off switch at the end; a tap on the row flips the switch.
 */
package com.lanneto.focoShort.wigets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

public class SettingMenuSwitchView extends SettingMenuView {
    public final SwitchCompat switchView;

    public SettingMenuSwitchView(Context context) {
        this(context, null);
    }

    public SettingMenuSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        switchView = new SwitchCompat(context);
        addView(switchView);
        setOnClickListener(v -> switchView.toggle());
    }
}
