/*
 * Hilt support for the short-recommend dialog base, injecting through
 * ShortRecommendDialogInjector. It creates a FragmentComponentManager on first demand and wraps
 * the host Context once so lookups resolve through the fragment's component. Each attach overload
 * creates the wrapper before injecting, and the inflater and default ViewModel factory go through
 * component-aware wrappers too. Subclasses provide the layout and initData.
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

public abstract class ShortRecommendBaseFragment extends BaseFragment implements GeneratedComponentManagerHolder {

  public ContextWrapper contextWrapper;
  public boolean contextFixDisabled;

  public volatile FragmentComponentManager componentManagerCache;
  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Private; both fields are set together on the first call, using the host context available at
   * that moment.
   */
  private void ensureContextWrapper() {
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
    // With the fix enabled, a detached fragment gets null; with it disabled, the wrapper from an
    // earlier attach is returned.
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
    // Both overloads can run for one attach, so the null check and the injected flag keep this
    // work from repeating.
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapper tied to this fragment's component, not only the
    // activity's.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns a new {@link FragmentComponentManager} for this Fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Inject this Fragment if it has not already been injected. This method is a no-op if it is
   * called more than once.
   */
  public void injectOnce() {
    if (!this.injected) {
      // Setting the flag first stops any later call from injecting again; nothing clears it.
      this.injected = true;
      ((ShortRecommendDialogInjector)this.generatedComponent())
          .injectShowShortRecommendDialog(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile read plus a re-check inside componentLock means concurrent first calls still
    // produce one shared manager.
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
    // After this call, the state check rejects re-attachment to a different activity, since the
    // wrapper kept from the first attach still names the old activity.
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
   */
  @Override
  public abstract void initData(@Nullable Bundle savedInstanceState);

}
