package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/** The status bar's look. */
public class StatusBarUtils {

    /** Dark status bar text and icons (for a light background), or light ones; from Android 6 on. */
    public static void setDarkFont(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
