/*
 * Holds the fully qualified SettingViewModel class name in a mutable static string.
 */
package com.lanneto.focoShort.app.viewmodel;

public final class SettingViewModelKeyHolder {
    public static String lazyClassKeyName = "com.lanneto.focoShort.app.viewmodel.SettingViewModel";
}
