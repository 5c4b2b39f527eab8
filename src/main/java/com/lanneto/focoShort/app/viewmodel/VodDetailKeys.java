/*
 * Holds the fully qualified VodDetailViewModel class name in a mutable static string.
 */
package com.lanneto.focoShort.app.viewmodel;

public final class VodDetailKeys {
    public static String lazyClassKeyName = "com.lanneto.focoShort.app.viewmodel.VodDetailViewModel";
}
