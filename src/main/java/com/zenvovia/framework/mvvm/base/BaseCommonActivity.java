/*
 * A lighter MVVM screen base. onCreate enables edge-to-edge, inflates the layout, and resolves and
 * attaches the view model from the subclass's generic arguments, then runs initData and the
 * message-toast wiring in that order. The view model's loading event drives a single progress
 * dialog, and startActivityForResult drops repeat launches of one target within a short window.
 * Unlike the fuller base it sets no flags, has no early-finish hook, and listens to neither
 * network changes nor the event bus.
 */
package com.zenvovia.framework.mvvm.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.lanneto.focoShort.R;
import com.zenvovia.framework.mvvm.util.ActivityStack;
import com.zenvovia.framework.mvvm.util.ToastUtil;

import mvvmframe.BaseView;
import mvvmframe.LoadingDialog;
import mvvmframe.LoadingView;

import logging.Logger;

import message.MessageEvents;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * mvvm模式的基类 <br/>
 */
public abstract class BaseCommonActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends AppCompatActivity implements BaseView, LoadingView {

    /**
     * Both fields point at this instance once onCreate has run.
     */
    public Activity activity;
    public Context activityContext;
    public BaseViewModel viewModel;
    public Dialog dialog;
    public Dialog loadingDialog;
    /**
     * Holds subscriptions until onDestroy disposes it.
     */
    public io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
    public ViewDataBinding binding;
    /**
     * Debounce record that only isDuplicateLaunch reads and writes.
     */
    public long lastStartTime;
    public String lastClassName;

    public VDB getBinding() {
        return (VDB) this.binding;
    }

    public VDB getViewDataBinding() {
        return (VDB) this.binding;
    }

    public VM getViewModel() {
        return (VM) this.viewModel;
    }

    @Override
    public abstract void initData(@Nullable Bundle savedInstanceState);

    @Override
    @LayoutRes
    public abstract int getLayoutId();

    @Override
    public boolean isBinding() {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Requested before any content view is set, as window features must be.
        super.requestWindowFeature(1);
        WindowCompat.enableEdgeToEdge(this.getWindow());
        super.onCreate(savedInstanceState);
        this.activityContext = this;
        this.activity = this;
        // Pushed onto ActivityStack here and popped in onDestroy.
        ActivityStack.pushActivity(this);
        // The layout comes first, then the view model, then initData with both available;
        // initEvent comes last because it dereferences the view model.
        this.setupContentView();
        this.initViewModel();
        this.initData(savedInstanceState);
        this.initEvent();
    }

    /**
     * With isBinding false, the binding field stays null, so getBinding returns null and onDestroy
     * skips unbind.
     */
    public void setupContentView() {
        if (isBinding()) {
            this.binding = DataBindingUtil.setContentView(this, getLayoutId());
        } else {
            this.setContentView(getLayoutId());
        }
    }

    public View inflateLayout(int layoutId) {
        return this.inflateLayoutInto(layoutId, (ViewGroup)null);
    }

    public View inflateLayoutInto(int layoutId, ViewGroup parent) {
        return LayoutInflater.from(this.getContext()).inflate(layoutId, parent);
    }

    /**
     * Called only from onCreate. The view model joins this activity's lifecycle, and the loading
     * observer is set up only when createViewModel returned an instance.
     */
    private void initViewModel() {
        this.viewModel = this.createViewModel();
        if (this.viewModel != null) {
            this.getLifecycle().addObserver(this.viewModel);
            this.observeLoadingEvent();
        }
    }

    public void observeLoadingEvent() {
        this.viewModel
            .getLoadingEvent()
            .observe(this, new Observer<Boolean>() {
            public void onChanged(@Nullable Boolean show) {
                // Only an explicit true shows the dialog; null or false hides it.
                if(show != null && show) {
                    showLoading();
                } else {
                    hideLoading();
                }
            }
        });
    }

    /**
     * Climbs from the runtime class through its superclasses until one supplies a view-model type
     * argument; Detail extends BaseCommonActivity<DetailVM, DetailBinding> yields DetailVM at the
     * first step. BaseViewModel is the fallback.
     */
    private Class getViewModelClass() {
        Class clazz = this.getClass();
        Class viewModelClass = null;

        while(viewModelClass == null && clazz != null) {
            viewModelClass = this.findViewModelClass(clazz);
            clazz = clazz.getSuperclass();
        }

        if (viewModelClass == null) {
            viewModelClass = BaseViewModel.class;
        }

        return (Class)viewModelClass;
    }

    /**
     * The first matching type argument wins, and a parameterized argument contributes its raw
     * class; type variables pass neither test and are skipped.
     */
    private Class findViewModelClass(Class clazz) {
        Type type = clazz.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type[] types = ((ParameterizedType)type).getActualTypeArguments();

            for (Type argumentType : types) {
                if (argumentType instanceof Class && BaseViewModel.class
                    .isAssignableFrom((Class)argumentType)) {
                    return (Class)argumentType;
                }

                if (argumentType instanceof ParameterizedType) {
                    Type rawType = ((ParameterizedType)argumentType).getRawType();
                    if (rawType instanceof Class && BaseViewModel.class
                        .isAssignableFrom((Class)rawType)) {
                        return (Class)rawType;
                    }
                }
            }
        }
        return null;
    }

    /**
     * A ViewModelProvider keyed to this activity returns the same instance per class for the life
     * of its store.
     */
    public <T extends ViewModel> T obtainViewModel(@NonNull Class<T> modelClass) {
        return  this.createViewModelProvider(this).get(modelClass);
    }

    @Override
    public void showLoading() {
        this.showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        this.dismissLoadingDialog();
    }

    public void showLoadingDialog() {
        this.showProgressDialog(false);
    }

    public void showProgressDialog(boolean cancel) {
        this.showLayoutDialog(R.layout.mvvmframe_progress_dialog, cancel);
    }

    public void showLayoutDialog(int id, boolean cancel) {
        View view = this.inflateLayout(id);
        this.showDialogView(view, cancel);
    }

    /**
     * The previous loading dialog is dismissed first, so repeated calls never stack dialogs;
     * cancel only decides whether a touch outside closes it.
     */
    public void showDialogView(View view, boolean cancel) {
        this.dismissLoadingDialog();
        this.loadingDialog = LoadingDialog.newInstance(this.getContext());
        loadingDialog.setContentView(view);
        loadingDialog.setCanceledOnTouchOutside(cancel);
        loadingDialog.show();
    }

    public void dismissCurrentDialog() {
        this.dismissDialog(this.dialog);
    }

    public void dismissLoadingDialog() {
        this.dismissDialog(this.loadingDialog);
    }

    /**
     * Null or hidden dialogs are ignored.
     */
    public void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private ViewModelProvider createViewModelProvider(ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner);
    }

    /**
     * Needs a non-null view model; the observer stops with this activity's lifecycle.
     */
    public void observeMessageEvent(MessageEvents.MessageListener listener) {
        this.getViewModel().getMessageEvent().observe(this, listener);
    }

    public void initEvent() {
        this.observeMessageEvent(new MessageEvents.MessageListener() {
            public void onMessageChanged(@NonNull String message) {
                ToastUtil.showToastNormal(message);
            }
        });
    }

    @Override
    public VM createViewModel() {
        return (VM)obtainViewModel(this.getViewModelClass());
    }

    public Context getContext() {
        return this;
    }

    /**
     * Closes whatever the dialog field holds; a null or hidden dialog makes the click a no-op.
     */
    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismissCurrentDialog();
        }
    };

    /**
     * super.onDestroy runs first; then the stack entry, the lifecycle observer, the subscriptions
     * and the binding are released, each guarded where it may be null or already disposed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityStack.popActivity(this);
        this.dismissLoadingDialog();
        if (this.viewModel != null) {
            this.getLifecycle().removeObserver(this.viewModel);
        }
        if (!this.compositeDisposable.isDisposed()) {
            this.compositeDisposable.dispose();
        }
        if (this.binding != null) {
            this.binding.unbind();
        }
    }

    public long getIntentDebounceMillis() {
        return 500L;
    }

    /**
     * Keys by component class, or else by action. Example with the default 500 ms: launches of one
     * target at 2000 and 2400 ms let the first through and drop the second. A third at 2600 ms
     * passes, since 2000 > 2100 is false, and becomes the new record.
     */
    public boolean isDuplicateLaunch(Intent intent) {
        String name = null;
        if (intent.getComponent() != null) {
            name = intent.getComponent().getClassName();
        } else {
            if (intent.getAction() == null) {
                return false;
            }
            name = intent.getAction();
        }

        if (TextUtils.isEmpty(name)) {
            return false;
        } else if (name.equals(this.lastClassName) && this.lastStartTime > SystemClock.elapsedRealtime() - this.getIntentDebounceMillis()) {
            Logger.d("Ignore:" + name);
            return true;
        } else {
            this.lastClassName = name;
            this.lastStartTime = SystemClock.elapsedRealtime();
            return false;
        }
    }

    /**
     * Dropped launches never reach the framework, so no result callback follows for them.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        if (!this.isDuplicateLaunch(intent)) {
            super.startActivityForResult(intent, requestCode, options);
        }
    }
}
