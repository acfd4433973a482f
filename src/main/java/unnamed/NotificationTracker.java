package unnamed;

import android.util.Log;

/**
 * Logs the notification events: a notification shown (with its flag) and its config updated.
 */
public class NotificationTracker {

    public static final String TAG = "NotificationTracker";

    /**
     * Logs only; the flag prints as given, and null prints as "null".
     */
    public static void track(String flag) {
        Log.i(TAG, "shown " + flag);
    }

    public static void onConfigUpdated() {
        Log.i(TAG, "config updated");
    }
}
