/*
 * Version screen: the newest version from hub/app with its notes. When it is newer than the
 * installed one the button downloads it through AppUpdater, the bar follows the download, and a
 * package whose MD5 matches goes to installProcess; a package already downloaded is installed at
 * once.
 */
package com.lanneto.focoShort.ui.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zenvovia.framework.mvvm.util.DeviceUtil;
import com.zenvovia.framework.mvvm.util.ThrottleUtils;
import com.zenvovia.framework.mvvm.util.ToastUtil;
import com.lanneto.focoShort.R;
import com.lanneto.focoShort.app.viewmodel.SettingViewModel;
import com.lanneto.focoShort.bean.event.AppEvent;
import com.lanneto.focoShort.bean.event.AppProgressEvent;
import com.lanneto.focoShort.bean.setting.AppUpdateBean;

import app.binding.ActVersionBinding;
import app.common.util.AppUpdater;
import app.common.util.AppUtils;
import app.common.util.MainPosManager;
import app.setting.base.VersionInfoBaseActivity;

import java.io.File;

/**
 * initData shows the installed version name, hides the button and the bar, and requests the update
 * info. If version_code is empty or not above the installed code, only the newest-version tip is
 * shown; for example, 104 against an installed 104 keeps the button hidden. A higher code, such as
 * 105, is stored in MainPosManager, where the throttled click reads it back. On a click, a
 * file_md5 state of 2 plus an existing path under md5_versioncode installs at once. Otherwise the
 * click disables the button, resets the bar to 0 and starts AppUpdater. Progress events move the
 * bar. The result event re-enables the button, then either installs the package or shows the
 * error.
 */
public class VersionInfoAct extends VersionInfoBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.act_version;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ActVersionBinding binding = (ActVersionBinding) getBinding();
        binding.tvVersionTitle.setText(String.format(getString(R.string.update_title_about_us), AppUtils.getAppVersionName()));
        binding.btnSure.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        getViewModel().getUpdateInfo();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        ActVersionBinding binding = (ActVersionBinding) getBinding();
        getViewModel().getAppUpdateBeanLiveData().observe(this, bean -> {
            if (TextUtils.isEmpty(bean.getVersion_code()) || Integer.parseInt(bean.getVersion_code()) <= AppUtils.getAppVersionCode()) {
                binding.tvTips.setText(R.string.setting_app_new_version);
                return;
            }
            MainPosManager.getInstance().setAppUpdateBean(bean);
            binding.tvVersionTitle.setText(String.format(getString(R.string.update_title), bean.getVersion()));
            binding.tvTips.setText(bean.getUpdate_content());
            binding.btnSure.setText(R.string.btn_update_now);
            binding.btnSure.setVisibility(View.VISIBLE);
        });
        LiveEventBus.get("KEY_UPDATE_APP_PROGRESS", AppProgressEvent.class).observe(this, event ->
                binding.progressBar.setProgress(event.getProgress()));
        LiveEventBus.get("KEY_UPDATE_APP", AppEvent.class).observe(this, event -> {
            binding.progressBar.setVisibility(View.GONE);
            binding.btnSure.setEnabled(true);
            if (event.isDownloadSuccess()) {
                binding.btnSure.setText(R.string.download_success_will_install);
                installProcess(event.getFilePath());
            } else {
                binding.btnSure.setText(R.string.downloading_again);
                ToastUtil.showToastError(event.getMessage());
            }
        });
    }

    @Override
    public void initClickEvent() {
        super.initClickEvent();
        ActVersionBinding binding = (ActVersionBinding) getBinding();
        binding.btnSure.setOnClickListener(v -> {
            if (!ThrottleUtils.isThrottleFirst()) return;
            AppUpdateBean bean = MainPosManager.getInstance().getAppUpdateBean();
            if (bean == null) return;
            // A package whose MD5 was already checked (state 2) is installed without a new download.
            String downloaded = DeviceUtil.getString(bean.getFile_md5() + "_" + bean.getVersion_code());
            if (DeviceUtil.getInt(bean.getFile_md5()) == 2 && !TextUtils.isEmpty(downloaded)
                    && new File(downloaded).exists()) {
                installProcess(downloaded);
                return;
            }
            binding.btnSure.setEnabled(false);
            binding.btnSure.setText(R.string.downloading);
            binding.progressBar.setProgress(0);
            binding.progressBar.setVisibility(View.VISIBLE);
            AppUpdater.getInstance().toUpdateApp();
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
