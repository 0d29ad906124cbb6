/*
 * Provides the single default dispatcher; its toString gives the name that
 * DispatchedContinuation's toString shows.
 */
package coroutinescheduling;

import app.coroutine.CoroutineDispatcher;

/**
 * The default dispatcher.
 */
public final class DefaultScheduler extends CoroutineDispatcher {
    public static final DefaultScheduler INSTANCE = new DefaultScheduler();

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
