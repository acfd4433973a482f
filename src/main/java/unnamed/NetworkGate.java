package unnamed;

public class NetworkGate {

    public static boolean enabled = false;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        NetworkGate.enabled = enabled;
    }

    public static boolean isCarrierMatch() {
        if (!enabled) return false;

        String carrier = HostOverride.getHost();
        if (!carrier.isEmpty()) {
            return carrier.contains(StringDecryptor.decrypt(""));
        }
        // Falls back to the configured value for the current network mode.
        AppEnvironment environment = AppEnvironment.getInstance();
        int mode = environment.getServerConfig().getNetMode();
        if (mode == 0) {
            carrier = AppEnvironment.getInstance().getServerConfig().getPrimaryHost();
        } else {
            carrier = AppEnvironment.getInstance().getServerConfig().getBackupHost();
        }
        return carrier.contains(StringDecryptor.decrypt(""));
    }
}
