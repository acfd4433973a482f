package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.util.HashSet;
import java.util.Set;

/**
 * 全局配置
 */
public class ConfigProvider2 {

    /**
     * 被屏蔽的广告平台，配置下发前为空
     */
    public static final Set<String> blockedPlatforms = new HashSet<>();

    public static boolean isPlatformBlockEnabled() {
        return !blockedPlatforms.isEmpty();
    }

    public static Context getContext() {
        return Utils.getApp();
    }
}
