/*
 * Holds the design reference size in dp, whose sign selects width or height in ScaledResources,
 * and whether sp follows that scale.
 */
package app.density;

public class DesignConfig {
    /**
     * A designed size, wide or height in DP.
     */
    public final float designSizeInDp;

    /**
     * Indicate wither support SP.
     */
    public final boolean isSupportSp;

    public DesignConfig(float designSizeInDp, boolean isSupportSp) {
        // Zero would make computeScale divide by zero.
        if (designSizeInDp == 0) {
            throw new IllegalArgumentException("designSizeInDp==0");
        }
        this.designSizeInDp = designSizeInDp;
        this.isSupportSp = isSupportSp;
    }
}
