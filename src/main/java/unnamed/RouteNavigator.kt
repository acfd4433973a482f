package unnamed

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens a page by its route path through ARouter.
 */
object RouteNavigator {

    fun launchActivityByRouter(context: Context, path: String) {
        // The navigation result is not returned to the caller.
        ARouter.getInstance().build(path).navigation(context)
    }
}
