package reward;

import android.content.Context;

import adload.LoadCallback;
import adload.LoadedAd;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in (stubs/): a rewarded ad of Google Mobile Ads. load() always succeeds with a stand-in ad.
 */
public final class RewardAd extends LoadedAd {
    private RewardAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, LoadCallback callback) {
        deliver(new RewardAd(adUnitId), callback);
    }
}
