/*
 * Base for UserVipDialog that connects it to a generated dependency component. On attach it builds
 * a wrapped context on the first call, then injects the fragment exactly once through
 * UserVipDialogInjector. The component manager is created lazily and shared through
 * componentManager(); both generatedComponent() and injection use it. getContext() and the layout
 * inflater hand out the wrapped context, so views and lookups resolve against the component, and
 * subclasses supply the layout and initData.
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

public abstract class HiltVipDialogBase extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Read from the attach context along with the wrapper; when true, getContext() keeps returning
     * the wrapper even after the fragment is detached.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile so the unlocked null check in componentManager() sees a fully published manager
     * created on another thread.
     */
    public volatile FragmentComponentManager componentManagerCache;

    public final Object componentLock = new Object();
    /**
     * Set before the injector call, so a second attach, or a call made during injection, does not
     * inject again.
     */
    public boolean injected = false;
    public ContextWrapper contextWrapper;

    private void ensureContextWrapper() {
        // Built only on the first call after attach; later calls reuse it, so the wrapper stays
        // bound to the first context seen.
        if (contextWrapper == null) {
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
        // Clones the inflater around a component wrapper, so views inflated for this fragment
        // resolve the same component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void injectOnce() {
        if (!injected) {
            injected = true;
            ((UserVipDialogInjector) this.generatedComponent()).injectShowUserVipDialog((UserVipDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the first check skips the lock once the manager exists, and the
        // second stops two threads that both saw null from creating two managers.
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
        ContextWrapper wrapper = contextWrapper;
        // Rejects a re-attach to a different activity. A wrapper built earlier must belong to this
        // same activity, otherwise checkState fails with the message below.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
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
