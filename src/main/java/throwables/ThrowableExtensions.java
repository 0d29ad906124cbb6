/*
 * Forwards to Throwable.addSuppressed, attaching suppressed to target's suppressed list.
 */
package throwables;

public final class ThrowableExtensions {
    public static void addSuppressed(Throwable target, Throwable suppressed) {
        target.addSuppressed(suppressed);
    }
}
