package app.gallery;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Showing clears rewardedAd so the same ad is not shown twice. Dismissal reloads and closes the
 * dialog. Failure only logs, leaving both untouched.
 */
public final class WatchAdFullscreenCallback extends FullScreenContentCallback {
    public final WatchAdButtonListener owner;

    public WatchAdFullscreenCallback(WatchAdButtonListener owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("booksquoteadapter", "Ad was dismissed.");
        this.owner.owner.adapter.loadRewardedAd();
        this.owner.dialog.dismiss();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("booksquoteadapter", "Ad was shown");
        this.owner.owner.adapter.rewardedAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent() {
        Log.d("booksquoteadapter", "Ad failed to show.");
    }
}
