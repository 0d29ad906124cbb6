/*
 * Follows the rewarded ad shown from WatchAdClickListener through its full-screen events and logs
 * each one under the StatusSliderAdapter tag. Once the ad is on screen, the host's rewardedAd is
 * cleared. After the user closes the ad, a fresh ad is requested and the watch-ad dialog is
 * closed.
 */
package app.gallery;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdDisplayCallback extends FullScreenContentCallback {
    public final WatchAdClickListener watchListener;

    public AdDisplayCallback(WatchAdClickListener watchListener) {
        this.watchListener = watchListener;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("StatusSliderAdapter", "Ad was dismissed.");
        this.watchListener.saveListener.host.loadRewardedAd();
        this.watchListener.dialog.dismiss();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        Log.d("StatusSliderAdapter", "Ad failed to show.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("StatusSliderAdapter", "Ad was shown");
        this.watchListener.saveListener.host.rewardedAd = null;
    }
}
