/*
 * Bridges an OutcomeReceiver callback to a continuation, resuming it once with either the result
 * or a failure built from the error.
 */
package calralin;

import android.os.OutcomeReceiver;

import checks.NullChecks;
import coroutinecore.Continuation;
import coroutines.CancellableContinuationImpl;
import failures.Failures;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ContinuationOutcomeReceiver<R, E extends Throwable> extends AtomicBoolean
    implements OutcomeReceiver<R, E> {

    public final Continuation<R> continuation;

    public ContinuationOutcomeReceiver(CancellableContinuationImpl continuation) {
        super(false);
        this.continuation = continuation;
    }

    @Override
    public final void onError(E error) {
        NullChecks.checkParameterNotNull(error, "error");
        // compareAndSet lets only the first callback resume the continuation, so any later
        // onResult or onError sees true and does nothing.
        if (compareAndSet(false, true)) {
            continuation.resumeWith(Failures.createFailure(error));
        }
    }

    @Override
    public final void onResult(R result) {
        if (compareAndSet(false, true)) {
            continuation.resumeWith(result);
        }
    }

    @Override
    public final String toString() {
        // Reports whether an outcome has already arrived.
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
