package app.coroutine;

import coroutinecore.CoroutineContext;
import exceptionhandling.CoroutineExceptionHandlerImpl;
import throwables.ThrowableExtensions;

public final class CoroutineExceptions {
    /**
     * Sends the exception to the context's handler. Falls back to the global handler when there is
     * no handler or the handler itself throws.
     */
    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        // Invoke an exception handler from the context if present
        try {
            ExceptionHandler handler = context.get(ExceptionHandler.ExceptionHandlerKey.INSTANCE);
            if (handler != null) {
                handler.handleException(context, exception);
                return;
            }
        } catch (Throwable t) {
            // If the handler rethrew the same exception, pass it on unchanged. Otherwise wrap the
            // handler's failure and attach the original as suppressed.
            if (exception != t) {
                RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception", t);
                ThrowableExtensions.addSuppressed(wrapped, exception);
                exception = wrapped;
            }
            CoroutineExceptionHandlerImpl.handleCoroutineExceptionImpl(context, exception);
            return;
        }
        // If a handler is not present in the context, fall back to the global handler
        CoroutineExceptionHandlerImpl.handleCoroutineExceptionImpl(context, exception);
    }
}
