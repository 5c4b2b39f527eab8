/*
 * Web page screen for the terms, the privacy policy and other links: the "link" extra is loaded
 * in the page's own WebView under the "title" extra, with the loading view shown until the page
 * has finished.
 */
package com.lanneto.focoShort.ui.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.lanneto.focoShort.R;
import com.lanneto.focoShort.app.viewmodel.SettingViewModel;

import app.binding.WebActivityBinding;
import app.setting.base.ShowWebBaseActivity;

public class ShowWebAct extends ShowWebBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.act_web;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        WebActivityBinding binding = (WebActivityBinding) getBinding();
        binding.titleBar.setTitle(getIntent().getStringExtra("title"));
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        binding.webView.loadUrl(getIntent().getStringExtra("link"));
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
