package m4;

/**
 * Stand-in (stubs/): an ad SDK type that MainActivity only declares a field of (shrunk name q0_2).
 */
public final class q0_2 {
}
