/*
 * Lets an action run only if enough time has passed since the last accepted call; that time is
 * shared by both methods and all callers.
 */
package com.zenvovia.framework.mvvm.util;

/**
 * <pre>
 *  @description: 工具类的一次性防抖业务处理
 * </pre>
 */
public class ThrottleUtils {

    /**
     * Starting at 0 lets the first call pass.
     */
    public static long lastThrottleTime = 0;

    /**
     * 防连点冷却时间
     */
    private static final long COOLING_TIME = 800L;

    public static boolean isThrottleFirst() {

        long currentTime = System.currentTimeMillis();

        // The gap must be strictly over 800 ms. After a pass at 1000, a call at 1800 fails without
        // moving the timer, and a call at 1801 passes.
        if (currentTime - lastThrottleTime > COOLING_TIME) {
            lastThrottleTime = currentTime;
            return true;
        } else {
            return false;
        }
    }

    public static boolean isThrottleFirst(long time) {

        long currentTime = System.currentTimeMillis();

        if (currentTime - lastThrottleTime > time) {
            lastThrottleTime = currentTime;
            return true;
        } else {
            return false;
        }
    }
}
