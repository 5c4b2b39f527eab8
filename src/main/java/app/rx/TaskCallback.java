/*
 * Bundles one background job: handler() is wrapped as the subscribe source and success() receives
 * the outcome, as (result, null) for a value or (null, error) for a failure. TaskExecutor takes
 * both objects from here to build its chain.
 */
package app.rx;

import io.reactivex.disposables.CompositeDisposable;

public abstract class TaskCallback<T> {
    public CommonObserver commonObserver;
    public CommonSubscribe commonSubscribe;


    public TaskCallback(CompositeDisposable compositeDisposable) {
        commonObserver = new CommonObserver(compositeDisposable) {
            @Override
            public void onFailure(Throwable e) {
                success(null, e);
            }

            @Override
            public void onSuccess(Object o) {
                success((T) o, null);
            }
        };

        commonSubscribe = new CommonSubscribe() {
            @Override
            public Object consume() {
                // If handler() returns null no value is emitted, so success() is not called at all
                // for that run.
                return handler();
            }
        };
    }

    /**
     * 成功回调
     *
     * @param result 结果
     */
    public abstract void success(T result, Throwable t);

    /**
     * 处理
     */
    public abstract T handler();

    public CommonObserver getCommonObserver() {
        return commonObserver;
    }

    /**
     * A replacement observer or source no longer routes through success() or handler() unless it
     * does so itself.
     */
    public void setCommonObserver(CommonObserver commonObserver) {
        this.commonObserver = commonObserver;
    }

    public CommonSubscribe getCommonSubscribe() {
        return commonSubscribe;
    }

    public void setCommonSubscribe(CommonSubscribe commonSubscribe) {
        this.commonSubscribe = commonSubscribe;
    }
}
