package adload;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import adcore.RewardListener;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Stand-in (stubs/): a loaded full-screen ad of Google Mobile Ads, which is not served here. It plays no ad:
 * show() reports, on the main looper, shown, then the reward, then dismissed.
 */
public abstract class LoadedAd {
    public final String adUnitId;
    public FullScreenContentCallback contentCallback;

    protected LoadedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setContentCallback(FullScreenContentCallback callback) {
        this.contentCallback = callback;
    }

    public void show(Activity activity, RewardListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Read when the ad plays, so a callback set right after show() still hears of it.
            FullScreenContentCallback callback = contentCallback;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
            listener.onRewardEarned(new RewardItem(1, "reward"));
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }

    /** Hands the ad to the load callback on the main looper, as the SDK reports loads. */
    protected static void deliver(LoadedAd ad, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoaded(ad));
    }
}
