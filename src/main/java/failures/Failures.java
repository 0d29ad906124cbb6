package failures;

/**
 * A failed result, told apart from a value by results.ResultValues.exceptionOrNull.
 */
public final class Failures {
    public static final class Failure {
        public final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    public static Object createFailure(Throwable exception) {
        return new Failure(exception);
    }
}
