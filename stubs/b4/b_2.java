package b4;

import com.google.android.gms.internal.ads.kw;

/**
 * Stand-in (stubs/): the consent SDK's form callbacks (shrunk name b_2).
 */
public final class b_2 {
    public interface c {
        void a(kw formError);
    }
}
