package unnamed

import android.content.Context
import android.view.WindowManager

/**
 * A view shown over other apps through the WindowManager (the floating bubble).
 */
interface FloatingWindow {

    /**
     * dismiss also takes a WindowManager; pass the one used in show.
     */
    fun show(context: Context, windowManager: WindowManager)

    fun dismiss(windowManager: WindowManager)
}
