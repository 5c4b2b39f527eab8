/*
 * Posts an object to the LiveEventBus channel named by key, either right away or through postDelay
 * with delayTime.
 */
package com.zenvovia.framework.mvvm.util;

import com.jeremyliao.liveeventbus.LiveEventBus;

public class LiveEventSender {

    public static void sendLiveEvent(Object obj, String key) {
        LiveEventBus.get(key).post(obj);
    }

    public static void sendLiveEventDelay(Object obj, String key,int delayTime) {
        LiveEventBus.get(key).postDelay(obj,delayTime);
    }
}
