package app.gallery;

import android.util.Log;

/**
 * Same behaviour as FullscreenAdCallback but for BooksQuoteAdapter. n and p clear interstitialAd,
 * so CopyDialogCallback falls back to copying directly.
 */
public final class BooksFullscreenAdCallback extends androidx.fragment.app.k_2 {
    public final BooksInterstitialLoadCallback loadCallback;

    @Override
    public void n() {
        Log.d("booksquoteadapter", "Ad dismissed fullscreen content.");
        this.loadCallback.adapter.interstitialAd = null;
    }

    @Override
    public void p() {
        Log.e("booksquoteadapter", "Ad failed to show fullscreen content.");
        this.loadCallback.adapter.interstitialAd = null;
    }

    @Override
    public void s() {
        Log.d("booksquoteadapter", "Ad showed fullscreen content.");
    }

    @Override
    public void q() {
        Log.d("booksquoteadapter", "Ad recorded an impression.");
    }

    @Override
    public void m() {
        Log.d("booksquoteadapter", "Ad was clicked.");
    }

    public BooksFullscreenAdCallback(BooksInterstitialLoadCallback loadCallback) {
        super();
        this.loadCallback = loadCallback;
    }
}
