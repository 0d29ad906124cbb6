package exceptionhandling;

import coroutinecore.CoroutineContext;

/**
 * The global handler: the current thread's uncaught exception handler.
 */
public final class CoroutineExceptionHandlerImpl {
    public static void handleCoroutineExceptionImpl(CoroutineContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
