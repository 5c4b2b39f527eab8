/*
 * A confirm dialog fragment set up entirely through its arguments Bundle. The static factory
 * methods fill in message, title, confirm and cancel labels and an outside-touch flag through
 * createArguments, and initData reads them back to show or hide each view. Button taps report to
 * one static listener shared by all instances, then hide and dismiss the dialog. A static
 * dialogShowing flag is raised when arguments are built and when data is initialised, and lowered
 * on a button tap or in onDestroy.
 */
package app.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zenvovia.framework.mvvm.util.ResourceUtils;
import com.lanneto.focoShort.R;
import com.lanneto.focoShort.app.viewmodel.DeviceViewModel;

import app.binding.DialogCommonConfirmFragmentBinding;

import listener.EventDialogListener;

/**
 * 信息确认弹框管理类
 */
public class ConfirmDialog
    extends
    BaseDialogFragment {

    /**
     * Holds 1 when an outside touch must not cancel the dialog and 0 when it may; createArguments
     * stores the inverse of its isOutsideCancel flag.
     */
    public int outsideDismissMode;//点击外部是否使dialog消失

    /**
     * Static, so it tracks ConfirmDialog as a class across all instances rather than one dialog.
     */
    public static boolean dialogShowing = false;
    /**
     * One listener shared by every ConfirmDialog; whichever instance is destroyed clears it, so it
     * has to be set again before a later dialog needs it.
     */
    public static EventDialogListener OnEventDialog;

    public static void setDialogShowing(final boolean dialogShowing) {
        ConfirmDialog.dialogShowing = dialogShowing;
    }

    /**
     * 带有标题-确定按钮
     *
     * @param msg        消息
     * @param title      标题
     * @param confirmBtn 确定按钮
     * @return 对象
     */
    public static ConfirmDialog toConfirmDialog(String msg, String title, String confirmBtn) {
        // Title and confirm button only; the cancel label is empty, so initData hides the cancel
        // button.
        final Bundle bundle =
            createArguments(
                msg,
                title,
                confirmBtn,
                "",
                true,
                false);
        final ConfirmDialog dialog = new ConfirmDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * canShow is stored as the showBtn value; title and cancel label are empty, so only the
     * message and confirm button can appear.
     */
    public static ConfirmDialog toConfirmDialog(
        String msg, String confirmBtn, boolean canShow) {
        final Bundle bundle =
            createArguments(
                msg,
                "",
                confirmBtn,
                "",
                canShow,
                false);
        final ConfirmDialog dialog = new ConfirmDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * 点击外部可关闭的弹框
     *
     * @param msg        消息
     * @param confirmBtn 确定按钮
     * @return 对象
     */
    public static ConfirmDialog toConfirmDialogOutside(String msg, String confirmBtn) {
        // Same as the untitled single-button form, except that isOutsideCancel is true, which
        // stores 0 and lets an outside tap cancel the dialog.
        final Bundle bundle =
            createArguments(
                msg,
                "",
                confirmBtn,
                "",
                true,
                true);
        final ConfirmDialog dialog = new ConfirmDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Builds the same arguments as toConfirmDialog(msg, confirmBtn, true).
     */
    public static ConfirmDialog toConfirmDialogWithButton(
        String msg, String confirmBtn) {
        final Bundle bundle =
            createArguments(
                msg,
                "",
                confirmBtn,
                "",
                true,
                false);
        final ConfirmDialog dialog = new ConfirmDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Two buttons and no title; a null or empty cancelBtn still hides the cancel button.
     */
    public static ConfirmDialog toConfirmDialogWithButton(
        String msg,
        String confirmBtn,
        String cancelBtn) {
        final Bundle bundle =
            createArguments(
                msg,
                "",
                confirmBtn,
                cancelBtn,
                true,
                false);
        final ConfirmDialog dialog = new ConfirmDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * 带有标题-确定-取消按钮
     *
     * @param msg        消息
     * @param title      标题
     * @param confirmBtn 确定按钮
     * @param cancelBtn  取消按钮
     * @return 对象
     */
    public static ConfirmDialog toConfirmDialogWithButton(
        String msg,
        String title,
        String confirmBtn,
        String cancelBtn) {
        final Bundle bundle =
            createArguments(
                msg,
                title,
                confirmBtn,
                cancelBtn,
                true,
                false);
        final ConfirmDialog dialog = new ConfirmDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * The confirm label comes from the ok_btn string resource and showBtn is false; outside taps
     * do not cancel.
     */
    public static ConfirmDialog toLoginConfirmDialog(String loginMsg, String title) {
        Bundle bundle =
            createArguments(loginMsg,
                title,
                ResourceUtils.getString(R.string.ok_btn),
                "",
                false,
                false);
        final ConfirmDialog dialog = new ConfirmDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Reads the static flag, which turns true as soon as arguments are built, even if the dialog
     * is never shown.
     */
    public static boolean isShowing() {
        return dialogShowing;
    }

    public static Bundle createArguments(
        String msg,
        String title,
        String btn,
        String cancelBtn,
        boolean showBtn,
        boolean isOutsideCancel) {
        // Every factory method passes through here, so calling any of them raises the shared flag
        // before any fragment transaction.
        dialogShowing = true;
        final Bundle bundle = new Bundle();
        bundle.putString("KEY_DIALOG_TITLE", title);
        bundle.putString("KEY_DIALOG_MESSAGE", msg);
        bundle.putString("KEY_DIALOG_BUTTON", btn);
        bundle.putString("KEY_DIALOG_CANCEL_BUTTON", cancelBtn);
        bundle.putBoolean("KEY_DIALOG_SHOW_CANCEL_BUTTON", showBtn);
        // Worked example: isOutsideCancel true stores 0 and false stores 1; initData treats 1 as
        // ignoring outside touches.
        bundle.putInt("KEY_DIALOG_OUTSIDE_FINISH", isOutsideCancel ? 0 : 1);
        return bundle;
    }

    /**
     * Replaces the single static listener, so the latest call applies to every instance.
     */
    public static void setOnEventDialog(EventDialogListener onEventDialogs) {
        OnEventDialog = onEventDialogs;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_common_confirm_fragment;
    }

    @Override
    public float getWidthRatio() {
        return 0.88f;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Raised again here, which covers a dialog whose arguments did not come from
        // createArguments.
        dialogShowing = true;
        if (getDialog() != null) {
            getDialog().setOnKeyListener(
                new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(
                        DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Returns true only for a back-key ACTION_DOWN, marking it handled so the
                        // press does not reach the dialog's own back handling; other keys pass
                        // through.
                        return event.getKeyCode() == KeyEvent.KEYCODE_BACK
                            && event.getAction() == KeyEvent.ACTION_DOWN;
                    }
                });
            if (getDialog().getWindow() != null) {
                getDialog().getWindow().setGravity(Gravity.CENTER);
                final WindowManager.LayoutParams layoutParams =
                    getDialog().getWindow().getAttributes();
                // Full-width, content-height window centred on screen; the dialog and its window
                // are each null-checked because either may be absent.
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                getDialog().getWindow().setAttributes(layoutParams);
            }
        }

        if (getArguments() != null) {
            String msg = getArguments().getString("KEY_DIALOG_MESSAGE");
            String title = getArguments().getString("KEY_DIALOG_TITLE");
            String btn = getArguments().getString("KEY_DIALOG_BUTTON");
            String cancelBtn = getArguments().getString("KEY_DIALOG_CANCEL_BUTTON");

            // Defaults to 1 when the key is missing, so a dialog built without createArguments
            // cannot be cancelled by an outside touch.
            outsideDismissMode = getArguments().getInt("KEY_DIALOG_OUTSIDE_FINISH", 1);
            if (getDialog() != null) {
                if (outsideDismissMode == 1) {
                    getDialog().setCanceledOnTouchOutside(false);
                } else {
                    getDialog().setCanceledOnTouchOutside(true);
                }
            }

            // A view is shown only when its text is non-empty, and TextUtils.isEmpty treats null
            // and "" alike. For example, toConfirmDialogOutside("Saved", "OK") shows tvTips and
            // btnSure and hides tvTitle and btnCancel.
            if (!TextUtils.isEmpty(btn)) {
                ((DialogCommonConfirmFragmentBinding) getBinding()).btnSure.setText(btn);
                ((DialogCommonConfirmFragmentBinding) getBinding()).btnSure.setVisibility(View.VISIBLE);
            } else {
                ((DialogCommonConfirmFragmentBinding) getBinding()).btnSure.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(cancelBtn)) {
                ((DialogCommonConfirmFragmentBinding) getBinding()).btnCancel.setText(cancelBtn);
                ((DialogCommonConfirmFragmentBinding) getBinding()).btnCancel.setVisibility(View.VISIBLE);
            } else {
                ((DialogCommonConfirmFragmentBinding) getBinding()).btnCancel.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(msg)) {
                ((DialogCommonConfirmFragmentBinding) getBinding()).tvTips.setText(msg);
                ((DialogCommonConfirmFragmentBinding) getBinding()).tvTips.setVisibility(View.VISIBLE);
            } else {
                ((DialogCommonConfirmFragmentBinding) getBinding()).tvTips.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(title)) {
                ((DialogCommonConfirmFragmentBinding) getBinding()).tvTitle.setText(title);
                ((DialogCommonConfirmFragmentBinding) getBinding()).tvTitle.setVisibility(View.VISIBLE);
            } else {
                ((DialogCommonConfirmFragmentBinding) getBinding()).tvTitle.setVisibility(View.GONE);
            }

            ((DialogCommonConfirmFragmentBinding) getBinding())
                .btnSure.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The optional listener gets "sure" with code 1 for confirm; the
                            // cancel button sends "cancel" with code 2.
                            if (OnEventDialog != null) {
                                OnEventDialog.OnEventOkDialog("sure", 1);
                            }
                            // The listener runs before the flag is lowered, so isShowing still
                            // reports true inside the listener callback.
                            setDialogShowing(false);
                            ((DialogCommonConfirmFragmentBinding) getBinding()).rlRoot.setVisibility(View.INVISIBLE);
                            dismiss();
                        }
                    });

            ((DialogCommonConfirmFragmentBinding) getBinding())
                .btnCancel.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (OnEventDialog != null) {
                                OnEventDialog.OnEventOkDialog("cancel", 2);
                            }
                            setDialogShowing(false);
                            ((DialogCommonConfirmFragmentBinding) getBinding()).rlRoot.setVisibility(View.INVISIBLE);
                            dismiss();
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any instance's destruction clears the shared listener and lowers the shared flag, even
        // if another ConfirmDialog is still showing.
        if (OnEventDialog != null) {
            OnEventDialog = null;
        }
        dialogShowing = false;
    }

    @Override
    public DeviceViewModel obtainAutoViewModel() {
        // Scoped to this fragment through ViewModelProvider(this), so each dialog instance gets
        // its own DeviceViewModel instead of sharing the activity's.
        return new ViewModelProvider(this).get(DeviceViewModel.class);
    }
}
