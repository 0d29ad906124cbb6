/*
 * Receives the native-ad loaded callback for a StatusSliderAdapter; onLoaded does nothing with the
 * kw ad and only dereferences the stored host.
 */
package ads.slider;

import app.gallery.StatusSliderAdapter;
import com.google.android.gms.internal.ads.kw;

import nativeads.NativeContent;

public final class AdStateListener implements NativeContent.OnLoadedListener {

    public final StatusSliderAdapter host;

    public AdStateListener(StatusSliderAdapter host) {
        this.host = host;
    }

    @Override
    public final void onLoaded(kw ad) {
        this.host.getClass();
    }
}
