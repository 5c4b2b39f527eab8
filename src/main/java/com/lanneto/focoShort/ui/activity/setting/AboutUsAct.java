/*
 * Shows the app version on the about screen and opens the user agreement or the privacy policy in
 * ShowWebAct. Each link is built from the site base read once in initData plus the current
 * language. A dialog warns of a lost network connection, but only while the screen is resumed.
 */
package com.lanneto.focoShort.ui.activity.setting;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zenvovia.framework.mvvm.util.DeviceUtil;
import com.lanneto.focoShort.R;
import com.lanneto.focoShort.app.viewmodel.SettingViewModel;

import app.binding.AboutUsBinding;
import app.common.util.AppUtils;
import app.dialog.ConfirmDialog;
import app.setting.base.BaseSettingActivity;

public class AboutUsAct extends BaseSettingActivity {
    public String webSite;
    @Override
    public int getLayoutId() {
        return R.layout.act_about_us;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String appVerName = app.common.util.AppUtils.getAppVersionName();
        String aboutUsTitle = String.format(getString(R.string.update_title_about_us), appVerName);
        ((AboutUsBinding) getBinding()).tvVersion.setText(aboutUsTitle);
        // The base is read once here and captured by both click handlers, so a later change to
        // SiteConfig is only seen when initData runs again.
        webSite = DeviceUtil.getWebSite();
        ((AboutUsBinding) getBinding()).settingUserAgreement.setOnClickListener(v -> {
            String language = AppUtils.getLanguage();
            Intent intent = new Intent(context, ShowWebAct.class);
            // No separator is inserted, so webSite must already end with one. For language "es"
            // the link is webSite followed by "terms?lang=es".
            intent.putExtra("link", webSite + "terms?lang=" + language);
            intent.putExtra("title", getString(R.string.setting_user_agreement));
            startActivity(intent);
        });
        ((AboutUsBinding) getBinding()).settingPrivacyPolicy.setOnClickListener(v -> {
            String language = AppUtils.getLanguage();
            Intent intent = new Intent(context, ShowWebAct.class);
            intent.putExtra("link", webSite + "privacy?lang=" + language);
            intent.putExtra("title", getString(R.string.setting_privacy_policy));
            startActivity(intent);
        });
    }

    @Override
    public void onDisconnected() {
        super.onDisconnected();
        // A disconnect that arrives while this screen is in the background shows no dialog.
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
