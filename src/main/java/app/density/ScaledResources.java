/*
 * Resources subclass that rewrites the display metrics it hands out so the design size in dp spans
 * the screen width, or the height when the size is negative. Each getDisplayMetrics call computes
 * the scale once, keeps it in the public fields, and then writes those fields into the metrics
 * object from the superclass.
 */
package app.density;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class ScaledResources extends Resources {

    public final DesignConfig config;

    /**
     * Store the calculated scaleFactor, it should apply/set to DisplayMetrics#density.
     */
    public float scaleFactor;

    /**
     * The sp density that keeps the device's sp-to-dp ratio under the new scale.
     */
    public float fontScale;

    /**
     * Density dpi for the scale, at 160 per unit of scaleFactor.
     */
    public int targetDensityDpi;

    public ScaledResources(Resources res, DesignConfig config) {
        super(res.getAssets(), res.getDisplayMetrics(), res.getConfiguration());
        this.config = config;
    }

    public final void applyScaling(DisplayMetrics metrics) {
        metrics.density = scaleFactor;
        metrics.densityDpi = targetDensityDpi;
        // Without sp support, scaledDensity keeps its platform value.
        if (config.isSupportSp) {
            metrics.scaledDensity = fontScale;
        }
    }

    public final void computeScale(DisplayMetrics displayMetrics) {
        // Zero marks "not yet computed", so all three values are fixed from the first metrics
        // seen.
        if (scaleFactor == 0) {
            float density = displayMetrics.density;
            float scaledDensity = displayMetrics.scaledDensity;
            if (config.designSizeInDp > 0) {
                // Example: a screen 1080 px wide with a design size of 360 gives 3.0 and 480 dpi.
                // A design size of -640 on a screen 1920 px tall also gives 3.0.
                scaleFactor = displayMetrics.widthPixels / config.designSizeInDp;
            } else {
                scaleFactor = displayMetrics.heightPixels / -config.designSizeInDp;
            }
            // With density 2.75 and scaledDensity 3.3 (a user font scale of 1.2), fontScale is 3.3
            // / 2.75 × 3.0 = 3.6.
            fontScale = scaledDensity / density * scaleFactor;
            targetDensityDpi = (int) (scaleFactor * 160);
        }
    }

    /**
     * Override to apply the scale.
     */
    @Override
    public DisplayMetrics getDisplayMetrics() {
        DisplayMetrics dm = super.getDisplayMetrics();
        computeScale(dm);
        applyScaling(dm);
        return dm;
    }
}
