/*
 * Shows an unread count on a MsgView. A count of zero or less hides and blanks it, a count above
 * 99 shows "99+", and a null view is ignored.
 */
package app.widget.badge;

import android.view.View;

import com.lanneto.focoShort.wigets.tab.widget.MsgView;

public class MsgViewBadgeHelper {

    public static void show(MsgView msgView,int unReadNum){
        if (msgView == null) {
            return;
        }
        if (unReadNum <= 0) {
            msgView.setVisibility(View.GONE);
            msgView.setText("");
            return;
        }
        msgView.setVisibility(View.VISIBLE);
        if (unReadNum > 99) {
            msgView.setText("99+");
        } else {
            msgView.setText(unReadNum + "");
        }
    }

}
