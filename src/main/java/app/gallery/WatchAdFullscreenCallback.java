package app.gallery;

import android.util.Log;

/**
 * s clears rewardedAd so the same ad is not shown twice. n reloads and closes the dialog. p only
 * logs, leaving both untouched.
 */
public final class WatchAdFullscreenCallback extends androidx.fragment.app.k_2 {
    public final WatchAdButtonListener owner;

    public WatchAdFullscreenCallback(WatchAdButtonListener owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void n() {
        Log.d("booksquoteadapter", "Ad was dismissed.");
        this.owner.owner.adapter.loadRewardedAd();
        this.owner.dialog.dismiss();
    }

    @Override
    public void s() {
        Log.d("booksquoteadapter", "Ad was shown");
        this.owner.owner.adapter.rewardedAd = null;
    }

    @Override
    public void p() {
        Log.d("booksquoteadapter", "Ad failed to show.");
    }
}
