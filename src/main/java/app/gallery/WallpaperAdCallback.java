/*
 * Runs when the wallpaper dialog's countdown finishes, closes the dialog and obtains the
 * WallpaperManager. It then either shows the host's interstitial ad and leaves setting the
 * wallpaper to WallpaperSetListener, or, with no ad loaded, captures the slide layout at once and
 * sets the host's bitmap as the wallpaper.
 */
package app.gallery;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.os.Build;
import android.widget.Toast;


import countdown.CountdownListener;

import java.io.IOException;

public final class WallpaperAdCallback implements CountdownListener {
    public final WallpaperClickListener listener;
    public final Dialog dialog;

    public WallpaperAdCallback(WallpaperClickListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public final void onFinished() {
        // The dialog is closed first, in both branches, so it never sits over the ad.
        this.dialog.dismiss();
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this.listener.host.context);
        StatusSliderAdapter statusAdapter = this.listener.host;
        // host.context is cast to Activity for show; any other context type fails the cast.
        if (statusAdapter.interstitialAd != null) {
            // Show interstitial ad and set wallpaper after ad
            statusAdapter.interstitialAd.show((Activity) statusAdapter.context,
                    new WallpaperSetListener(this, wallpaperManager));
        } else {
            // Just set wallpaper without showing ad
            StatusSliderAdapter.captureLayoutToFile(statusAdapter, statusAdapter.context,
                    this.listener.item.mainLayout);
            // setBitmap reads host.bitmap after the capture call. A NullPointerException or
            // IOException from either branch is caught and reported with a failure toast instead
            // of the success toast.
            try {
                // From API 24 on, setBitmap gets no crop hint and allows backup; older releases call
                // setBitmap(bitmap).
                if (Build.VERSION.SDK_INT >= 24) {
                    wallpaperManager.setBitmap(this.listener.host.bitmap, null, true);
                    Toast.makeText(this.listener.host.context, "Wallpaper Set Successfully", Toast.LENGTH_LONG).show();
                } else {
                    wallpaperManager.setBitmap(this.listener.host.bitmap);
                    Toast.makeText(this.listener.host.context, "Wallpaper Set Successfully", Toast.LENGTH_LONG).show();
                }
            } catch (NullPointerException | IOException e) {
                e.printStackTrace();
                Toast.makeText(this.listener.host.context, "Wallpaper could not be set", Toast.LENGTH_LONG).show();
            }
        }
    }
}
