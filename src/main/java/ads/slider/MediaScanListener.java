package ads.slider;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Passed where a scan callback is required; path and uri are ignored.
 */
public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // Nothing to do once the scan has finished.
    }
}
