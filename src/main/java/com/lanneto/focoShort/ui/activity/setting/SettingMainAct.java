/*
 * Settings screen: the cache size with a tap that clears it, the auto-unlock switch, the account
 * level, sign-out and the way to account deletion. getSettingMenus fills the rows, and a sign-out
 * is done once the view model has fetched the guest user that follows it.
 */
package com.lanneto.focoShort.ui.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.CleanUtils;
import com.zenvovia.framework.mvvm.util.DeviceUtil;
import com.zenvovia.framework.mvvm.util.LiveEventSender;
import com.zenvovia.framework.mvvm.util.ThrottleUtils;
import com.zenvovia.framework.mvvm.util.ToastUtil;
import com.lanneto.focoShort.R;
import com.lanneto.focoShort.app.viewmodel.SettingViewModel;
import com.lanneto.focoShort.bean.setting.UserInfoBean;
import com.lanneto.focoShort.wigets.SettingMenuView;

import app.binding.SettingMainBinding;
import app.common.util.UserCacheManager;
import app.setting.base.SettingMainBaseActivity;
import callback.ApiCallback;

public class SettingMainAct extends SettingMainBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.act_setting_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getViewModel().getSettingMenus();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        SettingMainBinding binding = (SettingMainBinding) getBinding();
        getViewModel().getCacheSizeInfoLiveData().observe(this, info -> {
            binding.settingClearCache.setContent(info.getCache());
            binding.settingConfiguration.switchView.setChecked(info.getAutoplay() == 1);
            ((SettingMenuView) findViewById(R.id.setting_level)).setContent(String.valueOf(info.getLevel()));
        });
        // Signed out: the guest user is saved, so the other screens reload and this one closes.
        getViewModel().getUserInfoLiveData().observe(this, user -> {
            LiveEventSender.sendLiveEvent("login_out", "KEY_RECOMMEND_UPDATE_SHORT_VOD");
            LiveEventSender.sendLiveEvent("login_out", "KEY_UPDATE_USER_INFO");
            LiveEventSender.sendLiveEvent("login_out", "KEY_UPDATE_FAVOURITE");
            finish();
        });
    }

    @Override
    public void initClickEvent() {
        super.initClickEvent();
        SettingMainBinding binding = (SettingMainBinding) getBinding();
        binding.settingClearCache.setOnClickListener(v -> {
            CleanUtils.cleanInternalCache();
            CleanUtils.cleanExternalCache();
            ToastUtil.showToastNormal(R.string.setting_clear_cache_suc);
            getViewModel().getSettingMenus();
        });
        binding.settingConfiguration.switchView.setOnCheckedChangeListener((buttonView, isChecked) ->
                DeviceUtil.saveAutoUnlock(isChecked ? 1 : 0));
        binding.settingDeregister.setOnClickListener(v -> openPage(DeregisterUserAct.class));
        View signOut = findViewById(R.id.btn_login_out);
        // Only a signed-in account (one with a provider) can sign out.
        UserInfoBean user = UserCacheManager.getInstance().getCacheUser();
        signOut.setVisibility(user == null || TextUtils.isEmpty(user.getProvider()) ? View.GONE : View.VISIBLE);
        signOut.setOnClickListener(v -> {
            if (!ThrottleUtils.isThrottleFirst()) return;
            getViewModel().signout(new ApiCallback<String>() {
                @Override
                public void OnApiData(String data) {
                }
            });
        });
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
