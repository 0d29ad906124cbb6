package nativeads;

import com.google.android.gms.internal.ads.kw;

/**
 * Stand-in (stubs/): the native ad callbacks of Google Mobile Ads.
 */
public final class NativeContent {
    public interface OnLoadedListener {
        void onLoaded(kw ad);
    }
}
