package fullscreen;

import android.content.Context;

import adload.LoadCallback;
import adload.LoadedAd;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in (stubs/): a rewarded interstitial ad of Google Mobile Ads. load() always succeeds with a stand-in ad.
 */
public final class FullscreenAd extends LoadedAd {
    private FullscreenAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, LoadCallback callback) {
        deliver(new FullscreenAd(adUnitId), callback);
    }
}
