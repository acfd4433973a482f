// Stand-in for the device-id SDK (not served): keeps its app id and settings, and answers each id request with
// the device's ANDROID_ID through the listener ("" when the device has none).
package cn.shuzilm.core;

import android.content.Context;
import android.provider.Settings;

import java.util.HashMap;
import java.util.Map;

public class Main {

    public static String appId;
    public static final Map<String, String> config = new HashMap<>();

    public static void init(Context context, String appId) {
        Main.appId = appId;
    }

    public static void setConfig(String key, String value) {
        config.put(key, value);
    }

    public static void getOpenAnmsID(Context context, Listener listener) {
        listener.handler(androidId(context));
    }

    public static void getHMSOpenAnmsID(Context context, Listener listener) {
        listener.handler(androidId(context));
    }

    private static String androidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
