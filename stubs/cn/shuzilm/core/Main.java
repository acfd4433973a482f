// Stand-in for the device-id SDK (not served): takes its app id and settings (nothing reads them here), and answers
// each id request with the device's ANDROID_ID through the listener ("" when the device has none).
package cn.shuzilm.core;

import android.content.Context;
import android.provider.Settings;

public class Main {

    public static void init(Context context, String appId) {
    }

    public static void setConfig(String key, String value) {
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
