/*
 * Handles the watch button in the watch-ad dialog. It saves the row's screenshot first, then shows
 * a rewarded ad if one is loaded, with RewardEarnedListener for the reward and
 * WatchAdFullscreenCallback for the ad's lifecycle.
 */
package app.gallery;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import reward.RewardAd;

import java.io.File;

public final class WatchAdButtonListener implements View.OnClickListener {
    public final WatchAdsSaveClickListener owner;
    public final Dialog dialog;

    @Override
    public void onClick(View view) {
        // The save runs before any ad check, so a file is written even when no ad is shown.
        File downloadImage = BooksQuoteAdapter.saveScreenshot(this.owner.adapter, this.owner.adapter.context, this.owner.holder.mainLayout);

        // If the save returned null or no rewarded ad is loaded, nothing else happens and the
        // dialog stays open.
        if (downloadImage != null)
            if (this.owner.adapter.rewardedAd != null) {

                RewardAd rewardedAd = this.owner.adapter.rewardedAd;

                Activity activity = (Activity) this.owner.adapter.context;
                rewardedAd.show(activity, new RewardEarnedListener(this));

                // Attached after show is called; the dialog is closed only from this callback's
                // dismissal handler.
                this.owner.adapter.rewardedAd.setContentCallback(new WatchAdFullscreenCallback(this));
            }

    }

    public WatchAdButtonListener(WatchAdsSaveClickListener owner, Dialog dialog) {
        super();
        this.owner = owner;
        this.dialog = dialog;
    }
}
