package ads.slider;

import app.gallery.StatusSliderAdapter;
import android.util.Log;

import androidx.fragment.app.k_2;

/**
 * Clears host.interstitialAd on dismissal or show failure, so the copy and wallpaper flows then act
 * without an ad.
 */
public final class StatusFullscreenAdCallback extends k_2 {

    public final StatusAdLoader owner;

    public StatusFullscreenAdCallback(StatusAdLoader statusAdLoader) {
        this.owner = statusAdLoader;
    }

    @Override
    public final void m() {
        Log.d("StatusSliderAdapter", "Ad was clicked.");
    }

    @Override
    public final void n() {
        Log.d("StatusSliderAdapter", "Ad dismissed fullscreen content.");
        this.owner.host.interstitialAd = null;
    }

    @Override
    public final void p() {
        Log.e("StatusSliderAdapter", "Ad failed to show fullscreen content.");
        this.owner.host.interstitialAd = null;
    }

    @Override
    public final void q() {
        Log.d("StatusSliderAdapter", "Ad recorded an impression.");
    }

    @Override
    public final void s() {
        Log.d("StatusSliderAdapter", "Ad showed fullscreen content.");
    }
}
