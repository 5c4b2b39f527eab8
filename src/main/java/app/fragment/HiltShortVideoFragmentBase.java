/*
 * Hooks the short-video fragment into Hilt. The first attach builds a component-aware wrapper
 * around the base context and injects through a component from the lazily created manager.
 * getContext and the layout inflater both supply that wrapper. Only the first attach injects,
 * since the injected flag turns the second call into a no-op.
 */
package app.fragment;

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

import app.binding.FragmentShortVideoBinding;
import base.BaseCommonFragment;
import com.lanneto.focoShort.app.viewmodel.VodRecommendViewModel;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import fragment.compat.FragmentContextFixUtil;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltShortVideoFragmentBase extends BaseCommonFragment<VodRecommendViewModel, FragmentShortVideoBinding> implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    /**
     * Volatile keeps the lock-free first read in componentManager consistent with the write made
     * inside the lock.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public boolean contextFixDisabled;
    public final Object componentLock = new Object();
    public boolean injected = false;

    private void ensureContextWrapper() {
        // Guarded by the null check, so the wrapper and the context-fix flag are set exactly once
        // and kept after detach.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentContextFixUtil.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // The flag goes up before injecting, so an exception leaves it set and no retry happens.
        // The casts rely on a ShortVideoFragmentComponent and a ShortVideoFragment instance.
        if (!this.injected) {
            this.injected = true;
            ((ShortVideoFragmentComponent) generatedComponent()).injectShortVideoFragment((ShortVideoFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Returns null once detached, unless the context fix is disabled.
    @Override
    public Context getContext() {
        // contextFixDisabled is false until the wrapper exists, so a missing base context before
        // attach gives null.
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
        // The first attach has no wrapper and passes. A later attach from a different activity
        // than the one in the cached wrapper fails the check, because reusing that wrapper would
        // bind the fragment to the old activity.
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
