/*
 * Media-scan completion callback that ignores both the scanned path and the returned Uri.
 */
package app.gallery;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {

    }
}
