package ads.slider;

import com.google.android.gms.internal.ads.kw;

import nativeads.NativeContent;

/**
 * Native ad listener that keeps no reference to the loaded ad and shows nothing.
 */
public final class AdStateListener implements NativeContent.OnLoadedListener {

    public final QuotesSliderAdapter host;

    public AdStateListener(QuotesSliderAdapter quotesSliderAdapter) {
        this.host = quotesSliderAdapter;
    }

    @Override
    public final void onLoaded(kw ad) {
        this.host.getClass();
    }
}
