/*
 * Handles the Watch button of the save dialog: it captures the slide layout, then shows the host's
 * rewarded ad. RewardEarnedListener saves the image to the gallery, and AdDisplayCallback handles
 * the ad's screen events.
 */
package app.gallery;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public final class WatchAdClickListener implements View.OnClickListener {
    public final SaveImageClickListener saveListener;
    public final Dialog dialog;

    public WatchAdClickListener(SaveImageClickListener saveListener, Dialog dialog) {
        this.saveListener = saveListener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        boolean saveResult = StatusSliderAdapter.saveScreenshot(this.saveListener.host,
                this.saveListener.host.context, this.saveListener.item.mainLayout) != null;
        if (saveResult) {
            // With no ad loaded, the capture is made but nothing else happens, and the dialog
            // stays open.
            if (this.saveListener.host.rewardedAd != null) {
                this.saveListener.host.rewardedAd.show((Activity) this.saveListener.host.context,
                        new RewardEarnedListener(this));
                this.saveListener.host.rewardedAd.setContentCallback(new AdDisplayCallback(this));
            }
        }
    }
}
