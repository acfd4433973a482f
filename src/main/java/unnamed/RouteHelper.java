package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renrilin.stepaward.module.main.MainActivity;

/**
 * Opens the page at a route path (through ARouter), over the main screen when withMain is set.
 */
public class RouteHelper {

    public static void navigate(Activity activity, String path, boolean withMain) {
        if (withMain) {
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
        if (!TextUtils.isEmpty(path)) {
            ARouter.getInstance().build(path).navigation(activity);
        }
    }
}
