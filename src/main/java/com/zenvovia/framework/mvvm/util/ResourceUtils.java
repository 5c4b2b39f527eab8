/*
 * Looks up strings, string arrays and colors by resource id through the application object from
 * Utils.getApp, so callers pass no Context.
 */
package com.zenvovia.framework.mvvm.util;

import com.blankj.utilcode.util.Utils;

public class ResourceUtils {

    public static String getString(int id) {
        return Utils.getApp().getString(id);
    }


    public static String[] getStringArray(int id) {
        return Utils.getApp().getResources().getStringArray(id);
    }


    public static int getColor(int id) {
        return Utils.getApp().getResources().getColor(id);
    }
}
