/*
 * Supplies the application-wide Dagger component and injects App's fields once, on the first
 * onCreate and before the base class's onCreate runs. componentManager builds that component from
 * its supplier on first request and passes the application itself into the context module.
 */
package com.lanneto.focoShort;

import androidx.annotation.CallSuper;

import app.hilt.App_GeneratedInjector;

import com.zenvovia.framework.mvvm.base.BaseApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

public abstract class Hilt_App extends BaseApplication implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  public boolean injected = false;

  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
      @Override
      public Object get() {
        return  DaggerAppComponent.builder()
            .applicationContextModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(Hilt_App.this))
            .build();
      }
  });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  // Runs the member injection of App only once.
  public void injectIfNeeded() {
    if (!injected) {
      // The flag is set before injecting, so a nested call made during injection cannot start a
      // second injection.
      injected = true;
      ((App_GeneratedInjector) generatedComponent()).injectApp((App) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    injectIfNeeded();
    super.onCreate();
  }
}
