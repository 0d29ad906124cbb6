/*
 * Receives the result of an interstitial load for StatusSliderAdapter. A loaded ad is stored on
 * the adapter and given a FullscreenAdCallback that clears it again later. A failed load is logged
 * and clears the slot.
 */
package app.gallery;

import android.util.Log;
import fullscreen.FullscreenAd;
import adload.LoadCallback;
import adcore.AdLoadError;

public final class InterstitialLoadCallback extends LoadCallback {
    public final StatusSliderAdapter adapter;


    @Override
    public void onLoaded(final Object obj) {
        // The loaded object must be a FullscreenAd, or this cast throws ClassCastException.
        FullscreenAd interstitialAd = (FullscreenAd) obj;
        this.adapter.interstitialAd = interstitialAd;
        interstitialAd.setContentCallback(new FullscreenAdCallback(this));
    }

    @Override
    public void onLoadFailed(AdLoadError error) {
        Log.d("StatusSliderAdapter", error.toString());
        this.adapter.interstitialAd = null;
    }

    public InterstitialLoadCallback(StatusSliderAdapter adapter) {
        super();
        this.adapter = adapter;
    }
}
