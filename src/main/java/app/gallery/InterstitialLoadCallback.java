package app.gallery;

import android.util.Log;

/**
 * Stores each loaded object in the adapter and attaches FullscreenAdCallback before it can be
 * shown.
 */
public final class InterstitialLoadCallback extends x3.b_2 {
    public final StatusSliderAdapter adapter;


    @Override
    public void r(final Object obj) {
        f4.a interstitialAd = (f4.a) obj;
        this.adapter.interstitialAd = interstitialAd;
        interstitialAd.c(new FullscreenAdCallback(this));
    }

    @Override
    public void o(n3.i_2 error) {
        Log.d("StatusSliderAdapter", error.toString());
        // Cleared so callers never show an ad from an older load.
        this.adapter.interstitialAd = null;
    }

    public InterstitialLoadCallback(StatusSliderAdapter adapter) {
        super();
        this.adapter = adapter;
    }
}
