/*
 * Adapts observer callbacks to two abstract hooks: each value goes to onSuccess and an error goes
 * to onFailure. On subscribe, the handle is kept in disposable and added to the composite, so the
 * composite's owner can cancel every pending task at once. Completion or error disposes the handle
 * and removes it again, so the composite does not keep finished tasks.
 */
package app.rx;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public abstract class CommonObserver implements Observer {
    public Disposable disposable;
    public CompositeDisposable compositeDisposable;

    /**
     * compositeDisposable may be null; the handle is then tracked only in disposable.
     */
    public CommonObserver(CompositeDisposable compositeDisposable) {
        this.compositeDisposable = compositeDisposable;
    }

    public Disposable getDisposable() {
        return disposable;
    }

    @Override
    public void onComplete() {
        if (disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }
        if (compositeDisposable != null && disposable != null) {
            compositeDisposable.remove(disposable);
        }
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (compositeDisposable != null && disposable != null) {
            compositeDisposable.remove(disposable);
        }
    }

    @Override
    public void onNext(Object o) {
        onSuccess(o);
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        if (compositeDisposable != null) {
            compositeDisposable.add(disposable);
        }
    }

    public abstract void onFailure(Throwable e);

    public abstract void onSuccess(Object o);

}
