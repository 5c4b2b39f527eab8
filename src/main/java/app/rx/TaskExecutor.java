/*
 * Starts tasks on background schedulers and delivers their results on the Android main thread.
 * One-shot tasks take the source and observer from a TaskCallback, so handler() runs on the io or
 * computation scheduler and success() runs on the main thread. Repeating tasks take a periodic
 * tick stream and the observer from an IntervalConfig.
 */
package app.rx;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class TaskExecutor {


    /**
     * 短时间连续执行的任务
     *
     * @param consume 数据内容
     * @param <T>     泛型类型
     */
    public static <T> void createObservable(TaskCallback consume) {

        Observable.create(consume.getCommonSubscribe())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(consume.getCommonObserver());
    }

    /**
     * CPU任务
     *
     * @param consume 数据内容
     * @param <T>     泛型类型
     */
    public static <T> void createObservableCpu(TaskCallback consume) {
        Observable.create(consume.getCommonSubscribe())
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(consume.getCommonObserver());
    }

    /**
     * 间隔型任务处理数据内容
     *
     * @param consume 数据内容
     */
    public static void createInterval(IntervalConfig consume) {
        // Example: initialDelay 0, duration 5 and unit SECONDS emit 0, 1 and 2 at 0 s, 5 s and 10
        // s. The stream never completes on its own, so it runs until disposed.
        Observable.interval(consume.getInitialDelay(), consume.getDuration(), consume.getUnit())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consume.getCommonObserver());
    }

    /**
     * 间隔型任务处理数据内容
     *
     * @param consume 数据内容
     */
    public static void createIntervalRange(IntervalConfig consume) {
        // Uses duration as both the first delay and the period, so initialDelay is ignored; with
        // duration 5 the first tick comes after 5 s.
        Observable.interval(consume.getDuration(), consume.getUnit())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consume.getCommonObserver());
    }

}
