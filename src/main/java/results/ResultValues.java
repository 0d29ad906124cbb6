package results;

import failures.Failures;

public final class ResultValues {
    /** The exception of a failed result, null for a value. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Failures.Failure ? ((Failures.Failure) result).exception : null;
    }
}
