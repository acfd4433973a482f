package unnamed;

/**
 * Adds no behaviour to AdStrategy; the constructor only passes the config up.
 */
public class PreloadStrategy extends AdStrategy {

    public PreloadStrategy(StrategyConfig config) {
        super(config);
    }
}
