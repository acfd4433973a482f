package unnamed;

import android.app.Activity;
import android.graphics.Color;

import com.blankj.utilcode.util.BarUtils;

/**
 * The status bar of a page: transparent over the page, with dark icons in light mode.
 */
public class StatusBarHelper {

    public static void setStatusBarColor(Activity activity, boolean lightMode) {
        BarUtils.setStatusBarColor(activity, Color.TRANSPARENT);
        // false switches dark icons back to light ones, for dark pages.
        BarUtils.setStatusBarLightMode(activity, lightMode);
    }
}
