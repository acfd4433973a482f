package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The permission checkers' settings (e.g. "cm_permission_auto_start"), kept in shared preferences.
 */
public class PreferenceStore {

    public static final String NAME = "permission_store";

    public final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static PreferenceStore getInstance(Context context) {
        return new PreferenceStore(context);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }
}
