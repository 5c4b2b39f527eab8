/*
 * Moves a TabLayout indicator between two tabs with sine easing, so that one edge leads and the
 * other lags during the slide.
 */
package app.tabs.animation;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import animation.Interpolation;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.a_2;

public class SineTabIndicatorInterpolator extends a_2 {
    /**
     * Starts slow and ends fast: 0 maps to 0, 0.5 to about 0.293, and 1 to 1.
     */
    public static float easeInSine(float x) {
        return (float) (1.0 - Math.cos((x * Math.PI) / 2.0));
    }

    /**
     * Starts fast and ends slow: 0 maps to 0, 0.5 to about 0.707, and 1 to 1.
     */
    public static float easeOutSine(float x) {
        return (float) Math.sin((x * Math.PI) / 2.0);
    }

    @Override
    public void c(TabLayout tabLayout, View from, View to, float fraction, Drawable indicator) {
        RectF fromPosition = a_2.a(tabLayout, from);
        RectF toPosition = a_2.a(tabLayout, to);
        float left;
        float right;
        // When moving right, the right edge leads, so the indicator stretches then shrinks; at
        // fraction 0.5 the right edge has covered about 71% of its travel and the left edge about
        // 29%. Moving left swaps the two curves.
        if (fromPosition.left < toPosition.left) {
            left = easeInSine(fraction);
            right = easeOutSine(fraction);
        } else {
            left = easeOutSine(fraction);
            right = easeInSine(fraction);
        }

        // Only the horizontal edges are interpolated; top and bottom are kept from the current
        // bounds.
        indicator.setBounds(
                Interpolation.lerp((int) fromPosition.left, (int) toPosition.left, left),
                indicator.getBounds().top,
                Interpolation.lerp((int) fromPosition.right, (int) toPosition.right, right),
                indicator.getBounds().bottom);
    }
}
