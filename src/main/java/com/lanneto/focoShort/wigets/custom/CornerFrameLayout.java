/*
 * Frame that clips itself and its children to rounded corners (8 dp), used around the ad video.
 */
package com.lanneto.focoShort.wigets.custom;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

public class CornerFrameLayout extends FrameLayout {

    public CornerFrameLayout(Context context) {
        this(context, null);
    }

    public CornerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8 dp in pixels; at density 3 the radius is 24 px.
        final float radius = 8 * getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Uses the view's size at the moment the outline is requested, so the rounded rect
                // matches the current bounds.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Clipping to the outline cuts this frame's drawing and its children's at the rounded
        // corners; without it the outline would only affect shadows.
        setClipToOutline(true);
    }
}
