package coroutinesinternal;

import coroutinecore.CoroutineContext;

/**
 * A coroutine scope over a context.
 */
public final class ContextScope {
    public final CoroutineContext coroutineContext;

    public ContextScope(CoroutineContext context) {
        this.coroutineContext = context;
    }
}
