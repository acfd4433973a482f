package unnamed;

import android.util.Log;

/**
 * Logs a switch that a server answer carried: the value recorded, and the event with its value.
 */
public class AnalyticsLogger {

    public static final String TAG = "AnalyticsLogger";

    /**
     * Written at info level to logcat only; nothing is sent anywhere.
     */
    public static void recordFlag(boolean flag) {
        Log.i(TAG, "flag " + flag);
    }

    public static void logEvent(boolean flag, String event) {
        Log.i(TAG, "event " + event + " " + flag);
    }
}
