/*
 * Hilt support for dialog fragments: it owns a lazily created FragmentComponentManager, wraps the
 * host Context so lookups resolve through the fragment's component, and injects the fragment once
 * on attach through ConfirmDialogInjector. Both onAttach overloads run the same
 * wrapper-then-inject steps. getContext, the layout inflater and the default ViewModel factory all
 * go through the component-aware wrappers, and subclasses supply the layout and initData.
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

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import fragment.compat.FragmentContextFixUtil;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import base.BaseFragment;

public abstract class BaseDialogFragment extends BaseFragment
    implements GeneratedComponentManagerHolder {

    /**
     * Created once from the first host context and reused afterwards; onAttach(Activity) compares
     * its activity with the new host.
     */
    public ContextWrapper contextWrapper;
    /**
     * Stays false until ensureContextWrapper runs; it decides whether getContext keeps returning
     * the wrapper once the host context is gone.
     */
    public boolean contextFixDisabled;

    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // When the fragment is detached and the fix is enabled, null is returned as a plain
        // Fragment would; with the fix disabled, the earlier wrapper is still returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        ensureContextWrapper();
        // AndroidX Fragment's onAttach(Context) also calls onAttach(Activity) when hosted by an
        // activity, so both overloads run; the wrapper's null check and injectOnce's flag keep the
        // work to a single pass.
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a component-aware wrapper so that views inflated for this
        // fragment resolve through its component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Returns a new {@link FragmentComponentManager} for this Fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentContextFixUtil.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Inject this Fragment if it has not already been injected. This method is a no-op if it is
     * called more than once.
     */
    public void injectOnce() {
        if (!this.injected) {
            // The flag is set before injecting, so any later call, including one from the other
            // onAttach overload, does nothing; it is never reset.
            this.injected = true;
            ((ConfirmDialogInjector)this.generatedComponent())
                    .injectConfirmCommonFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // A volatile field plus a second check under componentLock means only one manager is ever
        // created, even when threads race here.
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }

        return componentManagerCache;
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Check if the last observed context wrapper is the same as the parent activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        ensureContextWrapper();
        injectOnce();
    }

    /**
     * 布局layout
     */
    @Override
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 初始化数据
     *
     */
    @Override
    public abstract void initData(@Nullable Bundle savedInstanceState);

}
