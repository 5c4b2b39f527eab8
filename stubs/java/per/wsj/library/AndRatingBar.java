/*
 * Stand-in for AndRatingBar (com.github.wdsqjq:AndRatingBar), which no registry serves. The app
 * only sets its rating, so it is a plain RatingBar.
 */
package per.wsj.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class AndRatingBar extends RatingBar {

    public AndRatingBar(Context context) {
        super(context);
    }

    public AndRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
