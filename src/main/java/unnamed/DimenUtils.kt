package unnamed

import com.renrilin.stepaward.base.utils.CommonApp

/**
 * Converts dimensions for the screen's density (DensityUtils2's, with the application's context).
 */
object DimenUtils {

    /**
     * Takes no context: the application's context is fetched on every call.
     */
    fun dp2px(dp: Int): Int = DensityUtils2.dp2px(CommonApp.getInstance().getContext(), dp)
}
