/*
 * Holds the timing of a repeating task and the observer that TaskExecutor subscribes to the tick
 * stream. Both constructors build the same observer, which passes this config to toCommonRequest
 * on every tick and on an error. The first constructor also records start and count, which
 * TaskExecutor does not read. duration and unit must be set before the config is handed to
 * TaskExecutor. disposable() cancels the ticks only after subscription has stored a handle.
 */
package app.rx;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class IntervalConfig {
    public static final int RUNNING = 0;
    public static final int DONE = 1;

    public CommonObserver commonObserver;
    public long initialDelay;
    public long start;
    public long duration;
    public long count;
    public TimeUnit unit;

    public IntervalConfig(CompositeDisposable compositeDisposable, long start, long count) {
        this.start = start;
        this.count = count;
        // Inside the anonymous observer, this refers to the observer, so the enclosing config is
        // captured in outer to be passed along.
        IntervalConfig outer = this;
        commonObserver = new CommonObserver(compositeDisposable) {
            @Override
            public void onFailure(Throwable e) {
                toCommonRequest(outer);
            }

            @Override
            public void onSuccess(Object o) {
                // Ticks arrive boxed as Object; the cast selects the Long overload below, and a
                // value of another type would throw ClassCastException.
                onSuccess((Long) o);
            }

            public void onSuccess(Long value) {
                toCommonRequest(outer);
            }
        };
    }

    public IntervalConfig(CompositeDisposable compositeDisposable) {
        IntervalConfig outer = this;
        commonObserver = new CommonObserver(compositeDisposable) {
            @Override
            public void onFailure(Throwable e) {
                toCommonRequest(outer);
            }

            @Override
            public void onSuccess(Object o) {
                onSuccess((Long) o);
            }

            public void onSuccess(Long value) {
                toCommonRequest(outer);
            }
        };
    }

    public static IntervalListener toCommonRequest(IntervalConfig config) {
        return null;
    }

    /**
     * Does nothing before onSubscribe has run. Unlike completion or error in CommonObserver, this
     * does not remove the handle from the CompositeDisposable.
     */
    public void disposable() {
        if (commonObserver != null) {
            Disposable disposable = commonObserver.getDisposable();
            if (disposable != null) {
                disposable.dispose();
            }
        }
    }

    public interface IntervalListener {


    }

    public void setOnRxInterval(IntervalListener listener) {

    }

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public CommonObserver getCommonObserver() {
        return commonObserver;
    }

    public long getInitialDelay() {
        return initialDelay;
    }

    public void setInitialDelay(long initialDelay) {
        this.initialDelay = initialDelay;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public TimeUnit getUnit() {
        return unit;
    }

    public void setUnit(TimeUnit unit) {
        this.unit = unit;
    }
}
