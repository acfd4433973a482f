package unnamed;

/**
 * The switch that AnalyticsConfig.Builder.build sets with enableLog, beside NetworkGate.
 */
public class SwitchGate {

    /**
     * Off until setEnabled(true); being public, it can also be set directly.
     */
    public static boolean enabled = false;

    public static void setEnabled(boolean enabled) {
        SwitchGate.enabled = enabled;
    }
}
