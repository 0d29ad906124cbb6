package com.google.android.gms.internal.ads;

/**
 * Stand-in (stubs/): the native ad options of Google Mobile Ads (shrunk name qm); the values are kept as given.
 */
public final class qm {
    public final Object[] values;

    public qm(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
            int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
            int swipeGestureDirection, boolean tapsAllowed) {
        this.values = new Object[] {version, returnUrlsForImageAssets, imageOrientation, requestMultipleImages,
                adChoicesPlacement, videoOptions, customMuteThisAd, mediaAspectRatio, swipeGestureDirection, tapsAllowed};
    }
}
