/*
 * Handles the watch button in the save dialog. It first saves a screenshot of the slide. Only if
 * that returns non-null and a rewarded ad is loaded does it show the ad, with callbacks for the
 * reward and for dismissal.
 */
package ads.slider;

import app.gallery.StatusSliderAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import reward.RewardAd;

public final class WatchAdsButtonListener implements View.OnClickListener {

    public final WatchAdsClickListener clickListener;
    public final Dialog dialog;

    public WatchAdsButtonListener(WatchAdsClickListener watchAdsClickListener, Dialog dialog) {
        this.clickListener = watchAdsClickListener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (StatusSliderAdapter.saveScreenshot(clickListener.host, clickListener.host.context, this.clickListener.holder.mainLayout) != null) {
            RewardAd rewardedAd = this.clickListener.host.rewardedAd;
            // If the screenshot or the ad is missing, nothing happens and the dialog stays open.
            if (rewardedAd != null) {
                rewardedAd.show((Activity) this.clickListener.host.context, new WatchAdsRewardCallback(this));
                this.clickListener.host.rewardedAd.setContentCallback(new WatchAdsDismissCallback(this));
            }
        }
    }
}
