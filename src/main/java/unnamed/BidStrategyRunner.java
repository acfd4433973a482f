package unnamed;

/**
 * Adds nothing to StrategyRunner beyond its own type.
 */
public class BidStrategyRunner extends StrategyRunner {

    public BidStrategyRunner(AdStrategy strategy) {
        super(strategy);
    }
}
