package unnamed;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

/**
 * 加载器由广告位配置决定的策略节点
 */
public class PositionConfigStrategy extends AdStrategy {

    /**
     * Set once in the constructor and never replaced; null is not rejected.
     */
    public final PositionConfigBean positionConfig;

    public PositionConfigStrategy(StrategyConfig config, PositionConfigBean positionConfig) {
        super(config);
        this.positionConfig = positionConfig;
    }
}
