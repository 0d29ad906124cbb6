package com.google.android.gms.internal.ads;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import java.io.IOException;

/**
 * Stand-in (stubs/): the wallpaper helper of Google Mobile Ads (shrunk name b91): sets the bitmap as wallpaper.
 */
public final class b91 {
    public static void e(WallpaperManager manager, Bitmap bitmap) throws IOException {
        manager.setBitmap(bitmap);
    }
}
