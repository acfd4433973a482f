package unnamed;

import android.util.Log;

/**
 * The app's log: messages under their tag, and warnings.
 */
public class LogUtil {

    public static final String TAG = "LogUtil";

    /**
     * Arguments are msg then tag, the reverse of Log.i's order.
     */
    public static void logMessage(String msg, String tag) {
        Log.i(tag, msg);
    }

    /**
     * Warnings always go under TAG, never a caller's tag.
     */
    public static void warning(String msg) {
        Log.w(TAG, msg);
    }

    public static void warning(String msg, Throwable throwable) {
        Log.w(TAG, msg, throwable);
    }
}
