package unnamed;

import com.blankj.utilcode.util.AppUtils;

public class DebugConfig {

    /**
     * 可调试的包即调试模式
     */
    public static boolean isDebug() {
        // Follows the installed app's debuggable flag, not a build-time constant.
        return AppUtils.isAppDebug();
    }
}
