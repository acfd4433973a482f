package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The main screen's cache in its own SharedPreferences: the last tabs from the server (their JSON) and the
 * pop-up config.
 */
public class TabCache {

    public static final String NAME = "main_tab_cache";
    public static final String KEY_TABS = "tabs";
    public static final String KEY_POP_UPS = "pop_ups";
    public static final String KEY_POP_UPS_NUM = "pop_ups_num";

    private final SharedPreferences preferences;

    public TabCache(Context context) {
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public String getCachedTabs() {
        // With no cached tabs this reads as empty text, not null.
        return preferences.getString(KEY_TABS, "");
    }

    public void saveTabs(String json) {
        preferences.edit().putString(KEY_TABS, json).apply();
    }

    public void setPopUpsConfig(boolean popUps, int num) {
        // Both values go in one edit, so they are written together.
        preferences.edit().putBoolean(KEY_POP_UPS, popUps).putInt(KEY_POP_UPS_NUM, num).apply();
    }

    public boolean isPopUps() {
        // Reads false until setPopUpsConfig has run.
        return preferences.getBoolean(KEY_POP_UPS, false);
    }
}
