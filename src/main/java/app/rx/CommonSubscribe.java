/*
 * Runs consume() when subscribed and passes its outcome to the emitter: a non-null result becomes
 * one onNext and an exception becomes onError.
 */
package app.rx;

import androidx.annotation.NonNull;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 创建事件,并返回处理结果
 */
public abstract class CommonSubscribe implements ObservableOnSubscribe<Object> {
    @Override
    public void subscribe(@NonNull ObservableEmitter<Object> emitter) throws Exception {
        try {
            Object result = consume();
            if (null != result) {
                emitter.onNext(result);
            }
        } catch (Exception e) {
            emitter.onError(e);
        } finally {
            // Runs in finally, so completion is signalled even after an error, and also when
            // consume() returned null and no value was sent.
            emitter.onComplete();
        }
    }

    /**
     * 执行事件
     */
    public abstract Object consume();
}
