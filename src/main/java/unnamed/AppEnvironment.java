package unnamed;

/**
 * The app's environment: the server config that the network layer builds request URLs from.
 */
public class AppEnvironment {

    /**
     * One shared environment; its server config is read again on each URL build.
     */
    public static final AppEnvironment instance = new AppEnvironment();

    public final ServerConfig serverConfig = new ServerConfig();

    public static AppEnvironment getInstance() {
        return instance;
    }

    public ServerConfig getServerConfig() {
        return serverConfig;
    }

    /**
     * Hosts are base URLs (e.g. "http://127.0.0.1:8080/"); net mode 0 uses the primary host, any other mode the
     * backup host. The defaults are the API and test API URLs that AnalyticsConfig names.
     */
    public static class ServerConfig {
        /**
         * Starts at 0, so the primary host is used until the mode is changed.
         */
        public int netMode;
        /**
         * buildUrl inserts or drops a slash as needed, so a host may end with one or not.
         */
        public String primaryHost = "https://tool.example/";
        public String backupHost = "https://test-tool.example/";

        public int getNetMode() {
            return netMode;
        }

        public void setNetMode(int netMode) {
            this.netMode = netMode;
        }

        public String getPrimaryHost() {
            return primaryHost;
        }

        public void setPrimaryHost(String primaryHost) {
            this.primaryHost = primaryHost;
        }

        public String getBackupHost() {
            return backupHost;
        }

        public void setBackupHost(String backupHost) {
            this.backupHost = backupHost;
        }
    }
}
