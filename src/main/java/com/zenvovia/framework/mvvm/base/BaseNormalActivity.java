/*
 * Base activity for pages that need only a layout, with no ViewModel wiring. onCreate removes the
 * title bar, turns on edge-to-edge drawing and registers the page in ActivityStack. It then sets
 * the layout with or without data binding, and calls initData and initEvent in that order.
 * onDestroy removes the stack entry, disposes queued Rx work and unbinds. Every launch passes
 * through startActivityForResult, where isRepeatedIntent drops a second launch of the same target
 * within getClickInterval milliseconds.
 */
package com.zenvovia.framework.mvvm.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.zenvovia.framework.mvvm.util.ActivityStack;

import io.reactivex.disposables.CompositeDisposable;

import logging.Logger;

/**
 * 普通页面,不做任何逻辑处理
 * <p>
 * 主要简化layout过程,提供基本方法
 * <p>
 * 1.统一管理页面
 * 2.开启页面,所有逻辑都在这里处理,如:避免重复点击
 * 3.简化页面设置layout的方式
 * <p>
 * 基本用法:
 * <p>
 * 1.提供DataBinding的使用方法
 *
 */
public abstract class BaseNormalActivity<VDB extends ViewDataBinding>
        extends AppCompatActivity {

    //------------------具体的开发业务逻辑---------------------------
    public ViewDataBinding binding;

    //上下文
    public Context context;

    //当前Activity
    public Activity activity;

    // 注册变量一个CompositeDisposable,页面销毁的时候一并销毁
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Dialog that clickListener closes; it may be null, which dismissDialog tolerates.
     */
    public Dialog dialog;

    //------------------具体的开发业务逻辑---------------------------


    //------------------点击屏蔽的方法---------------------------
    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Goes through onDialogCloseClick so a subclass can override what a close click does.
            onDialogCloseClick();
        }
    };

    public void onDialogCloseClick() {
        dismissDialog(dialog);
    }

    public void dismissDialog(Dialog d) {
        // Null and already hidden dialogs are skipped, so repeated close clicks do nothing.
        if (d != null && d.isShowing()) {
            d.dismiss();
        }
    }


    public long getClickInterval() {
        // Throttle window in milliseconds for isRepeatedIntent; returning 0 turns throttling off,
        // because the last launch time is never later than now.
        return 500;
    }
    /**
     * Uptime and target of the last accepted launch; ignored repeats leave both unchanged, so the
     * window counts from the accepted launch.
     */
    public long lastIntentTime;
    public String lastIntentClassName;
    //------------------点击屏蔽的方法---------------------------

    /**
     * 提供DataBinding
     *
     * @return VDB
     */
    public VDB getViewDataBinding() {
        // Unchecked cast: the caller must ask for the type that the layout generates, and the
        // result is null when isBinding returns false.
        return (VDB) binding;
    }

    public VDB getBinding() {
        return (VDB) binding;
    }

    /**
     * 初始化Binding
     */
    public void initBinding() {
        if (isBinding()) {
            // DataBindingUtil inflates the layout, sets it as content and returns the generated
            // binding, which onDestroy later unbinds.
            binding = DataBindingUtil.setContentView(this, getLayoutId());
        } else {
            // binding stays null on this path, so getBinding returns null.
            setContentView(getLayoutId());
        }
    }


    /**
     * 子类返回是否使用DataBinding
     */
    public boolean isBinding() {
        return true;
    }


    /**
     * 子类返回布局Layout ID Resource
     */
    @LayoutRes
    public int getLayoutId() {
        // 0 is no layout, so subclasses must override this.
        return 0;
    }



    /**
     * 初始化页面数据，可以在该方法中初始化view数据
     */
    public void initData(@Nullable Bundle savedInstanceState) {
    }


    /**
     * 初始化页面的事件
     */
    public void initEvent() {
    }


    /**
     * 创建ViewModelProvider
     */
    private ViewModelProvider createViewModelProvider(ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner);
    }

    public <T extends ViewModel> T obtainViewModel(@NonNull Class<T> modelClass) {
        // The provider is scoped to this activity, so the same instance comes back across
        // configuration changes until the activity finishes.
        return createViewModelProvider(this).get(modelClass);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Must run before super.onCreate and initBinding, because window features cannot be
        // requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowCompat.enableEdgeToEdge(getWindow());
        super.onCreate(savedInstanceState);
        this.context = this;
        this.activity = this;
        // Pushed before any init hook runs, so ActivityStack already holds this page while
        // subclass setup executes.
        ActivityStack.pushActivity(this);
        initBinding();
        // initData runs after the layout exists, so subclasses can read views from binding here.
        initData(savedInstanceState);
        initEvent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops queued Rx callbacks from touching a destroyed page.
        ActivityStack.popActivity(this);
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        //判断binding 是否为空，不为空的话就释放资源
        if (null != binding) {
            binding.unbind();
        }
    }


    public Context getContext() {
        return BaseNormalActivity.this;
    }





    /**
     * 是否是重复的startActivity
     */
    public boolean isRepeatedIntent(Intent intent) {
        String className;
        if (intent.getComponent() != null) {
            className = intent.getComponent().getClassName();
        } else {
            if (intent.getAction() != null) {
                className = intent.getAction();
            } else {
                return false;
            }
        }

        if (TextUtils.isEmpty(className)) {
            return false;
        }

        // 同一页面在间隔时间内重复打开则忽略
        if (className.equals(lastIntentClassName)) {
            // With the 500 ms default: last launch at 10000, a repeat at 10300 gives 10000 > 9800
            // and is ignored; a repeat at 10600 gives 10000 > 10100, which is false, so it goes
            // ahead and becomes the new reference.
            if (lastIntentTime > SystemClock.elapsedRealtime() - getClickInterval()) {
                Logger.d("Ignore:" + className);
                return true;
            }
        }
        lastIntentClassName = className;
        lastIntentTime = SystemClock.elapsedRealtime();
        return false;
    }


    /**
     * 点击时间屏蔽处理
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        if (isRepeatedIntent(intent)) {
            return;
        }
        // Activity.startActivity also routes through this overload, so plain launches are
        // throttled too.
        super.startActivityForResult(intent, requestCode, options);
    }
}
