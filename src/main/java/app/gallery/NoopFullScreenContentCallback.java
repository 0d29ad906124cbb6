package app.gallery;

import adcore.AdEventListener;
import adcore.AdLoadError;

/**
 * The error passed to onAdFailed is ignored; nothing is logged or retried.
 */
public final class NoopFullScreenContentCallback extends AdEventListener {
    @Override
    public final void onAdFailed(AdLoadError adError) {

    }
}
