package unnamed;

/**
 * Adds nothing to StrategyRunner beyond its own type.
 */
public class DefaultStrategyRunner extends StrategyRunner {

    public DefaultStrategyRunner(AdStrategy strategy) {
        super(strategy);
    }
}
