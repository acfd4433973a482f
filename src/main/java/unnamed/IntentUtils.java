package unnamed;

import android.content.Intent;

/**
 * Intent extras that are read as text: a missing one is "".
 */
public class IntentUtils {

    public static String getStringExtra(Intent intent, String key) {
        // The intent itself must not be null; only a missing extra becomes "".
        String value = intent.getStringExtra(key);
        return value == null ? "" : value;
    }
}
