package unnamed;

import android.content.Context;

/**
 * The permission checkers' settings (e.g. "cm_permission_auto_start"), kept in the app's key-value store (Prefs).
 */
public class PreferenceStore {

    public static PreferenceStore getInstance(Context context) {
        // Each call makes a new instance; it has no fields, so every instance reads the same
        // Prefs.
        return new PreferenceStore();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return Prefs.getFlag(key, defValue);
    }
}
