package unnamed;

import com.renrilin.stepaward.module.lauch.LaunchActivity;

/**
 * The app's launch parameters: the original launch class (the screen the app launched with before the ad launcher).
 */
public class AppConfig {

    /**
     * Public and mutable; replacing it changes what getSolarParams answers everywhere.
     */
    public static SolarParams solarParams = new SolarParams(LaunchActivity.class);

    public static SolarParams getSolarParams() {
        return solarParams;
    }

    public static class SolarParams {
        public final Class<?> originalLaunchCls;

        public SolarParams(Class<?> originalLaunchCls) {
            this.originalLaunchCls = originalLaunchCls;
        }
    }
}
