package coroutinecore;

/**
 * Resumed with a value, or with a failure made by failures.Failures.
 */
public interface Continuation<T> {
    void resumeWith(Object result);
}
