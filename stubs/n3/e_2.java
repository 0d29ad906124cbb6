package n3;

/**
 * Stand-in (stubs/): an ad request of Google Mobile Ads (shrunk name e_2), built from its builder a.
 */
public final class e_2 {
    public e_2(a builder) {
    }

    public static final class a {
    }
}
