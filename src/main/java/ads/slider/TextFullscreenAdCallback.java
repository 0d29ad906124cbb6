package ads.slider;

import android.util.Log;

import androidx.fragment.app.k_2;

/**
 * Attached to each FullscreenAd that TextRewardedAdLoader receives. Every override logs under
 * secondActivity; two also touch the owner's activity and throw if it is null.
 */
public final class TextFullscreenAdCallback extends k_2 {

    public final TextRewardedAdLoader owner;

    public TextFullscreenAdCallback(TextRewardedAdLoader textRewardedAdLoader) {
        this.owner = textRewardedAdLoader;
    }

    @Override
    public final void m() {
        Log.d("secondActivity", "Ad was clicked.");
    }

    @Override
    public final void n() {
        Log.d("secondActivity", "Ad dismissed fullscreen content.");
        this.owner.activity.getClass();
    }

    @Override
    public final void p() {
        Log.e("secondActivity", "Ad failed to show fullscreen content.");
        this.owner.activity.getClass();
    }

    @Override
    public final void q() {
        Log.d("secondActivity", "Ad recorded an impression.");
    }

    @Override
    public final void s() {
        Log.d("secondActivity", "Ad showed fullscreen content.");
    }
}
