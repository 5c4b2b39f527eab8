/*
 * Holds the fully qualified VodRecommendViewModel class name in a mutable static string.
 */
package com.lanneto.focoShort.app.viewmodel;

public final class VodRecommendViewModelKey {
    public static String lazyClassKeyName = "com.lanneto.focoShort.app.viewmodel.VodRecommendViewModel";
}
