package unnamed;

import android.text.TextUtils;

/**
 * Builds request URLs on the current server host and keeps the user's access token that requests carry.
 */
public class ApiFactory {

    public static final String TOKEN_KEY = "api_token";

    /** The host override when set, else the host of the server config's net mode (0: primary, else backup). */
    public static String getHost() {
        // A non-empty override wins over the server config.
        String host = HostOverride.getHost();
        if (TextUtils.isEmpty(host)) {
            AppEnvironment.ServerConfig config = AppEnvironment.getInstance().getServerConfig();
            host = config.getNetMode() == 0 ? config.getPrimaryHost() : config.getBackupHost();
        }
        return host;
    }

    public static String buildUrl(String path) {
        String host = getHost();
        // "h/" + "/p" gives "h/p" and "h" + "p" gives "h/p"; a single slash on one side is kept as
        // it is.
        if (host.endsWith("/") && path.startsWith("/")) {
            return host + path.substring(1);
        }
        if (!host.endsWith("/") && !path.startsWith("/")) {
            return host + "/" + path;
        }
        return host + path;
    }

    public static void save(String token) {
        // Stored in Prefs under TOKEN_KEY, the key getToken reads back.
        Prefs.putString(TOKEN_KEY, token);
    }

    public static String getToken() {
        return Prefs.getString(TOKEN_KEY);
    }
}
