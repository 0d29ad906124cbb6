/*
 * Holds the app's default dispatcher, the single DefaultScheduler instance.
 */
package app.coroutine;

import coroutinescheduling.DefaultScheduler;

public final class Dispatchers {
    public static final DefaultScheduler DEFAULT = DefaultScheduler.INSTANCE;
}
