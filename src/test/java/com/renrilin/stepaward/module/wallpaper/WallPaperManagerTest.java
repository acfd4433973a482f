package com.renrilin.stepaward.module.wallpaper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.WallpaperManager;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** WallPaperManager through WallpaperHelper and Android's WallpaperManager. */
@RunWith(RobolectricTestRunner.class)
public class WallPaperManagerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void setsTheWallpaperAtAPositionAndReportsWhetherItIsStillSet() throws Exception {
        // Utils is initialised before initWallpaper so that calls given a null context below still
        // have an application to work with.
        Utils.init(app);
        WallPaperManager.initWallpaper(app);
        // Before anything is applied, isWallpaperSet is false, even with a null context.
        assertFalse(WallPaperManager.isWallpaperSet(null));

        WallPaperManager.applyWallpaper(null, 1);
        assertTrue(WallPaperManager.isWallpaperSet(null));
        assertTrue(WallPaperManager.isWallpaperSet(app));

        // Any other bitmap set through the system WallpaperManager makes the check false again, so
        // it follows the system wallpaper and not only what applyWallpaper did.
        WallpaperManager.getInstance(app).setBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        assertFalse("another wallpaper replaced it", WallPaperManager.isWallpaperSet(app));
    }
}
