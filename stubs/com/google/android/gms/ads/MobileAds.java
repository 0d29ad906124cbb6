package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in (stubs/): Google Mobile Ads' entry point. Initialising calls the listener on the main looper.
 */
public final class MobileAds {
    public static void a(Context context, s3.c listener) {
        new Handler(Looper.getMainLooper()).post(listener::a);
    }
}
