package unnamed;

/**
 * The main screen's log: a message under its tag.
 */
public class Logger {

    /**
     * Same as LogUtil.logMessage: message first, tag second.
     */
    public static void log(String msg, String tag) {
        LogUtil.logMessage(msg, tag);
    }
}
