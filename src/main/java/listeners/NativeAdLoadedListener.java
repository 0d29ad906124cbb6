package listeners;

import android.util.Log;

import com.cyvanor.MainActivity;
import com.google.android.gms.internal.ads.kw;

import nativeads.NativeContent;

/**
 * MainActivity's native ad listener; it keeps no reference to the loaded ad.
 */
public final class NativeAdLoadedListener implements NativeContent.OnLoadedListener {
    public final MainActivity activity;

    public NativeAdLoadedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoaded(kw ad) {
        Log.d("MainActivity", "Native ad loaded");
    }
}
