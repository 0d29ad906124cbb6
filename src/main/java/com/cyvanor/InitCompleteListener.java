package com.cyvanor;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * onInitializationComplete() is empty, so nothing runs when it is called; MainActivity passes it to
 * MobileAds.initialize.
 */
public final class InitCompleteListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete() {
    }
}
