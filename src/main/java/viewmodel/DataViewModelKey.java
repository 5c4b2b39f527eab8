/*
 * Holds the fully qualified DataViewModel class name, the key under which the view model maps of
 * DaggerAppComponent list it.
 */
package viewmodel;

public final class DataViewModelKey {
    public static String lazyClassKeyName = "com.zenvovia.framework.mvvm.base.DataViewModel";
}
