package unnamed

import android.app.Activity
import android.app.WallpaperManager
import android.content.Context
import com.renrilin.stepaward.R
import java.io.IOException

/**
 * Sets the app's wallpapers through Android's WallpaperManager and tells whether the one it set is still
 * the home screen's. Initialized with the application context, used when a call comes without one.
 */
class WallpaperHelper {

    var context: Context? = null

    fun initialize(context: Context) {
        // The application context, so the shared instance holds no activity.
        this.context = context.applicationContext
    }

    /** Sets the wallpaper at the position in WALLPAPERS and keeps the id that WallpaperManager gave it. */
    fun setWallpaper(activity: Activity?, position: Int) {
        // The activity comes first; with neither context, nothing happens.
        val current = activity ?: this.context ?: return
        val manager = WallpaperManager.getInstance(current)
        try {
            // position must be 0 to 2; only IOException is caught here.
            manager.setResource(WALLPAPERS[position])
            Prefs.put(KEY_WALLPAPER_ID, manager.getWallpaperId(WallpaperManager.FLAG_SYSTEM))
        } catch (e: IOException) {
            LogUtil.logMessage("wallpaper not set: " + e.message, TAG)
        }
    }

    fun isSet(context: Context?): Boolean {
        val current = context ?: this.context ?: return false
        val id = Prefs.getInt(KEY_WALLPAPER_ID)
        // An id of 0 counts as never set, so the stored default cannot match.
        return id != 0 && id == WallpaperManager.getInstance(current).getWallpaperId(WallpaperManager.FLAG_SYSTEM)
    }

    companion object {
        const val TAG = "WallpaperHelper"
        const val KEY_WALLPAPER_ID = "wallpaper_id"

        @JvmField
        val WALLPAPERS = intArrayOf(R.drawable.wallpaper_1, R.drawable.wallpaper_2, R.drawable.wallpaper_3)

        private val instance = WallpaperHelper()

        fun getInstance(): WallpaperHelper = instance
    }
}
