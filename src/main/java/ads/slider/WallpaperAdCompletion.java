/*
 * Finishes the wallpaper flow when the dialog countdown ends, first closing the dialog. If the
 * host holds a fullscreen ad, it shows the ad and hands the same WallpaperManager to
 * WallpaperSetCallback. Otherwise it captures the slide layout and sets host.bitmap as the
 * wallpaper right away.
 */
package ads.slider;

import app.gallery.StatusSliderAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.os.Build;
import android.widget.Toast;

import countdown.CountdownListener;
import fullscreen.FullscreenAd;

import java.io.IOException;

public final class WallpaperAdCompletion implements CountdownListener {

    public final WallpaperDialogClickListener clickListener;
    public final Dialog dialog;

    public WallpaperAdCompletion(WallpaperDialogClickListener wallpaperDialogClickListener, Dialog dialog) {
        this.clickListener = wallpaperDialogClickListener;
        this.dialog = dialog;
    }

    @Override
    public final void onFinished() {
        this.dialog.dismiss();
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this.clickListener.host.context);
        FullscreenAd ad = this.clickListener.host.interstitialAd;
        if (ad != null) {
            ad.show((Activity) this.clickListener.host.context, new WallpaperSetCallback(this, wallpaperManager));
            return;
        }
        // The capture runs before either setBitmap call, and both of those calls read host.bitmap.
        StatusSliderAdapter.captureLayoutToFile(clickListener.host, clickListener.host.context, clickListener.holder.mainLayout);
        try {
            if (Build.VERSION.SDK_INT >= 24) {
                // API 24 and above pass a null crop hint and allow backup; the returned id is
                // ignored.
                wallpaperManager.setBitmap(this.clickListener.host.bitmap, null, true);
                Toast.makeText(this.clickListener.host.context, "Wallpaper Set Successfully", Toast.LENGTH_LONG).show();
                return;
            }
            wallpaperManager.setBitmap(this.clickListener.host.bitmap);
            Toast.makeText(this.clickListener.host.context, "Wallpaper Set Successfully", Toast.LENGTH_LONG).show();
        } catch (NullPointerException | IOException e) {
            e.printStackTrace();
            Toast.makeText(this.clickListener.host.context, "Wallpaper could not be set", Toast.LENGTH_LONG).show();
        }
    }
}
