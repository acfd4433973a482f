package unnamed;

import com.blankj.utilcode.util.AppUtils;

/**
 * Whether Huawei Mobile Services (HMS Core) are on the phone.
 */
public class HmsUtils {

    public static final String HMS_CORE_PACKAGE = "com.huawei.hwid";

    /**
     * Only checks that the HMS Core package is installed, not its version.
     */
    public static boolean isHmsAvailable() {
        return AppUtils.isAppInstalled(HMS_CORE_PACKAGE);
    }
}
