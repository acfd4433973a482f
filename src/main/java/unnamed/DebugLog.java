package unnamed;

/**
 * Debug messages under their tag.
 */
public class DebugLog {

    public static void debug(String tag, String msg) {
        // LogUtil takes the message first and the tag second.
        LogUtil.logMessage(msg, tag);
    }
}
