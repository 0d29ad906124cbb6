/*
 * Implements b4.b_2.c for a StatusSliderAdapter host; a receives a kw form error and does nothing
 * with it.
 */
package app.gallery;

import com.google.android.gms.internal.ads.kw;

public final class ConsentResultListener implements b4.b_2.c {
    public final StatusSliderAdapter host;

    public ConsentResultListener(StatusSliderAdapter host) {
        this.host = host;
    }

    @Override
    public final void a(kw formError) {
    }
}
