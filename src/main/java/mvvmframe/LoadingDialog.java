/*
 * Builds the progress dialog a page shows while it loads; the caller sets its content view.
 */
package mvvmframe;

import android.app.Dialog;
import android.content.Context;

public class LoadingDialog {

    public static Dialog newInstance(Context context) {
        return new Dialog(context);
    }

    public static Dialog newInstance(Context context, int themeResId) {
        return new Dialog(context, themeResId);
    }
}
