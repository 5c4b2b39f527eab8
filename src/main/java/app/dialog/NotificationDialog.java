/*
 * Notification popup placed in the upper half of the screen that shows a title and message passed
 * through its arguments. getInstance stores both strings in a Bundle, and initData reads them back
 * after sizing the window. It can be closed by tapping outside it or by the close icon, but not
 * with back. initData signals blur on through LiveEventSender, and onDestroy signals it off.
 */
package app.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.lanneto.focoShort.R;
import com.lanneto.focoShort.app.viewmodel.DeviceViewModel;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.binding.DialogNotificationBinding;
import com.zenvovia.framework.mvvm.util.LiveEventSender;

public class NotificationDialog extends NotificationBaseFragment {

    /**
     * @return NotificationDialog
     */
    public static NotificationDialog getInstance(String msg,String title) {
        NotificationDialog dialog = new NotificationDialog();
        Bundle bundle = new Bundle();
        // These keys must match the ones read in initData, or the text views are left without
        // content.
        bundle.putString("KEY_DIALOG_MESSAGE", msg);
        bundle.putString("KEY_DIALOG_TITLE", title);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public DeviceViewModel obtainAutoViewModel() {
        return new ViewModelProvider(this).get(DeviceViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_notification;
    }

    @Override
    public float getWidthRatio() {
        return 0.88f;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {

        if (getDialog() != null) {
            // Unlike the back key, a tap outside the window does close this dialog.
            getDialog().setCanceledOnTouchOutside(true);
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN;
                }
            });
            if (getDialog().getWindow() != null) {
                getDialog().getWindow().setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);

                WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
                params.width = (int) (getScreenWidth() * getWidthRatio());
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // With top gravity, y is the offset from the top edge. On a 2400-pixel-tall screen
                // where 180 dp is 540 px, y = 1200 − 540 = 660.
                params.y = getScreenHeight() / 2 - AutoSizeUtils.dp2px(mContext,180f);
                getDialog().getWindow().setAttributes(params);

            }
        }
        /**
         * bind message content
         */
        if (getArguments() != null) {
            // A missing key yields null, and the text view then shows empty text.
            String title = getArguments().getString("KEY_DIALOG_TITLE");
            String msgInfo = getArguments().getString("KEY_DIALOG_MESSAGE");
            ((DialogNotificationBinding) getBinding()).tvTitle.setText(title);
            ((DialogNotificationBinding) getBinding()).tvContent.setText(msgInfo);
        }
        ((DialogNotificationBinding) getBinding()).ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DialogNotificationBinding) getBinding()).rlRoot.setVisibility(View.INVISIBLE);
                dismiss();
            }
        });

        // Sends 1 on KEY_BLUR_CHANGE; the 0 that onDestroy sends on the same key reverses it.
        LiveEventSender.sendLiveEvent(1,"KEY_BLUR_CHANGE");
    }
    @Override
    public void onDestroy() {
        LiveEventSender.sendLiveEvent(0,"KEY_BLUR_CHANGE");
        super.onDestroy();
    }

}
