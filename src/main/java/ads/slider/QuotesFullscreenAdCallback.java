/*
 * Logs each fullscreen lifecycle event of the quotes ad under the tag secondActivity. Failure to
 * show goes to the error log; the other events go to debug.
 */
package ads.slider;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class QuotesFullscreenAdCallback extends FullScreenContentCallback {

    /**
     * The loader that created this callback; only its activity field is read.
     */
    public final QuotesRewardedAdLoader owner;

    public QuotesFullscreenAdCallback(QuotesRewardedAdLoader quotesRewardedAdLoader) {
        this.owner = quotesRewardedAdLoader;
    }

    @Override
    public final void onAdClicked() {
        Log.d("secondActivity", "Ad was clicked.");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("secondActivity", "Ad dismissed fullscreen content.");
        // Dismissal and show failure reach the activity through the owning loader but change no
        // state.
        this.owner.activity.getClass();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        Log.e("secondActivity", "Ad failed to show fullscreen content.");
        this.owner.activity.getClass();
    }

    @Override
    public final void onAdImpression() {
        Log.d("secondActivity", "Ad recorded an impression.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("secondActivity", "Ad showed fullscreen content.");
    }
}
