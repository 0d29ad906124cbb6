package app.coroutine;

import coroutinecore.CoroutineContext;

/**
 * A job in a context, found under Key.INSTANCE.
 */
public interface Job extends CoroutineContext.Element {
    final class Key implements CoroutineContext.Key<Job> {
        public static final Key INSTANCE = new Key();
    }
}
