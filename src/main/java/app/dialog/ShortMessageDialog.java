/*
 * Centered message dialog that cannot be closed by tapping outside it or with the back key; only
 * the sure button or the close icon dismiss it. A static isShowing flag, shared by every instance,
 * records whether one is on screen: initData sets it, and both buttons and onDestroy clear it. The
 * sure button also reports to an optional EventDialogListener before closing.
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

import app.binding.DialogShortMessageBinding;
import listener.EventDialogListener;

public class ShortMessageDialog extends ShortMessageBaseFragment {
    /**
     * Static, so callers can check isIsShowDialog() before creating another instance; the flag is
     * not tied to any one dialog object.
     */
    public static boolean isShowing;
    public EventDialogListener OnEventDialog;

    public static void setIsShowDialog(boolean isShow) {
        ShortMessageDialog.isShowing = isShow;
    }

    public static boolean isIsShowDialog() {
        return ShortMessageDialog.isShowing;
    }

    @Override
    public DeviceViewModel obtainAutoViewModel() {
        return new ViewModelProvider(this).get(DeviceViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_short_message;
    }

    @Override
    public float getWidthRatio() {
        return 0.88f;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        ShortMessageDialog.isShowing = true;

        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
            // Returns true for the back key's down event, consuming it so back does not close this
            // dialog; all other keys pass through.
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN;
                }
            });
            if (getDialog().getWindow() != null) {
                getDialog().getWindow().setGravity(Gravity.CENTER);

                WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
                // Width is a share of the screen. On a 1080-pixel-wide screen, 1080 × 0.88 =
                // 950.4, which is truncated to 950.
                params.width = (int) (getScreenWidth() * getWidthRatio());
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                params.dimAmount = 0.88f; // 背景变暗
                getDialog().getWindow().setAttributes(params);

            }
        }
        ((DialogShortMessageBinding) getBinding()).btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; with none set, the button still hides and closes the
                // dialog.
                if (ShortMessageDialog.this.OnEventDialog != null) {
                    ShortMessageDialog.this.OnEventDialog.OnEventOkDialog("sure", 2);
                }
                ((DialogShortMessageBinding) getBinding()).rlRoot.setVisibility(View.INVISIBLE);
                ShortMessageDialog.setIsShowDialog(false);
                dismiss();
            }
        });
        ((DialogShortMessageBinding) getBinding()).ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((DialogShortMessageBinding) getBinding()).rlRoot.setVisibility(View.INVISIBLE);
                ShortMessageDialog.setIsShowDialog(false);
                dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Clears the flag on every destroy path, including dismissals that bypass the two buttons.
        ShortMessageDialog.isShowing = false;
        super.onDestroy();
    }

    public void setOnEventDialog(EventDialogListener dialogListener) {
        OnEventDialog = dialogListener;
    }
}
