package unnamed;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

/**
 * Adds nothing to PositionConfigStrategy beyond its own type.
 */
public class BidPreloadStrategy extends PositionConfigStrategy {

    public BidPreloadStrategy(StrategyConfig config, PositionConfigBean positionConfig) {
        super(config, positionConfig);
    }
}
