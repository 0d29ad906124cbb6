/*
 * Ad event listener that ignores load failures by doing nothing.
 */
package ads.slider;

import adcore.AdEventListener;
import adcore.AdLoadError;

public final class EmptyAdListener extends AdEventListener {
    @Override
    public final void onAdFailed(AdLoadError error) {
    }
}
