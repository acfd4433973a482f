package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The app's key-value store (ints, strings, booleans and flags, the daily open counts), kept in the
 * application's shared preferences. A key holds one value; read as another type it answers the default
 * (the hidden key names share one key, so types meet there).
 */
public class Prefs {

    public static final String NAME = "prefs";
    public static final String OPEN_COUNT_PREFIX = "open_count_";

    public static SharedPreferences preferences() {
        // Fetched again on each call; writes use apply(), so they reach memory at once and disk
        // later.
        return Utils.getApp().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    public static int getInt(String key) {
        // A missing key and a non-int value both read as 0.
        return value(key, Integer.class, 0);
    }

    public static void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return value(key, String.class, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return getFlag(key, false);
    }

    public static boolean getFlag(String key, boolean defValue) {
        return value(key, Boolean.class, defValue);
    }

    public static void setFlag(String key, boolean value) {
        putBoolean(key, value);
    }

    public static boolean contains(String key) {
        return preferences().contains(key);
    }

    /** How often something was opened on the day that the key names. */
    public static int getOpenCount(String day) {
        // A day never stored reads 0, because getInt gives 0 for a missing key.
        return getInt(OPEN_COUNT_PREFIX + day);
    }

    public static void setOpenCount(String day, int count) {
        put(OPEN_COUNT_PREFIX + day, count);
    }

    public static <T> T value(String key, Class<T> type, T defValue) {
        // Read through getAll() so a key of another type gives defValue; getInt and the like would
        // throw ClassCastException.
        Object value = preferences().getAll().get(key);
        // isInstance(null) is false, so a missing key also gives defValue.
        return type.isInstance(value) ? type.cast(value) : defValue;
    }
}
