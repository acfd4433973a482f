package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * The permission checks that plain Android answers. checkPermission gives 0 when granted, -1 when denied and -2
 * when this checker cannot tell; vendor checkers (HuaweiPermissionChecker) fall back to it.
 */
public class BasePermissionChecker {

    private final Context context;

    public BasePermissionChecker(Context context) {
        this.context = context;
    }

    public int checkPermission(int permissionId) {
        switch (permissionId) {
            case PermissionChecker.NOTIFICATION_PERMISSION:
                return hasStatusBarAccess(context) ? 0 : -1;
            // Id 100 asks whether the app may draw over other apps.
            case 100:
                return canDrawOverlays(context) ? 0 : -1;
            default:
                // An unknown id is reported as undecided, not as denied.
                return -2;
        }
    }

    /** Whether the app may post notifications to the status bar. */
    public boolean hasStatusBarAccess(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public boolean canDrawOverlays(Context context) {
        // Before API 23 the overlay permission was granted at install, so older devices count as
        // allowed.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }
}
