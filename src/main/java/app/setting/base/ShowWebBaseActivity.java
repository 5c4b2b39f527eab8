/*
 * Lazily builds a Hilt activity component for ShowWebAct, injects its members once, and manages a
 * SavedStateHandleHolder across the activity's lifecycle. The constructor registers a
 * context-available listener, which ComponentActivity fires during onCreate to run injectActivity.
 * After super.onCreate, the holder is read from the same component manager, and onDestroy clears
 * it. componentManager() is the single shared path to the component for injection,
 * generatedComponent and the holder.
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
import com.lanneto.focoShort.ui.activity.setting.ShowWebAct;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * ShowWebAct 的 Hilt 注入基类
 */
public abstract class ShowWebBaseActivity extends BasePhoneActivity<SettingViewModel, ViewDataBinding> implements GeneratedComponentManagerHolder {
    /**
     * Built on first use by componentManager(). It is volatile so unlocked reads see a completely
     * constructed manager.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    public SavedStateHandleHolder savedStateHolder;
    /**
     * Makes injectActivity a one-shot, even if the context-available callback fires more than
     * once.
     */
    public boolean injected = false;

    public ShowWebBaseActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        // Registering in the constructor ensures injection runs once a context exists, ahead of
        // subclass code placed after super.onCreate.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    private void initSavedStateHandle() {
        // The holder is fetched only when the application owns a component manager; otherwise it
        // stays null, and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is given the activity's default creation extras so saved-state
            // handles can be built from it.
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
            // The flag flips before the injection call, so a reentrant call returns early instead
            // of injecting twice.
            injected = true;
            ((ShowWebActComponent) generatedComponent()).injectShowWebAct(UnsafeCasts.unsafeCast(this));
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
        // Called after super.onCreate, by which time injection has already created the component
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
        // Double-checked locking: the null test is repeated inside the lock so concurrent first
        // callers create only one manager.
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
