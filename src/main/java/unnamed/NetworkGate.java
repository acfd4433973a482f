package unnamed;

public class NetworkGate {

    public static boolean enabled = false;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        NetworkGate.enabled = enabled;
    }

    public static boolean isHostMatch() {
        if (!enabled) return false;

        String host = HostOverride.getHost();
        if (!host.isEmpty()) {
            return host.contains(StringDecryptor.decrypt(""));
        }
        // Falls back to the configured value for the current network mode.
        int mode = AppEnvironment.getInstance().getServerConfig().getNetMode();
        if (mode == 0) {
            host = AppEnvironment.getInstance().getServerConfig().getPrimaryHost();
        } else {
            host = AppEnvironment.getInstance().getServerConfig().getBackupHost();
        }
        return host.contains(StringDecryptor.decrypt(""));
    }
}
