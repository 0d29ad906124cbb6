/*
 * Tracks the rewarded ad shown from the watch dialog. Once the ad is shown it clears
 * host.rewardedAd; on dismissal it asks the host to load another and closes the dialog.
 */
package ads.slider;

import app.gallery.StatusSliderAdapter;
import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class WatchAdsDismissCallback extends FullScreenContentCallback {

    public final WatchAdsButtonListener buttonListener;

    public WatchAdsDismissCallback(WatchAdsButtonListener watchAdsButtonListener) {
        this.buttonListener = watchAdsButtonListener;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("StatusSliderAdapter", "Ad was dismissed.");
        StatusSliderAdapter host = this.buttonListener.clickListener.host;
        host.loadRewardedAd();
        this.buttonListener.dialog.dismiss();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        // A show failure is only logged; the dialog stays open and host.rewardedAd keeps its
        // value.
        Log.d("StatusSliderAdapter", "Ad failed to show.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("StatusSliderAdapter", "Ad was shown");
        // Clearing the field makes WatchAdsButtonListener skip showing until a new ad is stored.
        this.buttonListener.clickListener.host.rewardedAd = null;
    }
}
