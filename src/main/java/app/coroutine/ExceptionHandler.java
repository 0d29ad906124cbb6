/*
 * Context element that handles uncaught exceptions, found in a CoroutineContext through the single
 * key ExceptionHandlerKey.INSTANCE, whose handler may throw reflective access exceptions.
 */
package app.coroutine;

import coroutinecore.CoroutineContext;

import java.lang.reflect.InvocationTargetException;

public interface ExceptionHandler extends CoroutineContext.Element {

    public static final class ExceptionHandlerKey implements CoroutineContext.Key<ExceptionHandler> {
        /**
         * One shared instance serves as the lookup key for every handler.
         */
        public static final ExceptionHandlerKey INSTANCE = new ExceptionHandlerKey();
    }

    /**
     * Handles an uncaught exception in the given context.
     */
    void handleException(CoroutineContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException;
}
