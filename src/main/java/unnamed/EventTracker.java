package unnamed;

import android.util.Log;

import java.util.Map;

/**
 * Tracks the app's user-facing events: page, event, its value, its position and source, with extras.
 */
public class EventTracker {

    public static final String TAG = "EventTracker";

    /**
     * Fields are joined with single spaces, so a field containing a space cannot be told apart in
     * the log.
     */
    public static void track(String page, String event, String value, String position, String source) {
        Log.i(TAG, page + " " + event + " " + value + " " + position + " " + source);
    }

    /**
     * Same as track.
     */
    public static void trackEvent(String page, String event, String value, String position, String source) {
        track(page, event, value, position, source);
    }

    /**
     * extras print through the map's toString; null extras print as "null".
     */
    public static void trackWithExtras(String page, String event, String value, String position, String source,
                                       String label, Map<String, Object> extras) {
        Log.i(TAG, page + " " + event + " " + value + " " + position + " " + source + " " + label + " " + extras);
    }
}
