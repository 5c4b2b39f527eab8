/*
 * Routes Android lifecycle events from a lifecycle owner to matching no-argument methods on the
 * wrapped object, through the androidx GeneratedAdapter callback. The lifecycle runtime calls
 * callMethods for each event. A true third argument runs only onAny; otherwise exactly one
 * event-specific method is chosen.
 */
package com.zenvovia.framework.mvvm.base;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;



public class IViewModel_LifecycleAdapter implements GeneratedAdapter {
  /**
   * Receives every dispatched call; it is set once in the constructor and never replaced, so one
   * adapter serves one object.
   */
  public final IViewModel viewModel;

  public IViewModel_LifecycleAdapter(IViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean hasLogger, MethodCallsLogger logger) {
    // With no logger, every matching method runs unconditionally; with a logger, a method runs
    // only if approveCall returns true for its name.
    boolean _hasLogger = logger != null;
    if (hasLogger) {
      if (!_hasLogger || logger.approveCall("onAny", 4)) {
        viewModel.onAny(owner, event);
      }
      return;
    }
    // Any other event, such as ON_ANY on a normal pass, falls through and calls nothing.
    if (event == Lifecycle.Event.ON_CREATE) {
      if (!_hasLogger || logger.approveCall("onCreate", 1)) {
        viewModel.onCreate();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (!_hasLogger || logger.approveCall("onStart", 1)) {
        viewModel.onStart();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      if (!_hasLogger || logger.approveCall("onResume", 1)) {
        viewModel.onResume();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_PAUSE) {
      if (!_hasLogger || logger.approveCall("onPause", 1)) {
        viewModel.onPause();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!_hasLogger || logger.approveCall("onStop", 1)) {
        viewModel.onStop();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      if (!_hasLogger || logger.approveCall("onDestroy", 1)) {
        viewModel.onDestroy();
      }
      return;
    }
  }
}
