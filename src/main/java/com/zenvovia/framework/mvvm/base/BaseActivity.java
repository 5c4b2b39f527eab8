/*
 * Gives screens a shared MVVM lifecycle: onCreate sets window flags, inflates the layout (through
 * data binding by default) and resolves the view-model class from the subclass's generic
 * arguments, then runs initData and the event wiring in a fixed order. The view model's loading
 * event drives a single progress dialog, and its message event shows toasts. HTTP-error and
 * network events from the event bus and from NetworkUtils all end in overridable hooks. onDestroy
 * undoes the registrations, and repeat launches of one target within a short window are dropped.
 */
package com.zenvovia.framework.mvvm.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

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

import com.blankj.utilcode.util.NetworkUtils;
import com.lanneto.focoShort.R;
import com.zenvovia.framework.mvvm.bean.ErrorEvent;
import com.zenvovia.framework.mvvm.util.ActivityStack;
import com.zenvovia.framework.mvvm.util.ToastUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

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
public abstract class BaseActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends AppCompatActivity implements BaseView, LoadingView, NetworkUtils.OnNetworkStatusChangedListener {

    public AppCompatActivity activity;
    public Context activityContext;
    public BaseViewModel viewModel;
    public Dialog dialog;
    public Dialog loadingDialog;
    /**
     * Holds subscriptions for the screen's lifetime; onDestroy disposes it unless it is already
     * disposed.
     */
    public io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
    public ViewDataBinding binding;
    /**
     * lastStartTime and lastClassName form the debounce record that only isDuplicateLaunch reads
     * and writes.
     */
    public long lastStartTime;
    public String lastClassName;
    /**
     * True only between onResume and onPause; onDestroy also clears it.
     */
    public boolean isResumed = false;
    /**
     * Closes whatever the dialog field holds; a null or hidden dialog makes the click a no-op.
     */
    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismissCurrentDialog();
        }
    };

    public VDB getBinding() {
        return (VDB) this.binding;
    }

    public VDB getViewDataBinding() {
        return (VDB) this.binding;
    }

    /**
     * Unchecked cast of the instance stored by initViewModel; it is null before onCreate reaches
     * that step, or when shouldFinish ended onCreate early.
     */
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

    /**
     * Checked in onCreate right after the push onto ActivityStack; returning true finishes the
     * screen before any layout, view model or listener is set up.
     */
    public boolean shouldFinish()
    {
      return false;
    }

    @Override
    public VM createViewModel() {
        return (VM)obtainViewModel(this.getViewModelClass());
    }


    public Context getContext() {
        return this;
    }

    /**
     * Compares the full display height with the height apps may use, and any positive gap counts
     * as a navigation bar. Example: a real height of 2400 px and a usable height of 2280 px leave
     * 120 > 0, so the result is true. Equal heights, a missing window manager or a missing display
     * all give false.
     */
    public boolean hasNavigationBar(Context context)
    {
      WindowManager windowManager = (WindowManager) context.getSystemService(WINDOW_SERVICE);
      if (windowManager != null)
      {
        Display display = windowManager.getDefaultDisplay();
        if (display != null)
        {
          DisplayMetrics realDisplayMetrics = new DisplayMetrics();
          display.getRealMetrics(realDisplayMetrics);
          int realHeight = realDisplayMetrics.heightPixels;
          DisplayMetrics displayMetrics = new DisplayMetrics();
          display.getMetrics(displayMetrics);
          int displayHeight = displayMetrics.heightPixels;
          return (realHeight - displayHeight) > 0;
        }
      }
      return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this runs ahead of
        // setupContentView.
        super.requestWindowFeature(1);
        // Each setFlags call passes the same value as flags and mask, so it turns on just that
        // flag and leaves the others as they are.
        this.getWindow().setFlags(1024, 1024);
        this.getWindow().setFlags(128, 128);
        WindowCompat.enableEdgeToEdge(this.getWindow());
        super.onCreate(savedInstanceState);
        this.activityContext = this;
        this.activity = this;
        // The push happens before the shouldFinish check, so even a screen that finishes at once
        // stays on the stack until onDestroy pops it.
        ActivityStack.pushActivity(this);
        if(shouldFinish()) {
            finish();
            // Returning here leaves binding and viewModel null, which is why onDestroy null-checks
            // both.
            return;
        }
        // The order matters: the layout exists before the view model is attached, and initData
        // runs with both in place. initEvent needs a non-null view model because
        // observeMessageEvent dereferences it.
        this.setupContentView();
        this.initViewModel();
        this.initData(savedInstanceState);
        this.initEvent();
        this.initClickEvent();
        // Paired with the unregister call in onDestroy; the callbacks arrive in onConnected and
        // onDisconnected.
        NetworkUtils.registerNetworkStatusChangedListener(this);
    }

    /**
     * When isBinding is false, the plain layout is set and binding stays null, so getBinding
     * returns null and onDestroy skips unbind.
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
     * As a lifecycle observer, the view model follows this activity's lifecycle events until
     * onDestroy removes it. Loading observation is set up only when createViewModel returned an
     * instance.
     */
    public final void initViewModel() {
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
     * Walks from the runtime class up through its superclasses until one of them declares a
     * view-model type argument. Example: for Home extends BaseActivity<HomeVM, HomeBinding>, the
     * first step reads BaseActivity<HomeVM, HomeBinding> and returns HomeVM. If no class in the
     * chain supplies one, BaseViewModel is used.
     */
    public final Class getViewModelClass() {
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
     * Returns the first type argument of the generic superclass that is BaseViewModel or a
     * subclass of it; for an argument such as SomeVM<X>, the raw SomeVM is returned. Type
     * variables are neither Class nor ParameterizedType, so an unresolved VM is skipped and the
     * caller keeps climbing.
     */
    public final Class findViewModelClass(Class clazz) {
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
     * The provider is keyed to this activity's ViewModelStore, so repeated calls with the same
     * class return the same instance while that store lives.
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
     * Any loading dialog already showing is dismissed and replaced, so repeated calls never stack
     * dialogs; cancel only decides whether a touch outside closes it.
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
     * Null or already hidden dialogs are ignored, so the dismiss helpers can be called at any
     * time.
     */
    public void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public final ViewModelProvider createViewModelProvider(ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner);
    }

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

    /**
     * Both bus observers are tied to this activity's lifecycle, and a null network value is
     * dropped before it reaches handlerNetworkEvent.
     */
    public void initClickEvent() {
        LiveEventBus.get("KEY_HTTP_ERROR", ErrorEvent.class)
            .observe(this, new Observer<ErrorEvent>() {
            public void onChanged(ErrorEvent errorEvent) {
                handlerErrorEvent(errorEvent);
            }
        });
        LiveEventBus.get("NetworkEvent", Boolean.class)
            .observe(this, new Observer<Boolean>() {
            public void onChanged(Boolean event) {
                if (event != null) {
                    handlerNetworkEvent(event.booleanValue());
                }

            }
        });
    }

    public void handlerErrorEvent(ErrorEvent errorEvent) {
    }

    /**
     * Empty hook that receives values both from the NetworkEvent bus key and from onConnected and
     * onDisconnected.
     */
    public void handlerNetworkEvent(boolean event) {
    }

    /**
     * super.onDestroy runs first; then the network listener, the stack entry, the lifecycle
     * observer, the subscriptions and the binding are released in turn, each guarded for an
     * early-ended onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.isResumed = false;
        this.dismissLoadingDialog();
        NetworkUtils.unregisterNetworkStatusChangedListener(this);
        ActivityStack.popActivity(this);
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

    /**
     * Disposes the current container and installs a new instance, so subscriptions added
     * afterwards go to the instance that onDestroy later disposes.
     */
    public void resetDisposable() {
        this.compositeDisposable.dispose();
        this.compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
    }

    public long getIntentDebounceMillis() {
        return 500L;
    }

    /**
     * Keys a launch by its component class name, or else by its action; intents with neither, or
     * with an empty name, are never debounced. Example with the 500 ms window: a launch at 1000 ms
     * is recorded. A repeat at 1300 ms finds 1000 > 800 and is ignored. A repeat at 1600 ms finds
     * 1000 > 1100 false, so it goes through and the record moves to 1600. Ignored launches leave
     * the record unchanged.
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
     * Activity.startActivity also routes through this method, so plain starts are debounced as
     * well.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        if (!this.isDuplicateLaunch(intent)) {
            super.startActivityForResult(intent, requestCode, options);
        }
    }

    /**
     * Both network callbacks drop the network type and reduce the change to a connected flag.
     */
    @Override
    public void onConnected(NetworkUtils.NetworkType networkType) {
        this.handlerNetworkEvent(true);
    }

    @Override
    public void onDisconnected() {
        this.handlerNetworkEvent(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.isResumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.isResumed = true;
    }
}
