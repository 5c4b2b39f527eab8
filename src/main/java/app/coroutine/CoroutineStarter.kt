/*
 * Starts coroutines so that their first step is dispatched through the context's continuation
 * interceptor with cancellation honored. Each overload either builds an unintercepted continuation
 * from a suspend lambda or takes one it is given. It then intercepts that continuation and resumes
 * it with Unit. Any throw during that start is reported to the completion as a failure and then
 * rethrown to the caller.
 */
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.internal.resumeCancellableWith

object CoroutineStarter {
    // Reports the failure to the completion and rethrows it.
    @JvmStatic
    fun resumeWithException(completion: Continuation<*>, exception: Throwable) {
        // Completing first means the awaiting continuation sees the failure, even though the
        // caller also receives the exception.
        completion.resumeWith(Result.failure(exception))
        throw exception
    }

    @JvmStatic
    fun <T> startCoroutineCancellable(
        receiver: suspend () -> T,
        completion: Continuation<T>
    ) {
        try {
            val coroutine = receiver.createCoroutineUnintercepted(completion)
                .intercepted()
            coroutine.resumeCancellableWith(Result.success(Unit))
        } catch (e: Throwable) {
            resumeWithException(completion, e)
        }
    }

    @JvmStatic
    fun <R, T> startCoroutineCancellable(
        receiver: suspend (R) -> T,
        receiverValue: R,
        completion: Continuation<T>,
        onCancellation: ((cause: Throwable) -> Unit)? = null
    ) {
        try {
            val coroutine = receiver.createCoroutineUnintercepted(receiverValue, completion)
                .intercepted()
            // onCancellation is passed along with the resume for the cancellable dispatch path to
            // use.
            coroutine.resumeCancellableWith(Result.success(Unit), onCancellation)
        } catch (e: Throwable) {
            resumeWithException(completion, e)
        }
    }

    @JvmStatic
    fun startCoroutineCancellable(
        suspendRunnable: Continuation<Unit>,
        completion: Continuation<*>
    ) {
        try {
            val coroutine = suspendRunnable.intercepted()
            coroutine.resumeCancellableWith(Result.success(Unit))
        } catch (e: Throwable) {
            resumeWithException(completion, e)
        }
    }
}
