package ads.slider;

import android.util.Log;

import adcore.AdLoadError;
import adload.LoadCallback;

import fullscreen.FullscreenAd;

/**
 * Loads the host's fullscreen ad. Success stores it in host.fullscreenAd; failure sets that field
 * to null.
 */
public final class StatusAdLoader extends LoadCallback {

    public final QuotesSliderAdapter host;

    public StatusAdLoader(QuotesSliderAdapter quotesSliderAdapter) {
        this.host = quotesSliderAdapter;
    }

    @Override
    public final void onLoadFailed(AdLoadError error) {
        Log.d("StatusSliderAdapter", error.toString());
        this.host.fullscreenAd = null;
    }

    @Override
    public final void onLoaded(Object loaded) {
        FullscreenAd ad = (FullscreenAd) loaded;
        QuotesSliderAdapter quotesSliderAdapter = this.host;
        quotesSliderAdapter.fullscreenAd = ad;
        // This callback clears the field again once the ad is dismissed or fails to show.
        ad.setContentCallback(new StatusFullscreenAdCallback(this));
    }
}
