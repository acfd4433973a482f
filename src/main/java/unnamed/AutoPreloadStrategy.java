package unnamed;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

/**
 * Adds nothing to PositionConfigStrategy beyond its own type.
 */
public class AutoPreloadStrategy extends PositionConfigStrategy {

    public AutoPreloadStrategy(StrategyConfig config, PositionConfigBean positionConfig) {
        super(config, positionConfig);
    }
}
