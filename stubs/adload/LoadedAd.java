package adload;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import adcore.RewardListener;

import com.google.android.gms.internal.ads.mb;

/**
 * Stand-in (stubs/): a loaded full-screen ad of Google Mobile Ads, which is not served here. It plays no ad:
 * show() reports, on the main looper, shown, then the reward, then dismissed.
 */
public abstract class LoadedAd {
    public final String adUnitId;
    public androidx.fragment.app.k_2 contentCallback;

    protected LoadedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setContentCallback(androidx.fragment.app.k_2 callback) {
        this.contentCallback = callback;
    }

    public void show(Activity activity, RewardListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Read when the ad plays, so a callback set right after show() still hears of it.
            androidx.fragment.app.k_2 callback = contentCallback;
            if (callback != null) {
                callback.s();
            }
            listener.onRewardEarned(new mb(1, "reward"));
            if (callback != null) {
                callback.n();
            }
        });
    }

    /** Hands the ad to the load callback on the main looper, as the SDK reports loads. */
    protected static void deliver(LoadedAd ad, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoaded(ad));
    }
}
