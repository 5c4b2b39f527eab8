/*
 * App update prompt that reads the current AppUpdateBean from the MainPosManager singleton and
 * adapts to its force flag. When force_upgrate equals "1", the close icon is hidden, the back key
 * is swallowed and the sure button leaves the dialog open; otherwise each of these can close it.
 * The sure button opens VersionInfoAct, or the store URL when AppUtils.isGooglePlay() is true. The
 * title and tips come from arguments set by toUpdateDialog, and blur is signalled on in initData
 * and off on destroy.
 */
package app.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.lanneto.focoShort.R;
import com.lanneto.focoShort.app.viewmodel.DeviceViewModel;
import com.lanneto.focoShort.bean.setting.AppUpdateBean;
import com.lanneto.focoShort.ui.activity.setting.VersionInfoAct;

import app.binding.DialogUpdateAppBinding;
import app.common.util.AppUtils;
import app.common.util.MainPosManager;
import com.zenvovia.framework.mvvm.util.LiveEventSender;

public class UpdateAppDialog extends HiltUpdateDialogBase {
    public AppUpdateBean appUpdate;
    /**
     * This is the way to create the dialog: bindTipsAndClose reads the arguments without a null
     * check, so an instance created without them fails there.
     */
    public static UpdateAppDialog toUpdateDialog(String MSG, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_DIALOG_MESSAGE", MSG);
        bundle.putString("KEY_DIALOG_TITLE", title);
        UpdateAppDialog dialog = new UpdateAppDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public DeviceViewModel obtainAutoViewModel() {
        return new ViewModelProvider(this).get(DeviceViewModel.class);
    }

    public int getLayoutId() {
        return R.layout.dialog_update_app_fragment;
    }

    public float getWidthRatio() {
        return 0.83f;
    }

    public void initData(@Nullable Bundle bundle) {
        // Read first because the key listener, bindTipsAndClose and initEvent all depend on
        // appUpdate.
        appUpdate = MainPosManager.getInstance().getAppUpdateBean();
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                    // Acts only on the tested key code and action when an update is present, and
                    // always consumes that event. A forced update leaves the dialog open;
                    // otherwise blur is turned off and the dialog is dismissed. Any other event,
                    // or a null appUpdate, returns false.
                    if (keyCode == 4 && event.getAction() == 0 && appUpdate != null) {
                        boolean forceState = TextUtils.equals(appUpdate.getForce_upgrate(), "1");
                        if (!forceState) {
                            LiveEventSender.sendLiveEvent(0,"KEY_BLUR_CHANGE");
                            dismiss();
                        }
                        return true;
                    }
                    return false;
                }
            });
            if (getDialog().getWindow() != null) {
                getDialog().getWindow().setGravity(Gravity.CENTER);

                WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
                // Example: a 1080-pixel-wide screen gives 1080 × 0.83 = 896.4, which is truncated
                // to 896.
                params.width = (int) (getScreenWidth() * getWidthRatio());
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                params.dimAmount = 0.45f; // 背景变暗
                getDialog().getWindow().setAttributes(params);

            }
        }
        bindTipsAndClose();
        initEvent();
        LiveEventSender.sendLiveEvent(1, "KEY_BLUR_CHANGE");
    }

    private void bindTipsAndClose() {
        String message = getArguments().getString("KEY_DIALOG_MESSAGE");
        String title = getArguments().getString("KEY_DIALOG_TITLE");
        // An empty or missing string hides the view with GONE, so it takes no space in the layout.
        if (!TextUtils.isEmpty(message)) {
            ((DialogUpdateAppBinding) getBinding()).tvTips.setText(message);
            ((DialogUpdateAppBinding) getBinding()).tvTips.setVisibility(View.VISIBLE);
        } else {
            ((DialogUpdateAppBinding) getBinding()).tvTips.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(title)) {
            ((DialogUpdateAppBinding) getBinding()).tvTitle.setText(title);
            ((DialogUpdateAppBinding) getBinding()).tvTitle.setVisibility(View.VISIBLE);
        } else {
            ((DialogUpdateAppBinding) getBinding()).tvTitle.setVisibility(View.GONE);
        }

        // Without an update bean, the update counts as optional and the close icon stays visible.
        boolean forceState = appUpdate != null && TextUtils.equals(appUpdate.getForce_upgrate(), "1");
        if (forceState) {
            ((DialogUpdateAppBinding) getBinding()).ivClose.setVisibility(View.GONE);
        } else ((DialogUpdateAppBinding) getBinding()).ivClose.setVisibility(View.VISIBLE);
    }

    @Override
    public void initEvent() {
        ((DialogUpdateAppBinding) getBinding()).btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In this branch, a null appUpdate makes the tap do nothing, not even dismiss.
                // With an update present, VersionInfoAct opens, and a forced update keeps this
                // dialog up behind it.
                if (!AppUtils.isGooglePlay()) { // jump to Version Info page
                    if (appUpdate != null) {
                        boolean forceState = TextUtils.equals(appUpdate.getForce_upgrate(), "1");
                        startActivityOf(VersionInfoAct.class);
                        if (!forceState) {
                            dismiss();
                        }
                    }
                } else { //jump to google store
                    if (appUpdate != null) {
                        AppUtils.openWithWeb(mContext,appUpdate.getStore_url());
                    }
                    // On the store path the dialog closes unless the update is forced; without
                    // an update bean to take a URL from, it closes.
                    if (appUpdate == null || !TextUtils.equals(appUpdate.getForce_upgrate(), "1")) {
                        dismiss();
                    }
                }
            }
        });
        ((DialogUpdateAppBinding) getBinding()).ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
    @Override
    public void onDestroy() {
        // Sent on every destroy, including after the back-key path, which has already sent 0.
        LiveEventSender.sendLiveEvent(0,"KEY_BLUR_CHANGE");
        super.onDestroy();
    }
}
