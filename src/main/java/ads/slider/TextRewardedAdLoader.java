/*
 * Handles the text activity's fullscreen ad load. Failures are logged with the error's string
 * form, and a loaded ad gets a TextFullscreenAdCallback attached.
 */
package ads.slider;

import android.util.Log;

import adcore.AdLoadError;
import adload.LoadCallback;

import com.cyvanor.activity.TextQuotesSliderActivity;

import fullscreen.FullscreenAd;

public final class TextRewardedAdLoader extends LoadCallback {

    public final TextQuotesSliderActivity activity;

    public TextRewardedAdLoader(TextQuotesSliderActivity textQuotesSliderActivity) {
        this.activity = textQuotesSliderActivity;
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
        ad.setContentCallback(new TextFullscreenAdCallback(this));
    }
}
