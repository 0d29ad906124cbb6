/*
 * Clears the interstitial slot on the adapter reached through its load callback when the
 * full-screen ad is dismissed or fails to show, and only logs the shown, impression and click
 * events.
 */
package app.gallery;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Same behaviour as FullscreenAdCallback but for BooksQuoteAdapter. Dismissal and failure clear interstitialAd,
 * so CopyDialogCallback falls back to copying directly.
 */
public final class BooksFullscreenAdCallback extends FullScreenContentCallback {
    /**
     * Used only to reach its adapter field; no other member of the load callback is read here.
     */
    public final BooksInterstitialLoadCallback loadCallback;

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("booksquoteadapter", "Ad dismissed fullscreen content.");
        this.loadCallback.adapter.interstitialAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent() {
        Log.e("booksquoteadapter", "Ad failed to show fullscreen content.");
        // Failure clears the slot the same way dismissal does, so an ad that could not be shown is
        // not offered again.
        this.loadCallback.adapter.interstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("booksquoteadapter", "Ad showed fullscreen content.");
    }

    @Override
    public void onAdImpression() {
        Log.d("booksquoteadapter", "Ad recorded an impression.");
    }

    @Override
    public void onAdClicked() {
        Log.d("booksquoteadapter", "Ad was clicked.");
    }

    public BooksFullscreenAdCallback(BooksInterstitialLoadCallback loadCallback) {
        super();
        this.loadCallback = loadCallback;
    }
}
