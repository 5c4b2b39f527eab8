/*
 * Base activity that ties Hilt injection to the lifecycle. An instance initializer registers a
 * context-available listener that injects once, and the component manager is created lazily under
 * double-checked locking. The saved-state holder is prepared in onCreate and cleared in onDestroy,
 * while subclasses supply the layout id and data setup.
 */
package app.hilt;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zenvovia.framework.mvvm.base.BasePhoneActivity;
import com.zenvovia.framework.mvvm.base.BaseViewModel;
import com.lanneto.focoShort.ui.activity.login.SignInAct;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHiltActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BasePhoneActivity<VM, VDB> implements GeneratedComponentManagerHolder {

    /**
     * Volatile so the unlocked null check in componentManager sees a fully published manager.
     */
    public volatile ActivityComponentManager componentManagerInstance = null;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    {
        // Runs in every constructor, so the listener is in place before the context becomes
        // available during creation.
        registerContextListener();
    }

    public final void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectOnce();
            }
        });
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The outer check skips locking once the manager exists; the inner check, inside the lock,
        // keeps two racing threads from building two managers.
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    public final void initSavedStateHandle() {
        // Only when the application owns a component manager; otherwise savedStateHandleHolder
        // stays null, which onDestroy checks for.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public void injectOnce() {
        if (!injected) {
            // Set before injecting so a repeated listener call never injects twice; the generated
            // component is treated as a SignInActComponent and this activity as a SignInAct.
            injected = true;
            ((SignInActComponent) generatedComponent()).injectSignInAct(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory so view models are built through
        // DefaultViewModelFactories.
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    @LayoutRes
    public abstract int getLayoutId();

    @Override
    public abstract void initData(@Nullable Bundle bundle);
}
