package coroutinesinternal;

import app.coroutine.MainDispatcher;

/**
 * Holds the main dispatcher that the platform provides.
 */
public final class MainDispatcherLoader {
    public static MainDispatcher dispatcher;
}
