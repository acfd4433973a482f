package unnamed;

import android.app.Activity;

/**
 * The app's page state: whether the launch is still running, which page and tab are in front, the user's days.
 */
public class PageState {

    public static final String TAG = "PageState";

    /** True until the launch screen's ads end. */
    public static boolean isLaunching = true;
    /**
     * Plain statics with no locking; each starts at false or 0.
     */
    public static int userDays;
    public static boolean isFuliTabSelected;
    public static boolean isHomeTabSelected;
    public static boolean isMainActivity;
    public static boolean hasResumed;

    /** ActivityInterceptor's hooks for a resumed and a stopped page; nothing reads more than the flags above. */
    public static void onPageResumed(Activity activity) {
    }

    public static void onPageStopped() {
    }
}
