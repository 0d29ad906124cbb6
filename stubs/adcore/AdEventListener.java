package adcore;

/**
 * Stand-in (stubs/): the ad listener of Google Mobile Ads (banner and native ad events).
 */
public abstract class AdEventListener {
    public void onAdFailed(AdLoadError error) {
    }

    public void onAdLoaded() {
    }
}
