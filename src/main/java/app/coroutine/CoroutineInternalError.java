/*
 * Error type that passes its message and cause straight to Error.
 */
package app.coroutine;

public final class CoroutineInternalError extends Error {
    public CoroutineInternalError(String message, Throwable cause) {
        super(message, cause);
    }
}
