/*
 * Holds the fully qualified MainViewModel class name in a mutable static string.
 */
package com.lanneto.focoShort.app.viewmodel;

public final class MainViewModelKeys {
    public static String lazyClassKeyName = "com.lanneto.focoShort.app.viewmodel.MainViewModel";
}
