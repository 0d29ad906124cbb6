package app.gallery;

import android.util.Log;

/**
 * Clears the owning adapter's interstitialAd on n and p, so later null checks skip showing. The
 * other callbacks only log.
 */
public final class FullscreenAdCallback extends androidx.fragment.app.k_2 {

    public final InterstitialLoadCallback loadCallback;

    @Override
    public void n() {
        Log.d("StatusSliderAdapter", "Ad dismissed fullscreen content.");
        // The load callback's adapter field reaches StatusSliderAdapter.
        this.loadCallback.adapter.interstitialAd = null;
    }

    @Override
    public void p() {
        Log.e("StatusSliderAdapter", "Ad failed to show fullscreen content.");
        this.loadCallback.adapter.interstitialAd = null;
    }

    @Override
    public void s() {
        Log.d("StatusSliderAdapter", "Ad showed fullscreen content.");
    }

    @Override
    public void q() {
        Log.d("StatusSliderAdapter", "Ad recorded an impression.");
    }

    @Override
    public void m() {
        Log.d("StatusSliderAdapter", "Ad was clicked.");
    }

    public FullscreenAdCallback(InterstitialLoadCallback loadCallback) {
        super();
        this.loadCallback = loadCallback;
    }
}
