/*
 * Builds a ContextScope from a context, first adding a SupervisorJob with no parent when the
 * context holds no Job.
 */
package app.coroutine;

import coroutinecore.CoroutineContext;
import coroutinesinternal.ContextScope;

public final class CoroutineScopes {
    public static ContextScope createScope(CoroutineContext context) {
        if (context.get(Job.Key.INSTANCE) == null) {
            context = context.plus(new SupervisorJob(null));
        }
        return new ContextScope(context);
    }
}
