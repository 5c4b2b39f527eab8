/*
 * Sends error reports one after another on a background thread through StatsTracker.postLogData;
 * reports added before start() or after stop() are dropped.
 */
package util;

import com.zenvovia.framework.mvvm.bean.error.ReqErrorBean;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import player.StatsTracker;

public class ErrorReportQueue {

    public ExecutorService executor;

    public synchronized void start() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
    }

    public synchronized void add(ReqErrorBean bean) {
        if (executor != null && bean != null) {
            executor.execute(() -> StatsTracker.get().postLogData(bean));
        }
    }

    public synchronized void stop() {
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
    }
}
