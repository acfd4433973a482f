package unnamed;

/**
 * Adds nothing to StrategyRunner beyond its own type.
 */
public class AutoStrategyRunner extends StrategyRunner {

    public AutoStrategyRunner(AdStrategy strategy) {
        super(strategy);
    }
}
