/*
 * Abstract Android Service base that adds no members of its own.
 */
package com.zenvovia.framework.mvvm.base;

import android.app.Service;

public abstract class BaseService extends Service {
}
