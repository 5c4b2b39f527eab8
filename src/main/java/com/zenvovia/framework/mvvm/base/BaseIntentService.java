/*
 * Abstract IntentService base that only passes on the worker-thread name.
 */
package com.zenvovia.framework.mvvm.base;

import android.app.IntentService;

public abstract class BaseIntentService extends IntentService {

    public BaseIntentService(String name) {
        super(name);
    }
}
