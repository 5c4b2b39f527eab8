/*
 * Lazily builds a Hilt activity component for VersionInfoAct, injects its members a single time,
 * and ties a SavedStateHandleHolder to the activity's lifecycle. The constructor adds a
 * context-available listener, which ComponentActivity invokes during onCreate to call
 * injectActivity. After super.onCreate, the holder is taken from the same component manager, and
 * onDestroy clears it. Injection, generatedComponent and the holder all reach the component
 * through componentManager(), so they share one manager.
 */
package app.setting.base;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.zenvovia.framework.mvvm.base.BasePhoneActivity;
import com.lanneto.focoShort.app.viewmodel.SettingViewModel;
import com.lanneto.focoShort.ui.activity.setting.VersionInfoAct;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * VersionInfoAct 的 Hilt 注入基类
 */
public abstract class VersionInfoBaseActivity extends BasePhoneActivity<SettingViewModel, ViewDataBinding> implements GeneratedComponentManagerHolder {
    /**
     * Created on first use by componentManager(). It is volatile so a reader outside the lock
     * never sees a partly constructed manager.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    public SavedStateHandleHolder savedStateHolder;
    /**
     * Ensures injectActivity injects members only once, even if the context-available callback is
     * delivered again.
     */
    public boolean injected = false;

    public VersionInfoBaseActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        // Registered in the constructor so injection runs as soon as a context exists, before
        // subclass code that follows super.onCreate.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    private void initSavedStateHandle() {
        // The holder is only obtained when the application owns a component manager; otherwise it
        // remains null, which onDestroy tolerates.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder receives the default creation extras so it can still produce
            // saved-state handles.
            if (savedStateHolder.isInvalid()) {
                savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectActivity() {
        if (!injected) {
            // The flag is set before injecting, so a reentrant call during injection is a no-op.
            injected = true;
            ((VersionInfoActComponent) generatedComponent()).injectVersionInfoAct(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // By this point injection has already run during super.onCreate and the component manager
        // exists.
        initSavedStateHandle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHolder != null) {
            savedStateHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the second null test inside the lock stops two threads from each
        // creating a manager.
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    @Override
    @LayoutRes
    public abstract int getLayoutId();

    @Override
    public abstract void initData(@Nullable Bundle savedInstanceState);

}
