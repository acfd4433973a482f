package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.renrilin.stepaward.module.main.MainActivity;

/**
 * Opens the page at a route path (through RouteNavigator), over the main screen when withMain is set.
 */
public class RouteHelper {

    public static void navigate(Activity activity, String path, boolean withMain) {
        if (withMain) {
            // Started first so the routed page opens on top of it.
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
        // With a null or empty path nothing is routed.
        if (!TextUtils.isEmpty(path)) {
            RouteNavigator.INSTANCE.launchActivityByRouter(activity, path);
        }
    }
}
