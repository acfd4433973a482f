package unnamed;

import android.content.Context;

/**
 * The app's environment: whether it runs against the test server (a server config net mode other than 0).
 */
public class EnvUtils {

    /**
     * The context is not read; only the server config's net mode decides.
     */
    public static boolean isEnabled(Context context) {
        return AppEnvironment.getInstance().getServerConfig().getNetMode() != 0;
    }
}
