/*
 * Logs the lifecycle of the fullscreen ad that StatusAdLoader stored on the adapter, under the tag
 * StatusSliderAdapter. Show failures go to the error level and other events to debug.
 */
package ads.slider;

import app.gallery.StatusSliderAdapter;
import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Clears host.interstitialAd on dismissal or show failure, so the copy and wallpaper flows then act
 * without an ad.
 */
public final class StatusFullscreenAdCallback extends FullScreenContentCallback {

    /**
     * Gives access to the adapter through the loader; no other loader state is read.
     */
    public final StatusAdLoader owner;

    public StatusFullscreenAdCallback(StatusAdLoader statusAdLoader) {
        this.owner = statusAdLoader;
    }

    @Override
    public final void onAdClicked() {
        Log.d("StatusSliderAdapter", "Ad was clicked.");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("StatusSliderAdapter", "Ad dismissed fullscreen content.");
        // Nothing here loads a replacement, so the field stays null until something stores a new
        // ad.
        this.owner.host.interstitialAd = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        Log.e("StatusSliderAdapter", "Ad failed to show fullscreen content.");
        this.owner.host.interstitialAd = null;
    }

    @Override
    public final void onAdImpression() {
        Log.d("StatusSliderAdapter", "Ad recorded an impression.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("StatusSliderAdapter", "Ad showed fullscreen content.");
    }
}
