package app.coroutine;

/**
 * Base of the dispatchers.
 */
public abstract class CoroutineDispatcher {
}
