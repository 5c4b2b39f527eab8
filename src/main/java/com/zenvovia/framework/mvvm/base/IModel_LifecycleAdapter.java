/*
 * Lifecycle adapter that forwards only the ON_DESTROY event to a ModelLifecycle by calling its
 * onDestroy. Events delivered as part of an onAny pass are ignored, and when a MethodCallsLogger
 * is present the call runs only if the logger approves it.
 */
package com.zenvovia.framework.mvvm.base;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import mvvmframe.ModelLifecycle;

/**
 * ViewModel 和 Model层数据  关联Lifecycle
 */

public class IModel_LifecycleAdapter implements GeneratedAdapter {

    public final ModelLifecycle model;

    public IModel_LifecycleAdapter(ModelLifecycle provider) {
        this.model = provider;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
                            boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (!onAny) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                    model.onDestroy();
                }
            }
        }
    }
}
