package unnamed;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

/**
 * Adds nothing to PositionConfigStrategy beyond its own type.
 */
public class AutoNormalStrategy extends PositionConfigStrategy {

    public AutoNormalStrategy(StrategyConfig config, PositionConfigBean positionConfig) {
        super(config, positionConfig);
    }
}
