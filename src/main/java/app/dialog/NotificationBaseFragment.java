/*
 * Hilt support for the notification dialog base, injecting through NotificationDialogInjector. It
 * lazily creates a FragmentComponentManager and wraps the host Context once so lookups go through
 * the fragment's component. Both attach overloads build that wrapper and then inject, and
 * getContext, the inflater and the default ViewModel factory all use the wrapped forms. Subclasses
 * supply the layout and initData.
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

public abstract class NotificationBaseFragment extends BaseFragment implements GeneratedComponentManagerHolder {

  public ContextWrapper contextWrapper;
  public boolean contextFixDisabled;

  public volatile FragmentComponentManager componentManagerCache;
  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Private; the wrapper is built only once, from whatever host context is present at the first
   * call.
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
    // Detached fragments report a null context unless the fix is disabled, in which case the
    // earlier wrapper is returned instead.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets DefaultViewModelFactories supply the fragment's default factory, falling back to the
    // one from the superclass.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    ensureContextWrapper();
    // Attaching can call both overloads; the wrapper check and the injected flag keep both the
    // wrapper creation and the injection to a single run.
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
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
      // The flag flips before injection runs, so repeated attach calls inject only once, and it is
      // never reset.
      this.injected = true;
      ((NotificationDialogInjector)this.generatedComponent())
          .injectShowNotificationDialog(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The double check on the volatile field under componentLock keeps manager creation to exactly
    // one instance.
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
    // The state check that follows fails when a retained fragment is re-attached to a new
    // activity, because the stored wrapper still resolves to the first one.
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
