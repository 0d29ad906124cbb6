/*
 * Handles the quotes activity's fullscreen ad load. Failures are logged with the error's string
 * form, and a loaded ad gets a QuotesFullscreenAdCallback attached.
 */
package ads.slider;

import android.util.Log;

import adcore.AdLoadError;
import adload.LoadCallback;

import com.cyvanor.activity.QuotesSliderMainActivity;

import fullscreen.FullscreenAd;

public final class QuotesRewardedAdLoader extends LoadCallback {

    public final QuotesSliderMainActivity activity;

    public QuotesRewardedAdLoader(QuotesSliderMainActivity quotesSliderMainActivity) {
        this.activity = quotesSliderMainActivity;
    }

    @Override
    public final void onLoadFailed(AdLoadError error) {
        Log.d("secondActivity", error.toString());
        this.activity.getClass();
    }

    @Override
    public final void onLoaded(Object loaded) {
        // The loaded object must be a FullscreenAd, or this cast throws ClassCastException.
        FullscreenAd ad = (FullscreenAd) loaded;
        this.activity.getClass();
        ad.setContentCallback(new QuotesFullscreenAdCallback(this));
    }
}
