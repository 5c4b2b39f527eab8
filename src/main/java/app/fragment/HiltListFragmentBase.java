/*
 * Gives the list fragment its Hilt setup. The first attach wraps the base context and injects
 * through a component whose manager componentManager creates once under componentLock. getContext
 * and onGetLayoutInflater expose the wrapped context, so resources and inflated views resolve
 * through it. Because of the injected flag, only the first of the two onAttach overloads actually
 * injects.
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.LayoutRes;
import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import base.BaseCommonFragment;
import com.zenvovia.framework.mvvm.base.BaseViewModel;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import fragment.compat.FragmentContextFixUtil;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltListFragmentBase<VDB extends ViewDataBinding, VM extends BaseViewModel> extends BaseCommonFragment<VM, VDB> implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    /**
     * Volatile, so a manager stored by one thread is fully visible to a reader that skips the lock
     * in componentManager.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public boolean contextFixDisabled;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Runs on every attach and getContext, but creates the wrapper only the first time. The
     * context-fix flag is captured at that moment and never rechecked.
     */
    private void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentContextFixUtil.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!this.injected) {
            // Setting the flag first means a throwing injection is not attempted again. The casts
            // assume an IndexFragmentInjector component and an IndexFragment instance.
            this.injected = true;
            ((ListFragmentInjector) generatedComponent()).injectListFragment((IndexFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Returns null once detached, unless the context fix is disabled.
    @Override
    public Context getContext() {
        // Before any attach the flag is still false. A null base context therefore yields null
        // instead of a wrapper built on null.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = createComponentManager();
                }
            }
        }
        return this.componentManagerCache;
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The check passes when no wrapper exists yet. Otherwise the wrapper's activity must be
        // the one now attaching, or the check fails, because a retained fragment would keep a
        // wrapper bound to the earlier activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    @LayoutRes
    public abstract int getLayoutId();

    @Override
    public abstract void initData(@Nullable Bundle savedInstanceState);
}
