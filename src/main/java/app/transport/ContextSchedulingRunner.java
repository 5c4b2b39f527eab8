/*
 * Schedules every active transport context again with the WorkScheduler. ensureContextsScheduled
 * returns at once and the work runs on the executor. There, the store read and all schedule calls
 * run together as one guarded critical section.
 */
package app.transport;

import java.util.concurrent.Executor;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * 调度运行器类
 * <p>
 *     该类负责管理数据传输上下文的调度，确保所有活动的上下文都被适当的调度。
 *     它使用执行器、数据存储、调度器和关键区域运行器来完成调度任务。
 * </p>
 */
public class ContextSchedulingRunner {
    // 执行器，用于执行任务
    public final Executor executor;
    // 数据存储接口，用于获取活动的上下文
    public final EventStore store;
    // 调度器接口，用于调度上下文
    public final WorkScheduler scheduler;
    // 关键区域运行器
    public final SynchronizationGuard guard;

    /**
     * 构造函数
     *
     * @param executor 执行器，用于执行任务
     * @param store 数据存储接口，用于获取活动的上下文
     * @param scheduler 调度器接口，用于调度上下文
     * @param guard 关键区域运行器
     */
    public ContextSchedulingRunner(Executor executor, EventStore store, WorkScheduler scheduler, SynchronizationGuard guard) {
        this.executor = executor;
        this.store = store;
        this.scheduler = scheduler;
        this.guard = guard;
    }

    /**
     * 确保所有活动的上下文都被调度
     * <p>
     *     此方法通过执行器异步运行，确保在关键区域内对数据存储进行操作。
     *     它遍历所有活动的上下文，并使用调度器进行调度。
     * </p>
     */
    public void ensureContextsScheduled() {
        executor.execute(
            () ->
                guard.runCriticalSection(
                    () -> {
                        // 遍历所有活动的上下文并进行调度
                        for (TransportContext ctx : store.loadActiveContexts()) {
                            // Each context gets 1 as the priority argument. With no active
                            // contexts nothing is scheduled.
                            scheduler.schedule(ctx, 1);
                        }
                        // Nothing uses the critical section's result, so null is returned.
                        return null;
                    }));
    }
}
