package unnamed

import android.content.Context

/**
 * Whether the app may post notifications, as the Huawei permission checker tells it (its permission 32).
 */
object PermissionChecker {

    const val NOTIFICATION_PERMISSION = 32

    /**
     * Granted only when the checker returns exactly 0; any other value counts as denied.
     */
    fun isGranted(context: Context): Boolean =
        HuaweiPermissionChecker(context).checkPermission(NOTIFICATION_PERMISSION) == 0
}
