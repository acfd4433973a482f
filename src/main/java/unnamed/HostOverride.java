package unnamed;

/**
 * A server host set at run time (a base URL such as "http://127.0.0.1:8080/"); when not empty it is used in place
 * of the host that AppEnvironment's server config names.
 */
public class HostOverride {

    /**
     * Empty means no override; setHost("") restores the configured host.
     */
    public static String host = "";

    public static String getHost() {
        return host;
    }

    public static void setHost(String host) {
        HostOverride.host = host;
    }
}
