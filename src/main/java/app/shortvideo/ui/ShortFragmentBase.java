/*
 * Gives a fragment Hilt-style dependency injection. It lazily builds one FragmentComponentManager,
 * wraps the host context and the layout inflater so lookups go through that component, and injects
 * the fragment once when it attaches. componentContext, contextFixDisabled and injected are state
 * shared across calls, set on the first attach and reused after that. ViewModels get their default
 * factory through DefaultViewModelFactories. Subclasses supply the layout and the initial data.
 */
package app.shortvideo.ui;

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

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import fragment.compat.FragmentContextFixUtil;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import base.BaseFragment;

public abstract class ShortFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {

    /**
     * Set on the first attach and kept for later ones; getContext returns this wrapper instead of
     * the raw host context.
     */
    public ContextWrapper componentContext;
    /**
     * Captured together with the wrapper; when true, getContext keeps returning the wrapper even
     * after the host context is gone.
     */
    public boolean contextFixDisabled;
    /**
     * Guards injectOnce so that the two onAttach overloads together inject only once.
     */
    public boolean injected = false;

    /**
     * Volatile so that the double-checked read in componentManager sees a fully built manager on
     * any thread.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object lock = new Object();

    // Wraps the host context once so that injected fragment bindings can be resolved
    private void ensureContextWrapper() {
        // The null check makes later attaches reuse the first wrapper and the flag captured with
        // it.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentContextFixUtil.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Returns null while detached unless the context fix is disabled
    @Override
    public Context getContext() {
        // Before the first attach contextFixDisabled is still false, so a fragment that has never
        // attached also gets null here.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so ViewModels created for this fragment go through
        // DefaultViewModelFactories first.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both steps are idempotent, so running them again from the Activity overload changes
        // nothing.
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a wrapper means views inflated for this fragment see the component context
        // rather than the plain host context.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectOnce() {
        if (!injected) {
            injected = true;
            // The flag is set before the injector runs, so a failed injection is never retried.
            ShortSeriesInjector injector = (ShortSeriesInjector) generatedComponent();
            ShortSeriesFragment fragment = UnsafeCasts.unsafeCast(this);
            injector.injectShortSeriesFragment(fragment);
        }
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final FragmentComponentManager componentManager() {
        // Reading the volatile field into a local once avoids a second volatile read on the common
        // path where the manager already exists.
        FragmentComponentManager instance = componentManagerInstance;
        if (instance == null) {
            synchronized (lock) {
                instance = componentManagerInstance;
                if (instance == null) {
                    componentManagerInstance = createComponentManager();
                    instance = componentManagerInstance;
                }
            }
        }
        return instance;
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper newContextWrapper = componentContext;
        // Fails when a wrapper from an earlier attach belongs to a different activity, which
        // happens when one fragment instance is attached again after its first activity.
        Preconditions.checkState(
                newContextWrapper == null || FragmentComponentManager.findActivity(newContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    @LayoutRes
    public abstract int getLayoutId();

    @Override
    public abstract void initData(@Nullable Bundle savedInstanceState);
}
