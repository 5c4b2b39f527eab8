/*
 * Date strings for analytics events and the "time ago" label of the watch history.
 */
package com.zenvovia.framework.mvvm.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static String ShowDateToStr(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(time));
    }

    public static String ShowDateMonthToStr(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(time));
    }

    /**
     * @param time      moment in seconds when inSeconds, else in milliseconds
     */
    public static String formatTimeAgo(long time, boolean inSeconds) {
        long millis = inSeconds ? time * 1000L : time;
        long minutes = Math.max(0, System.currentTimeMillis() - millis) / 60000L;
        if (minutes < 1) {
            return "just now";
        } else if (minutes < 60) {
            return minutes + " min ago";
        } else if (minutes < 24 * 60) {
            return minutes / 60 + " h ago";
        } else if (minutes < 7 * 24 * 60) {
            return minutes / (24 * 60) + " d ago";
        }
        return ShowDateMonthToStr(millis);
    }
}
