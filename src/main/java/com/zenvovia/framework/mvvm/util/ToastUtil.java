/*
 * Short toasts over blankj ToastUtils: normal and error messages in the centre, or at the bottom.
 */
package com.zenvovia.framework.mvvm.util;

import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;

public class ToastUtil {

    public static void showToastNormal(String message) {
        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(message);
    }

    public static void showToastNormal(int resId) {
        showToastNormal(ResourceUtils.getString(resId));
    }

    public static void showToastError(String message) {
        showToastNormal(message);
    }

    public static void showToastNormalBottom(String message) {
        ToastUtils.make().setGravity(Gravity.BOTTOM, 0, 0).show(message);
    }

    public static void showToastNormalBottom(int resId) {
        showToastNormalBottom(ResourceUtils.getString(resId));
    }
}
