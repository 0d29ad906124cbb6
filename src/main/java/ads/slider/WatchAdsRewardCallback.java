/*
 * Completes the save once the rewarded ad reports an earned reward. It logs, reads the reward's
 * amount and type, calls saveBitmapToGallery on the host and closes the watch dialog.
 */
package ads.slider;

import app.gallery.StatusSliderAdapter;
import android.util.Log;

import adcore.RewardListener;

import com.google.android.gms.ads.rewarded.RewardItem;

public final class WatchAdsRewardCallback implements RewardListener {

    public final WatchAdsButtonListener buttonListener;

    public WatchAdsRewardCallback(WatchAdsButtonListener watchAdsButtonListener) {
        this.buttonListener = watchAdsButtonListener;
    }

    @Override
    public final void onRewardEarned(RewardItem reward) {
        Log.d("TAG", "The user earned the reward.");
        reward.getAmount();
        reward.getType();
        StatusSliderAdapter.saveBitmapToGallery(this.buttonListener.clickListener.host);
        this.buttonListener.dialog.dismiss();
    }
}
