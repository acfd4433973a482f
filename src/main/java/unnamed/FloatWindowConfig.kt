package unnamed

import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.WindowManager
import com.blankj.utilcode.util.ScreenUtils

/**
 * The floating bubble's window: overlay params, its padding from the screen edge when placed,
 * and the margin that a drag keeps from the edges.
 */
object FloatWindowConfig {

    /**
     * Computed once, on first use of the object; unlike getEdgeMargin, it does not follow later
     * density changes.
     */
    val edgePadding: Int = DimenUtils.dp2px(12)

    /**
     * Recomputed on every call.
     */
    fun getEdgeMargin(): Int = DimenUtils.dp2px(4)

    /** Overlay params: wrap-content, not focusable, placed from the top-left corner, a third down the screen. */
    @Suppress("DEPRECATION")
    fun getWindowParams(): WindowManager.LayoutParams {
        // From API 26 overlays must use TYPE_APPLICATION_OVERLAY; TYPE_PHONE is only for older
        // versions.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_PHONE
        }
        // FLAG_NOT_FOCUSABLE leaves key input with the window underneath.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            type,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        // With top-start gravity, x and y are offsets from the top-left corner.
        params.gravity = Gravity.TOP or Gravity.START
        params.x = edgePadding
        // A 2400 px tall screen starts the bubble at y = 800.
        params.y = ScreenUtils.getScreenHeight() / 3
        return params
    }
}
