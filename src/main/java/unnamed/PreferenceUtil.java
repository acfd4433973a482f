package unnamed;

/**
 * The app's long values (ScanTimeStore's times), kept in the app's key-value store (Prefs).
 */
public class PreferenceUtil {

    public static long getLong(String key, long defValue) {
        // A stored value of another type, such as an int, yields defValue.
        return Prefs.value(key, Long.class, defValue);
    }

    public static void putLong(String key, long value) {
        Prefs.preferences().edit().putLong(key, value).apply();
    }
}
