/*
 * Empty abstract base for this module's broadcast receivers.
 */
package com.zenvovia.framework.mvvm.base;

import android.content.BroadcastReceiver;

public abstract class BaseBroadcastReceiver extends BroadcastReceiver
{
}
