package unnamed;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

/**
 * 判断广告源是否被屏蔽
 */
public abstract class PlatformBlocker {

    /**
     * Returns true to skip the source of this config item.
     */
    public abstract boolean isBlocked(PositionConfigBean.PositionConfigItem configItem);
}
