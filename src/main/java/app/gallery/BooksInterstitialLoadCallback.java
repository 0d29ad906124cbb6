/*
 * Receives the result of the interstitial load started in BooksQuoteAdapter's constructor and
 * keeps the adapter's interstitialAd field in step with it. The field is set to the loaded ad, or
 * to null after a failure, so a null field means no ad is ready.
 */
package app.gallery;

import android.util.Log;

import adcore.AdLoadError;
import adload.LoadCallback;

import fullscreen.FullscreenAd;

/**
 * Stores each loaded ad in BooksQuoteAdapter and attaches BooksFullscreenAdCallback before it can
 * be shown.
 */
public final class BooksInterstitialLoadCallback extends LoadCallback {
    public final BooksQuoteAdapter adapter;

    public BooksInterstitialLoadCallback(BooksQuoteAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onLoaded(Object obj) {
        FullscreenAd interstitialAd = (FullscreenAd) obj;
        this.adapter.interstitialAd = interstitialAd;
        interstitialAd.setContentCallback(new BooksFullscreenAdCallback(this));
    }

    @Override
    public void onLoadFailed(AdLoadError error) {
        Log.d("booksquoteadapter", error.toString());
        this.adapter.interstitialAd = null;
    }
}
