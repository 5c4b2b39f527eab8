/*
 * Account deletion screen. A ten-second countdown keeps the delete button disabled. The policy
 * checkbox must then be ticked, and the user must confirm in a blurred message dialog before the
 * view model's deleteUser runs. On success it logs analytics, broadcasts three live events, opens
 * the success screen and finishes both SettingMainAct and itself. A failed "unregist" request logs
 * a failure event and reports the error. The countdown handler is released in onDestroy.
 */
package com.lanneto.focoShort.ui.activity.setting;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.CycleInterpolator;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zenvovia.framework.mvvm.bean.ErrorEvent;
import com.zenvovia.framework.mvvm.util.ActivityStack;
import com.zenvovia.framework.mvvm.util.LiveEventSender;
import com.zenvovia.framework.mvvm.util.ResourceUtils;
import com.zenvovia.framework.mvvm.util.ThrottleUtils;
import com.zenvovia.framework.mvvm.util.WeakHandler;
import com.lanneto.focoShort.R;
import com.lanneto.focoShort.app.viewmodel.SettingViewModel;
import com.lanneto.focoShort.utlis.firebase.AnalyticsEvent;

import app.alert.MessageDialog;
import callback.ApiCallback;
import app.binding.DeregisterUserBinding;
import app.common.util.AppUtils;
import app.dialog.ConfirmDialog;
import app.setting.base.BaseDeregisterUserActivity;
import umeng.AnalyticsManager;
import umeng.AnalyticsTracker;

public class DeregisterUserAct extends BaseDeregisterUserActivity {
    /**
     * Mirrors the checkbox. It is written both by the checkbox listener and by the row click, and
     * it gates the delete action.
     */
    public boolean policeChecked;
    /**
     * Seconds left before deletion is allowed; each handler message decrements it by one.
     */
    public int countdown = 10;
    // Counts down once per second, then enables the delete button
    public WeakHandler countdownHandler = new WeakHandler(msg -> {
        // Trace: initData shows 10 and posts the first message. Values 9 to 1 show the countdown
        // text at 0.6 alpha with the button disabled and schedule the next tick. At 0 the label
        // switches to the delete text and the button is enabled.
        countdown = countdown - 1;
        if (countdown <= 0) {
            String deleteText = getString(R.string.setting_user_delete_btn);
            ((DeregisterUserBinding) getBinding()).btnSure.setText(deleteText);
            ((DeregisterUserBinding) getBinding()).btnSure.setAlpha(1f);
            ((DeregisterUserBinding) getBinding()).btnSure.setEnabled(true);
        } else {
            String deleteDownText = String.format(getString(R.string.setting_user_delete_down), countdown);
            ((DeregisterUserBinding) getBinding()).btnSure.setText(deleteDownText);
            ((DeregisterUserBinding) getBinding()).btnSure.setAlpha(0.6f);
            ((DeregisterUserBinding) getBinding()).btnSure.setEnabled(false);
            // Only this branch re-posts, so the chain of one-second ticks stops once the count
            // reaches zero.
            this.countdownHandler.sendEmptyMessageDelayed(1, 1000);
        }
        return false;
    });

    @Override
    public int getLayoutId() {
        return R.layout.act_deregister_user;
    }

    @Override
    public void handlerErrorEvent(ErrorEvent event) {
        super.handlerErrorEvent(event);
        // Only errors whose path matches "unregist" count as deletion failures; all other errors
        // go through the base handler alone.
        if (AppUtils.filterPaths(event, "unregist")) {
            AnalyticsManager.getInstance().deleteUserEvent(AnalyticsEvent.delete_user, "failure");
            AnalyticsTracker.getInstance().deleteUserEvent(context, AnalyticsEvent.delete_user, "failure");
            // The network error notice is shown only when ErrorEventWithOut returns false for this
            // event.
            if (!AppUtils.ErrorEventWithOut(event, activity)) {
                AppUtils.ErrorApiEventNet(event);
            }
        }
    }

    @Override
    public void initClickEvent() {
        super.initClickEvent();
        ((DeregisterUserBinding) getBinding()).cbPoliceCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            policeChecked = isChecked;
        });
        ((DeregisterUserBinding) getBinding()).llPolice.setOnClickListener(v -> {
            // Clicking the row toggles the checkbox. setChecked also fires the checked-change
            // listener, which writes the same value to policeChecked again.
            if (policeChecked) {
                policeChecked = false;
                ((DeregisterUserBinding) getBinding()).cbPoliceCheck.setChecked(false);
            } else {
                policeChecked = true;
                ((DeregisterUserBinding) getBinding()).cbPoliceCheck.setChecked(true);
            }

        });
        ((DeregisterUserBinding) getBinding()).btnSure.setOnClickListener(v -> {
            // Repeated taps are dropped unless ThrottleUtils reports this tap as the first in its
            // window.
            if (!ThrottleUtils.isThrottleFirst()) return;
            if (!policeChecked) {
                // With the policy unticked, the policy row shakes and nothing is sent.
                // CycleInterpolator(2) drives the 0-to-8 range through two sine cycles in 500 ms,
                // so the row swings between -8 and 8 pixels.
                ObjectAnimator animator = ObjectAnimator.ofFloat(((DeregisterUserBinding) getBinding()).llPolice, View.TRANSLATION_X.getName(), 0f, 8f);
                animator.setDuration(500);
                animator.setInterpolator(new CycleInterpolator(2f));
                animator.start();
                return;
            }
            // "start" is logged before the dialog appears, so a later cancel still counts as a
            // start.
            AnalyticsTracker.getInstance().deleteUserEvent(context, AnalyticsEvent.delete_user, "start");
            AnalyticsManager.getInstance().deleteUserEvent(AnalyticsEvent.delete_user, "start");
            String message = ResourceUtils.getString(R.string.deregister_message);
            MessageDialog.build(activity).setSureBtn(getString(R.string.confirm_btn))
                    .setTitle(getString(R.string.setting_user_delete))
                    .setMessage(message)
                    .setEvent(new MessageDialog.ConfirmEventListener() {
                        @Override
                        public void onCancelEvent() {
                            // Both dialog outcomes remove the blur that was applied right after
                            // the dialog was shown.
                            removeDialogBlurView();
                        }

                        @Override
                        public void onSureEvent() {
                            removeDialogBlurView();
                            // Only success is handled here; a failure arrives through
                            // handlerErrorEvent.
                            getViewModel().deleteUser(new ApiCallback() {
                                @Override
                                public void OnApiData(Object apiData) {
                                    AnalyticsTracker.getInstance().deleteUserEvent(context, AnalyticsEvent.delete_user, "success");

                                    AnalyticsManager.getInstance().deleteUserEvent(AnalyticsEvent.delete_user, "success");

                                    // The same payload goes out under three keys, so listeners for
                                    // recommendations, user info and favourites can react to the
                                    // deleted account.
                                    LiveEventSender.sendLiveEvent("delete_user", "KEY_RECOMMEND_UPDATE_SHORT_VOD");
                                    LiveEventSender.sendLiveEvent("delete_user", "KEY_UPDATE_USER_INFO");
                                    LiveEventSender.sendLiveEvent("delete_user", "KEY_UPDATE_FAVOURITE");

                                    // The success screen is opened before SettingMainAct and this
                                    // activity are finished, so the stack never falls back into
                                    // settings.
                                    openPage(DeregisterUserSuccessAct.class);
                                    ActivityStack.finishActivity(SettingMainAct.class);
                                    finish();
                                }
                            });
                        }
                    })
                    .showConfirmDialog();
            // The blur targets the root layout and is applied after showConfirmDialog returns.
            doDialogBlur(((DeregisterUserBinding) getBinding()).rootLayout);
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (countdownHandler != null) {
            // Shows the starting value at once, because the handler's first update arrives only a
            // second later.
            String deleteDownText = String.format(getString(R.string.setting_user_delete_down), countdown);
            ((DeregisterUserBinding) getBinding()).btnSure.setText(deleteDownText);
            countdownHandler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each tick writes to the binding, so pending countdown messages are handed to
        // AppUtils.releaseHandler when the screen is destroyed.
        AppUtils.releaseHandler(countdownHandler);
    }

    @Override
    public void onDisconnected() {
        super.onDisconnected();
        if (resumed) {
            ConfirmDialog confirmDialog = ConfirmDialog.toConfirmDialogOutside(getString(R.string.mobile_network_disconnect), getString(R.string.ok_btn));
            showDialogFragment(confirmDialog);
        }
    }

    @Override
    public boolean isImmersionBar() {
        return false;
    }

    @Override
    public SettingViewModel obtainAutoViewModel() {
        return new ViewModelProvider(this).get(SettingViewModel.class);
    }

}
