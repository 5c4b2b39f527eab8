/*
 * Holder of the main screen's Pangle ad: the ad's view is added into this frame.
 */
package com.lanneto.focoShort.wigets.pangle;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PangleAdView extends FrameLayout {

    public PangleAdView(Context context) {
        super(context);
    }

    public PangleAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
