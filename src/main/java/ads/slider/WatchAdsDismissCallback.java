package ads.slider;

import app.gallery.StatusSliderAdapter;
import android.util.Log;

import androidx.fragment.app.k_2;

/**
 * Content callback for the rewarded ad shown from the watch dialog.
 */
public final class WatchAdsDismissCallback extends k_2 {

    public final WatchAdsButtonListener buttonListener;

    public WatchAdsDismissCallback(WatchAdsButtonListener watchAdsButtonListener) {
        this.buttonListener = watchAdsButtonListener;
    }

    @Override
    public final void n() {
        Log.d("StatusSliderAdapter", "Ad was dismissed.");
        StatusSliderAdapter host = this.buttonListener.clickListener.host;
        // A replacement rewarded ad is loaded only on dismissal; a failed show loads none.
        host.loadRewardedAd();
        this.buttonListener.dialog.dismiss();
    }

    @Override
    public final void p() {
        Log.d("StatusSliderAdapter", "Ad failed to show.");
    }

    @Override
    public final void s() {
        Log.d("StatusSliderAdapter", "Ad was shown");
        // The reference is cleared once shown, so a later watch tap skips the ad until a new one
        // loads.
        this.buttonListener.clickListener.host.rewardedAd = null;
    }
}
