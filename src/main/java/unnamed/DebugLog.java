package unnamed;

import android.util.Log;

/**
 * Debug messages under their tag.
 */
public class DebugLog {

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }
}
