package com.google.android.gms.ads.initialization;

/**
 * Stand-in (stubs/): the initialisation listener of Google Mobile Ads.
 */
public interface OnInitializationCompleteListener {
    void onInitializationComplete();
}
