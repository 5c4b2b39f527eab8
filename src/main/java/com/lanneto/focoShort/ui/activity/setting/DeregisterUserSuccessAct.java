/*
 * Confirmation screen shown after an account is deleted. Its only action is a button that closes
 * it.
 */
package com.lanneto.focoShort.ui.activity.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.lanneto.focoShort.R;
import com.lanneto.focoShort.app.viewmodel.SettingViewModel;

import app.binding.ActDeregisterUserSuccBinding;
import app.setting.base.BaseDeregisterUserSuccessActivity;

public class DeregisterUserSuccessAct extends BaseDeregisterUserSuccessActivity {
    @Override
    public int getLayoutId() {
        return R.layout.act_deregister_user_succ;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((ActDeregisterUserSuccBinding) getBinding()).btnSure.setOnClickListener(v -> {
            // The deletion screen and SettingMainAct were finished before this screen opened, so
            // closing it reveals whatever lies below them.
            finish();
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
