package coroutines;

import coroutinecore.Continuation;

/**
 * A continuation that keeps the result it is resumed with; it can be resumed only once.
 */
public class CancellableContinuationImpl<T> implements Continuation<T> {
    public Object result;
    public boolean resumed;

    @Override
    public void resumeWith(Object result) {
        if (resumed) {
            throw new IllegalStateException("Already resumed, but proposed with update " + result);
        }
        this.resumed = true;
        this.result = result;
    }
}
