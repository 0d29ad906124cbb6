package com.google.android.gms.internal.ads;

import android.util.Log;

/**
 * Stand-in (stubs/): the error log of Google Mobile Ads (shrunk name y20).
 */
public final class y20 {
    public static void h(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
