/*
 * Holds the fully qualified VodRecommendListViewModel class name in a mutable static string.
 */
package com.lanneto.focoShort.app.viewmodel;

public final class VodRecommendListViewModelKey {
    public static String lazyClassKeyName = "com.lanneto.focoShort.app.viewmodel.VodRecommendListViewModel";
}
