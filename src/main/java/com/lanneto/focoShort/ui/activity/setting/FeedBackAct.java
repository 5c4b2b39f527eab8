/*
 * Feedback form. The activity watches its own content and email fields, enabling submit only when
 * both are non-empty and updating a length counter against a limit. Submitting sends the email and
 * content through the view model's feedback call. On success it shows a toast, clears both fields
 * and closes. Errors from the "feedback" request are reported only when AppUtils.isErrorToast
 * allows it for the current resumed state.
 */
package com.lanneto.focoShort.ui.activity.setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zenvovia.framework.mvvm.bean.ErrorEvent;
import com.zenvovia.framework.mvvm.util.ToastUtil;
import com.lanneto.focoShort.R;
import com.lanneto.focoShort.app.viewmodel.SettingViewModel;
import com.lanneto.focoShort.bean.setting.UserInfoBean;

import callback.ApiCallback;
import app.binding.FeedbackActivityBinding;
import app.common.util.AppUtils;
import app.common.util.UserCacheManager;
import app.dialog.ConfirmDialog;
import app.setting.base.BaseFeedbackActivity;

public class FeedBackAct extends BaseFeedbackActivity implements TextWatcher {


    /**
     * Passed only to showContentLenUTF for the counter label; nothing in this class stops typing
     * past it.
     */
    public int maxContentLength = 1000;

    @Override
    public int getLayoutId() {
        return R.layout.act_feedback;
    }

    @Override
    public void handlerErrorEvent(ErrorEvent errorBean) {
        super.handlerErrorEvent(errorBean);
        // Two filters must both pass: isErrorToast given the resumed flag, then a path match on
        // "feedback".
        if (AppUtils.isErrorToast(errorBean, resumed)) {
            if (AppUtils.filterPaths(errorBean, "feedback")) {
                if (!AppUtils.ErrorEventWithOut(errorBean, activity)) {
                    AppUtils.ErrorApiEventNet(errorBean);
                }
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        applyBottomInset(((FeedbackActivityBinding) binding).llContent);
        UserInfoBean userInfoBean = UserCacheManager.getInstance().getCacheUser();
        // Without a cached user, the ID label keeps its layout text; otherwise it shows "ID:"
        // followed by the user's name.
        if (userInfoBean != null) {
            ((FeedbackActivityBinding) getBinding()).tvId.setText("ID:" + userInfoBean.getName());
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        ((FeedbackActivityBinding) getBinding()).edtContent.addTextChangedListener(this);
        ((FeedbackActivityBinding) getBinding()).edtEmail.addTextChangedListener(this);
        ((FeedbackActivityBinding) getBinding()).btnSure.setOnClickListener(view -> {
            // The text is sent untrimmed, so input made only of spaces counts as non-empty and is
            // accepted.
            String content = ((FeedbackActivityBinding) getBinding()).edtContent.getText().toString();
            String email = ((FeedbackActivityBinding) getBinding()).edtEmail.getText().toString();
            getViewModel().feedback(email, content, new ApiCallback() {
                @Override
                public void OnApiData(Object apiData) {
                    // Runs only on success; on failure the typed text stays in place for another
                    // try.
                    ToastUtil.showToastNormalBottom(R.string.feed_back_suc);
                    ((FeedbackActivityBinding) getBinding()).edtContent.setText("");
                    ((FeedbackActivityBinding) getBinding()).edtEmail.setText("");
                    finish();
                }
            });
        });
    }

    /**
     * Runs after every edit to either field. For example, content "hi" with an empty email leaves
     * the button disabled at 0.6 alpha.
     */
    public void updateSubmitButton() {
        String content = ((FeedbackActivityBinding) getBinding()).edtContent.getText().toString();
        String email = ((FeedbackActivityBinding) getBinding()).edtEmail.getText().toString();
        // This check runs only on text changes, so before any typing the button keeps its state
        // from the layout.
        if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(email)) {
            ((FeedbackActivityBinding) getBinding()).btnSure.setEnabled(true);
            ((FeedbackActivityBinding) getBinding()).btnSure.setAlpha(1f);
        } else {
            ((FeedbackActivityBinding) getBinding()).btnSure.setEnabled(false);
            ((FeedbackActivityBinding) getBinding()).btnSure.setAlpha(0.6F);
        }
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

    /**
     * Required by TextWatcher; all the work happens in afterTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Both fields register this activity as their watcher, so this runs for edits to either
        // one; the counter under the content field counts the content.
        updateSubmitButton();
        AppUtils.showContentLenUTF(((FeedbackActivityBinding) binding).edtContent.getText().toString(), ((FeedbackActivityBinding) binding).tvLen, maxContentLength);
    }
}
