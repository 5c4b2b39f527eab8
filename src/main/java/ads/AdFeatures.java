/*
 * Declares one Feature and a single-element array holding that same object.
 */
package ads;

import com.google.android.gms.common.Feature;

public abstract class AdFeatures {
    public static final Feature ADDITIONAL_VIDEO_CSI = new Feature("additional_video_csi", 1L, true);
    public static final Feature[] FEATURES = {ADDITIONAL_VIDEO_CSI};
}
