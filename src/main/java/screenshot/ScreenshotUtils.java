/*
 * Draws a region of a view into a new bitmap.
 */
package screenshot;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

public class ScreenshotUtils {

    public static Bitmap captureRegion(View view, Rect rect) {
        // Math.max keeps each side at least one pixel, because createBitmap rejects a zero width
        // or height; an empty Rect yields a 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, rect.width()), Math.max(1, rect.height()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Moves the rect's top-left corner to the bitmap's origin: rect (100,50)-(300,150) draws
        // view pixels x 100–299 and y 50–149 into a 200x100 bitmap.
        canvas.translate(-rect.left, -rect.top);
        view.draw(canvas);
        return bitmap;
    }
}
