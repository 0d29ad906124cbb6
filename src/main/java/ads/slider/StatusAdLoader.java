package ads.slider;

import app.gallery.StatusSliderAdapter;
import android.util.Log;

import adcore.AdLoadError;
import adload.LoadCallback;

import fullscreen.FullscreenAd;

/**
 * Loads the host's fullscreen ad. Success stores it in host.interstitialAd; failure sets that field
 * to null.
 */
public final class StatusAdLoader extends LoadCallback {

    public final StatusSliderAdapter host;

    public StatusAdLoader(StatusSliderAdapter host) {
        this.host = host;
    }

    @Override
    public final void onLoadFailed(AdLoadError error) {
        Log.d("StatusSliderAdapter", error.toString());
        this.host.interstitialAd = null;
    }

    @Override
    public final void onLoaded(Object loaded) {
        FullscreenAd ad = (FullscreenAd) loaded;
        host.interstitialAd = ad;
        // This callback clears the field again once the ad is dismissed or fails to show.
        ad.setContentCallback(new StatusFullscreenAdCallback(this));
    }
}
