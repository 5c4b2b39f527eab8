/*
 * Equips the recommend fragment with Hilt injection. Attaching creates the component context once
 * and injects through the component held by the lazily built manager. Contexts returned by
 * getContext and by the cloned layout inflater are that wrapper. The injected flag ensures
 * injection is done once even though both onAttach overloads request it.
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

public abstract class HiltRecommendFragmentBase<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseCommonFragment<VM, VDB> implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    /**
     * Declared volatile so the double-checked read in componentManager never sees a half-built
     * manager from another thread.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public boolean contextFixDisabled;
    public final Object componentLock = new Object();
    public boolean injected = false;

    private void ensureContextWrapper() {
        if (this.componentContext == null) {
            // Created only on the first call. Later calls, including after detach, reuse this
            // wrapper and the flag read here.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentContextFixUtil.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!this.injected) {
            // Flagged before the call, so a failed injection is not repeated. The casts need a
            // RecommendFragmentComponent and a VodRecommendFragment instance.
            this.injected = true;
            ((RecommendFragmentComponent) generatedComponent()).injectRecommendFragment((RecommendFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Returns null once detached, unless the context fix is disabled.
    @Override
    public Context getContext() {
        // The flag is false until the first wrapper is built, so early calls with no base context
        // return null.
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
        // Passes on the first attach, when no wrapper exists. On a repeat attach the activity
        // inside the cached wrapper must match the new activity, otherwise the check fails instead
        // of silently keeping a stale wrapper.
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
