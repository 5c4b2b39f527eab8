/*
 * Activity base for pages that use one fixed content layout without data binding. On creation,
 * initData hands the launching intent to handleIntent, which each subclass implements.
 */
package com.zenvovia.framework.mvvm.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanneto.focoShort.R;

public abstract class ContentActivity extends BaseActivity<DataViewModel,ViewDataBinding>  {
    @Override
    public int getLayoutId() {
        return R.layout.mvvmframe_content_activity;
    }

    @Override
    public boolean isBinding() {
        return  false;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        handleIntent(getIntent());
    }

    public abstract void handleIntent(Intent intent);
}
