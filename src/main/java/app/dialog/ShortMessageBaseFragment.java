/*
 * Hilt support for the short-message dialog base, following the same steps as BaseDialogFragment
 * but injecting through ShortMessageDialogInjector. A FragmentComponentManager is created lazily,
 * the host Context is wrapped once so lookups go through the fragment's component, and both attach
 * overloads build that wrapper and then inject. Subclasses supply the layout and initData.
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

public abstract class ShortMessageBaseFragment extends BaseFragment implements
    GeneratedComponentManagerHolder {

  public ContextWrapper contextWrapper;
  public boolean contextFixDisabled;

  public volatile FragmentComponentManager componentManagerCache;
  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Private here, so subclasses cannot force the wrapper early; only getContext and the two
   * onAttach overloads create it, from the first available host context.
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
    // Null is returned when detached unless the context fix is disabled, in which case the wrapper
    // built earlier keeps being returned.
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
    // Both overloads run during one attach, so the wrapper's null check and injectOnce's flag make
    // the repeat a no-op.
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a component-aware wrapper so inflated views resolve through this
    // fragment's component.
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
      // Marked before injecting, so re-entry or the second onAttach overload skips injection; the
      // flag is never cleared.
      this.injected = true;
      ((ShortMessageDialogInjector)this.generatedComponent())
          .injectShortMessageDialog(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // A volatile read followed by a re-check under componentLock guarantees a single manager even
    // under concurrent first calls.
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
    // If this fragment is re-attached to a different activity, the wrapper from the first attach
    // still points to the old one and the state check fails.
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
