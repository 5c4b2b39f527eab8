/*
 * Holds the fully qualified DeviceViewModel class name in a mutable static string.
 */
package com.lanneto.focoShort.app.viewmodel;

public final class DeviceViewModelKeys {
    public static String lazyClassKeyName = "com.lanneto.focoShort.app.viewmodel.DeviceViewModel";
}
