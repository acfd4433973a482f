package unnamed

import com.blankj.utilcode.util.SizeUtils

/**
 * Converts dimensions for the screen's density.
 */
object DimenUtils {

    fun dp2px(dp: Int): Int = SizeUtils.dp2px(dp.toFloat())
}
