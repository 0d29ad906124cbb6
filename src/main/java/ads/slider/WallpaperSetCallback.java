/*
 * Sets the wallpaper once the fullscreen ad reports an earned reward. It uses the WallpaperManager
 * that WallpaperAdCompletion obtained before showing the ad, and its capture and setBitmap steps
 * match the no-ad path there.
 */
package ads.slider;

import app.gallery.StatusSliderAdapter;
import android.app.WallpaperManager;
import android.os.Build;
import android.widget.Toast;

import adcore.RewardListener;

import com.google.android.gms.ads.rewarded.RewardItem;

import java.io.IOException;

public final class WallpaperSetCallback implements RewardListener {

    public final WallpaperAdCompletion completion;
    /**
     * Obtained from host.context at the time the ad was shown; it is not refreshed here.
     */
    public final WallpaperManager manager;

    public WallpaperSetCallback(WallpaperAdCompletion wallpaperAdCompletion, WallpaperManager wallpaperManager) {
        this.completion = wallpaperAdCompletion;
        this.manager = wallpaperManager;
    }

    @Override
    public final void onRewardEarned(RewardItem reward) {
        WallpaperDialogClickListener wallpaperDialogClickListener = this.completion.clickListener;
        // captureLayoutToFile must run first, because both wallpaper paths below read host.bitmap.
        StatusSliderAdapter.captureLayoutToFile(wallpaperDialogClickListener.host, wallpaperDialogClickListener.host.context, wallpaperDialogClickListener.holder.mainLayout);
        try {
            // API 24 and above: setBitmap with no crop hint, backup allowed.
            if (Build.VERSION.SDK_INT >= 24) {
                this.manager.setBitmap(this.completion.clickListener.host.bitmap, null, true);
                Toast.makeText(this.completion.clickListener.host.context, "Wallpaper Set Successfully", Toast.LENGTH_LONG).show();
                return;
            }
            // Below API 24 the single-argument setBitmap is used, with the same success toast.
            this.manager.setBitmap(this.completion.clickListener.host.bitmap);
            Toast.makeText(this.completion.clickListener.host.context, "Wallpaper Set Successfully", Toast.LENGTH_LONG).show();
        } catch (NullPointerException | IOException e) {
            e.printStackTrace();
            Toast.makeText(this.completion.clickListener.host.context, "Wallpaper could not be set", Toast.LENGTH_LONG).show();
        }
    }
}
