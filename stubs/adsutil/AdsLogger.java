package adsutil;

import android.util.Log;

/**
 * Stand-in (stubs/): the logger of Google Mobile Ads.
 */
public final class AdsLogger {
    public static void log(String message) {
        Log.d("Ads", message);
    }
}
