/*
 * Lazily builds a Hilt activity component for FeedBackAct, injects its members once, and ties a
 * SavedStateHandleHolder to the activity's lifecycle. The constructor registers a
 * context-available listener, and ComponentActivity fires it during onCreate, which triggers
 * injectActivity. After super.onCreate, the holder is fetched from the same component manager.
 * onDestroy clears the holder. Every path reaches the component through componentManager(), so all
 * callers share one manager instance.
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
import com.lanneto.focoShort.ui.activity.setting.FeedBackAct;
import app.setting.FeedBackActComponent;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * FeedBackAct 的 Hilt 注入基类
 */
public abstract class BaseFeedbackActivity extends BasePhoneActivity<SettingViewModel, ViewDataBinding> implements GeneratedComponentManagerHolder {
    /**
     * Created on first use by componentManager(). It is volatile so a thread that skips the lock
     * still sees a fully built manager.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    public SavedStateHandleHolder savedStateHolder;
    /**
     * Guards injectActivity so members are injected at most once per instance, even if the
     * context-available callback fires again.
     */
    public boolean injected = false;

    public BaseFeedbackActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        // The listener is registered in the constructor so injection happens as soon as a context
        // exists, before subclass code that follows super.onCreate.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    private void initSavedStateHandle() {
        // The holder is only fetched when the application owns a component manager; otherwise
        // savedStateHolder stays null, which onDestroy checks.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder receives the activity's default creation extras so it can still
            // build saved-state handles.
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
            // The flag is set before the injection call, so a reentrant call during injection
            // returns without injecting twice.
            injected = true;
            ((FeedBackActComponent) generatedComponent()).injectFeedBackAct(UnsafeCasts.unsafeCast(this));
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
        // This runs after super.onCreate, so injection has already gone through the same component
        // manager.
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
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // check is repeated inside it so two threads cannot both create a manager.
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
