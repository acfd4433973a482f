package unnamed;

/**
 * Adds no behaviour to BiddingStrategy; only the config is passed up.
 */
public class PreloadBiddingStrategy extends BiddingStrategy {

    public PreloadBiddingStrategy(StrategyConfig config) {
        super(config);
    }
}
