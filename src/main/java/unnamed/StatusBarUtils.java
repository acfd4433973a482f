package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.BarUtils;

/** The status bar's look. */
public class StatusBarUtils {

    /** Dark status bar text and icons (for a light background), or light ones: utilcode's light mode. */
    public static void setDarkFont(Activity activity, boolean dark) {
        // dark maps straight to light mode; there is no separate dark call.
        BarUtils.setStatusBarLightMode(activity, dark);
    }
}
