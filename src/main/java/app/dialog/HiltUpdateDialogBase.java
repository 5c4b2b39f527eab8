/*
 * Base for UpdateAppDialog that binds it to a generated component before use. The first attach
 * creates a wrapped context and injects the fragment once via
 * UpdateAppDialogInjector.injectUpdateAppFragment. Injection and generatedComponent() both go
 * through the lazily built, shared componentManager(). getContext() and onGetLayoutInflater()
 * return that wrapper so the dialog's views see the component, and subclasses provide getLayoutId
 * and initData.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import fragment.compat.FragmentContextFixUtil;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltUpdateDialogBase extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Captured together with the wrapper; decides whether getContext() may return the wrapper
     * while super.getContext() is null.
     */
    public boolean contextFixDisabled;
    public volatile FragmentComponentManager componentManagerCache;

    public final Object componentLock = new Object();
    /**
     * Flips before injecting, so only the first of the two onAttach overloads to run performs
     * injection.
     */
    public boolean injected = false;
    public ContextWrapper contextWrapper;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            // The wrapper is created from whatever context is attached at this moment and kept for
            // the fragment's lifetime.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentContextFixUtil.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // A detached fragment has no context unless the context fix is disabled.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory, so view models obtained with this fragment go
        // through DefaultViewModelFactories.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void injectOnce() {
        if (!injected) {
            injected = true;
            ((UpdateAppDialogInjector) this.generatedComponent()).injectUpdateAppFragment((UpdateAppDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Kept separate so a subclass can override how the manager is built; componentManager() calls
     * it at most once.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Checked without the lock first so later calls stay cheap, then rechecked inside
        // componentLock so concurrent callers still end up sharing one manager.
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On a repeated attach, the existing wrapper's activity must equal the new one; a fresh
        // fragment has no wrapper yet and always passes.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    /**
     * 获取布局ID
     */
    @Override
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 初始化相关数据
     */
    @Override
    public abstract void initData(@Nullable Bundle bundle);
}
