package unnamed;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

/**
 * 屏蔽 ConfigProvider2 配置的平台
 */
public class DefaultPlatformBlocker extends PlatformBlocker {

    @Override
    public boolean isBlocked(PositionConfigBean.PositionConfigItem configItem) {
        // An exact, case-sensitive match of the item's platform against the set.
        return ConfigProvider2.blockedPlatforms.contains(configItem.getAdPlatform());
    }
}
