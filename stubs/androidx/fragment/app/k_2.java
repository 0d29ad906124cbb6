package androidx.fragment.app;

/**
 * Stand-in (stubs/): the full-screen content callback of Google Mobile Ads (shrunk name k_2): m clicked,
 * n dismissed, p failed to show, q impression, s shown.
 */
public abstract class k_2 {
    public void m() {
    }

    public void n() {
    }

    public void p() {
    }

    public void q() {
    }

    public void s() {
    }
}
