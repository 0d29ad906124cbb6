package app.gallery;

import android.util.Log;

import adcore.RewardListener;

import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * When the reward is earned, saves the captured image to the gallery and closes the watch-ad
 * dialog. Built either from the slider's WatchAdClickListener or from the list's
 * WatchAdButtonListener; the other field is null.
 */
public final class RewardEarnedListener implements RewardListener {
    public final WatchAdClickListener watchListener;
    public final WatchAdButtonListener owner;

    public RewardEarnedListener(WatchAdClickListener watchListener) {
        this.watchListener = watchListener;
        this.owner = null;
    }

    /**
     * Writes the gallery copy from the bitmap that WatchAdButtonListener's saveScreenshot call left
     * in the adapter, then closes the dialog.
     */
    public RewardEarnedListener(WatchAdButtonListener owner) {
        this.watchListener = null;
        this.owner = owner;
    }

    @Override
    public final void onRewardEarned(RewardItem rewardItem) {
        Log.d("TAG", "The user earned the reward.");
        rewardItem.getAmount();
        rewardItem.getType();
        if (this.owner != null) {
            BooksQuoteAdapter.saveBitmapToGallery(this.owner.owner.adapter);
            this.owner.dialog.dismiss();
            return;
        }
        StatusSliderAdapter.saveBitmapToGallery(this.watchListener.saveListener.host);
        watchListener.dialog.dismiss();
    }
}
