/*
 * Sets the slide as the wallpaper once the interstitial ad shown by WallpaperAdCallback grants its
 * reward. It does the same capture and setBitmap work as that class's no-ad branch.
 */
package app.gallery;

import android.app.WallpaperManager;
import android.os.Build;
import android.widget.Toast;

import com.google.android.gms.ads.rewarded.RewardItem;

import adcore.RewardListener;

import java.io.IOException;

public final class WallpaperSetListener implements RewardListener {
    public final WallpaperAdCallback callback;
    public final WallpaperManager manager;

    public WallpaperSetListener(WallpaperAdCallback callback, WallpaperManager manager) {
        this.callback = callback;
        this.manager = manager;
    }

    @Override
    public final void onRewardEarned(RewardItem reward) {
        StatusSliderAdapter statusAdapter = this.callback.listener.host;
        // The capture happens only now, after the reward, so the layout is read as it stands when
        // the ad grants it.
        StatusSliderAdapter.captureLayoutToFile(statusAdapter, statusAdapter.context, callback.listener.item.mainLayout);
        try {
            // From API 24 on, setBitmap takes no crop hint and allows backup.
            if (Build.VERSION.SDK_INT >= 24) {
                manager.setBitmap(callback.listener.host.bitmap, null, true);
                Toast.makeText(callback.listener.host.context, "Wallpaper Set Successfully", Toast.LENGTH_LONG).show();
            } else {
                manager.setBitmap(callback.listener.host.bitmap);
                Toast.makeText(callback.listener.host.context, "Wallpaper Set Successfully", Toast.LENGTH_LONG).show();
            }
        } catch (NullPointerException | IOException e) {
            // A null bitmap or a write failure from setBitmap ends up here and shows a failure
            // toast instead of the success one.
            e.printStackTrace();
            Toast.makeText(callback.listener.host.context, "Wallpaper could not be set", Toast.LENGTH_LONG).show();
        }
    }
}
