/*
 * Lifecycle callbacks a ViewModel receives from the page that registers it as an observer;
 * IViewModel_LifecycleAdapter dispatches the events to these methods.
 */
package com.zenvovia.framework.mvvm.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface IViewModel extends LifecycleObserver {

    void onAny(LifecycleOwner owner, Lifecycle.Event event);

    void onCreate();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
