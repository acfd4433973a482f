package unnamed;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

/**
 * Adds nothing to PositionConfigStrategy beyond its own type.
 */
public class BidNormalStrategy extends PositionConfigStrategy {

    public BidNormalStrategy(StrategyConfig config, PositionConfigBean positionConfig) {
        super(config, positionConfig);
    }
}
