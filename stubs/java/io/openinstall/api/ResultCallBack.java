/*
 * Stand-in for ResultCallBack of OpenInstall (io.openinstall:openinstall-sdk), which no registry
 * serves: receives a result or an error.
 */
package io.openinstall.api;

public interface ResultCallBack<T> {

    void onResult(T result);

    void onError(OpError error);
}
