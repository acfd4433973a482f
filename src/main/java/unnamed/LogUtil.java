package unnamed;

import android.util.Log;

/**
 * 日志工具。
 */
public class LogUtil {
    public static final String TAG = "LogUtil";

    public static void warning(String msg) {
        Log.w(TAG, msg);
    }

    public static void warning(String msg, Throwable t) {
        Log.w(TAG, msg, t);
    }
}
