package fullscreen;

import android.content.Context;

import adload.LoadCallback;
import adload.LoadedAd;

/**
 * Stand-in (stubs/): a rewarded interstitial ad of Google Mobile Ads. load() always succeeds with a stand-in ad.
 */
public final class FullscreenAd extends LoadedAd {
    private FullscreenAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, n3.e_2 request, LoadCallback callback) {
        deliver(new FullscreenAd(adUnitId), callback);
    }
}
