package unnamed;

/**
 * Adds nothing to AdStrategy; all behaviour comes from the config passed up.
 */
public class NormalStrategy extends AdStrategy {

    public NormalStrategy(StrategyConfig config) {
        super(config);
    }
}
