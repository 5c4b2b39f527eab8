/*
 * Base activity that adds Hilt member injection and saved-state support to VodSearchAct. The
 * constructor registers a listener that calls injectMembers once a context exists, and
 * injectMembers gets the lazily built component through componentManager and casts it to
 * VodSearchInjector. onCreate then attaches the SavedStateHandleHolder, and onDestroy clears it.
 * Subclasses supply only the layout and initData.
 */
package caltedor;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zenvovia.framework.mvvm.base.BasePhoneActivity;
import com.zenvovia.framework.mvvm.base.BaseViewModel;
import com.lanneto.focoShort.ui.activity.vod.VodSearchAct;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseVodSearchActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BasePhoneActivity<VM, VDB> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so a thread that skips the lock still sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManagerInstance;

    public final Object lock = new Object();

    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Guards injectMembers so the injector runs at most once per instance.
     */
    public boolean injected = false;

    public BaseVodSearchActivity() {
        registerContextListener();
    }

    // Injects the activity's members as soon as a context is available
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectMembers();
            }
        });
    }

    /**
     * Only applications implementing GeneratedComponentManager get a holder; otherwise the field stays
     * null, which onDestroy checks before clearing.
     */
    private void setupSavedStateHandle() {
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder =
                    componentManager().getSavedStateHandleHolder();
            // An invalid holder is filled from the activity's default view model creation extras.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }


    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
    /**
     * Requires the concrete class to be VodSearchAct and the generated component to implement
     * VodSearchInjector, or the cast throws ClassCastException. The flag is set before injecting,
     * so a repeated call does nothing.
     */
    public void injectMembers() {
        if (!injected) {
            injected = true;
            ((VodSearchInjector) generatedComponent()).injectVodSearchAct(
                    (VodSearchAct) UnsafeCasts.unsafeCast(this));
        }
    }
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands this activity and the platform default factory to DefaultViewModelFactories,
        // which builds the factory returned here.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupSavedStateHandle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public abstract void initData(@Nullable Bundle savedInstanceState);

    @Override
    @LayoutRes
    public abstract int getLayoutId();
    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked: the outer test skips locking once the manager exists, and the inner test
        // stops two threads from each creating one.
        if (componentManagerInstance == null) {
            synchronized (lock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }
}
