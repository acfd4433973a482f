package unnamed;

import android.util.Log;

/**
 * Logs the app's events: pages opened, events, events with a label or a value.
 */
public class EventLogger {

    public static final String TAG = "EventLogger";

    /**
     * Every method writes one info line under TAG; a null argument prints as "null".
     */
    public static void logPage(String page) {
        Log.i(TAG, "page " + page);
    }

    public static void logEvent(String event) {
        Log.i(TAG, "event " + event);
    }

    /**
     * An overload that only forwards to logEventWithLabel.
     */
    public static void logEvent(String event, String label) {
        logEventWithLabel(event, label);
    }

    public static void logEventWithLabel(String event, String label) {
        Log.i(TAG, "event " + event + " label " + label);
    }

    public static void logEventWithValue(String event, String value) {
        Log.i(TAG, "event " + event + " value " + value);
    }
}
