/*
 * Main-thread handler whose queued messages reach the callback only through a weak reference:
 * the owner keeps this object (and so the callback) alive, while a pending message cannot keep a
 * finished page alive.
 */
package com.zenvovia.framework.mvvm.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public class WeakHandler {

    /**
     * Keeps a strong reference to the callback, because ExecHandler holds it only weakly; the
     * callback stays reachable exactly as long as this WeakHandler is.
     */
    public final Handler.Callback callback;
    public final ExecHandler handler;

    public WeakHandler(Handler.Callback callback) {
        this.callback = callback;
        // ExecHandler is bound to the main looper, so the callback always runs on the main thread,
        // whichever thread sends the message.
        this.handler = new ExecHandler(new WeakReference<>(callback));
    }

    /**
     * A posted runnable runs directly and bypasses the weak callback, so whatever it captures
     * stays reachable until it runs or removeCallbacksAndMessages clears it.
     */
    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }

    public boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }

    public boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        return handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public boolean sendMessageDelayed(Message msg, long delayMillis) {
        return handler.sendMessageDelayed(msg, delayMillis);
    }

    public void removeMessages(int what) {
        handler.removeMessages(what);
    }

    /**
     * Following Handler's rules, a null token removes every pending runnable and message of this
     * handler.
     */
    public void removeCallbacksAndMessages(Object token) {
        handler.removeCallbacksAndMessages(token);
    }

    public static class ExecHandler extends Handler {
        public final WeakReference<Handler.Callback> callback;

        public ExecHandler(WeakReference<Handler.Callback> callback) {
            super(Looper.getMainLooper());
            this.callback = callback;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Once the callback has been collected, the message is dropped without any effect.
            Handler.Callback cb = callback.get();
            if (cb != null) {
                cb.handleMessage(msg);
            }
        }
    }
}
