package android.app.wallpaper;

/**
 * Test-only: Robolectric 4.18.1's WallpaperManager shadow names this SDK 36 class, which SDK 35
 * lacks; without it WallpaperManager cannot load under Robolectric.
 */
public final class WallpaperDescription {
}
