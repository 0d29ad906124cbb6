/*
 * Pairs a continuation with the dispatcher meant for it. resumeWith passes the result straight to
 * the wrapped continuation on the calling thread, without going through the dispatcher; the
 * dispatcher appears only in toString.
 */
package coroutinesinternal;

import app.coroutine.CoroutineDispatcher;
import app.coroutine.JsSessionCloser;

import coroutinecore.Continuation;

/**
 * A continuation resumed through a dispatcher.
 */
public final class DispatchedContinuation<T> implements Continuation<T> {
    public final CoroutineDispatcher dispatcher;
    public final Continuation<T> continuation;

    public DispatchedContinuation(CoroutineDispatcher dispatcher, Continuation<T> continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public void resumeWith(Object result) {
        continuation.resumeWith(result);
    }

    @Override
    public String toString() {
        return "DispatchedContinuation[" + dispatcher + ", " + JsSessionCloser.safeToString(continuation) + ']';
    }
}
