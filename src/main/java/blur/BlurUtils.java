/*
 * Box blur of a bitmap (three passes approximate a gaussian blur of the given radius), in time
 * independent of the radius.
 */
package blur;

import android.graphics.Bitmap;

public class BlurUtils {

    /**
     * Blurs in place when reuse is allowed and the source is mutable, otherwise on a mutable
     * ARGB_8888 copy; a radius below 1 returns that bitmap unblurred.
     */
    public static Bitmap doBlur(Bitmap source, int radius, boolean canReuseInBitmap) {
        Bitmap bitmap = canReuseInBitmap && source.isMutable() ? source : source.copy(Bitmap.Config.ARGB_8888, true);
        if (radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        // Each pass blurs rows from pix into tmp, then columns from tmp back into pix, so the
        // result always ends in pix.
        for (int pass = 0; pass < 3; pass++) {
            blurLine(pix, tmp, w, h, radius, 1, w);
            blurLine(tmp, pix, h, w, radius, w, 1);
        }
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /** Sliding-window box blur along rows (step 1) or columns (step w); writes into out. */
    private static void blurLine(int[] in, int[] out, int len, int lines, int r, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            long a = 0, red = 0, g = 0, b = 0;
            int n = 0;
            // Seeds the window for pixel 0 with pixels 0..r; near either edge the window is
            // shorter and averages only the pixels it holds, with no padding.
            for (int k = 0; k < Math.min(len, r + 1); k++) {
                int c = in[base + k * step];
                a += c >>> 24; red += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff; n++;
            }
            for (int i = 0; i < len; i++) {
                out[base + i * step] = (int) (a / n) << 24 | (int) (red / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
                // With r = 1, output 0 averages pixels 0 and 1 (n = 2); then pixel 2 enters and
                // nothing leaves, so output 1 averages 0..2, and for output 2 pixel 3 enters and
                // pixel 0 leaves.
                int add = i + r + 1, drop = i - r;
                if (add < len) {
                    int c = in[base + add * step];
                    a += c >>> 24; red += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff; n++;
                }
                if (drop >= 0) {
                    int c = in[base + drop * step];
                    a -= c >>> 24; red -= (c >> 16) & 0xff; g -= (c >> 8) & 0xff; b -= c & 0xff; n--;
                }
            }
        }
    }
}
