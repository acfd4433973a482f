package unnamed;

import android.app.Activity;

/**
 * The app's page state: whether the launch is still running, which page and tab are in front, the user's days.
 */
public class PageState {

    public static final String TAG = "PageState";

    /** True until the launch screen's ads end. */
    public static boolean isLaunching = true;
    public static int userDays;
    public static boolean isFuliTabSelected;
    public static boolean isHomeTabSelected;
    public static boolean isMainActivity;
    public static boolean hasResumed;
    /** The page last resumed (its local class name), and when a page last stopped. */
    public static String currentPage;
    public static long lastStopTime;

    public static void onPageResumed(Activity activity) {
        currentPage = activity.getLocalClassName();
    }

    public static void onPageStopped() {
        lastStopTime = System.currentTimeMillis();
    }
}
