/*
 * Keeps the open activities in creation order: each base pushes itself in onCreate and pops
 * itself in onDestroy, and finishActivity closes every open page of a class.
 */
package com.zenvovia.framework.mvvm.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityStack {

    public static final List<Activity> activities = new ArrayList<>();

    public static synchronized void pushActivity(Activity activity) {
        activities.add(activity);
    }

    public static synchronized void popActivity(Activity activity) {
        activities.remove(activity);
    }

    public static synchronized void finishActivity(Class<?> clazz) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == clazz && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
