package q6;

/**
 * Stand-in (stubs/): a library type that MainActivity only declares a field of (shrunk name a).
 */
public final class a {
}
