package unnamed;

/**
 * The login that event tracking reports: the token and platform of the last login, until cleared.
 */
public class TrackerHelper {

    /**
     * Static and shared by the whole process; null until recordLogin runs, and again after clear.
     */
    public static String token;
    public static String platformId;
    public static String platformKey;

    public static void recordLogin(String token, String platformId, String platformKey) {
        TrackerHelper.token = token;
        TrackerHelper.platformId = platformId;
        TrackerHelper.platformKey = platformKey;
    }

    public static void clear() {
        recordLogin(null, null, null);
    }
}
