package app.transport;

import com.google.android.datatransport.runtime.TransportContext;

/**
 * JobScheduler 接口
 * 用于调度上下文任务
 */
public interface JobScheduler {

    /**
     * 调度指定上下文的任务
     *
     * @param ctx 调度任务的上下文
     * @param priority 整型调度参数
     */
    void schedule(TransportContext ctx, int priority);

    /**
     * 调度指定上下文的任务，附带一个布尔参数
     *
     * @param ctx 调度任务的上下文
     * @param priority 整型调度参数
     * @param cycle 布尔调度参数
     */
    void schedule(TransportContext ctx, int priority, boolean cycle);

}
