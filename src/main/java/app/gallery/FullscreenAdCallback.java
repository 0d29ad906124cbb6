package app.gallery;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Clears the owning adapter's interstitialAd on dismissal and failure, so later null checks skip showing. The
 * other callbacks only log.
 */
public final class FullscreenAdCallback extends FullScreenContentCallback {

    public final InterstitialLoadCallback loadCallback;

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("StatusSliderAdapter", "Ad dismissed fullscreen content.");
        // The load callback's adapter field reaches StatusSliderAdapter.
        this.loadCallback.adapter.interstitialAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent() {
        Log.e("StatusSliderAdapter", "Ad failed to show fullscreen content.");
        this.loadCallback.adapter.interstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("StatusSliderAdapter", "Ad showed fullscreen content.");
    }

    @Override
    public void onAdImpression() {
        Log.d("StatusSliderAdapter", "Ad recorded an impression.");
    }

    @Override
    public void onAdClicked() {
        Log.d("StatusSliderAdapter", "Ad was clicked.");
    }

    public FullscreenAdCallback(InterstitialLoadCallback loadCallback) {
        super();
        this.loadCallback = loadCallback;
    }
}
