package android.app.wallpaper;

/**
 * Test-only placeholder for an Android 16 (SDK 36) class that is not in the SDK 35 framework jar: Robolectric
 * 4.18.1's ShadowWallpaperManager names it in its method signatures and cannot load on SDK 35 without it.
 * Nothing here uses it.
 */
public final class WallpaperDescription {
}
