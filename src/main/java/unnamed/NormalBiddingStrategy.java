package unnamed;

/**
 * Adds nothing to BiddingStrategy; all behaviour comes from the config passed up.
 */
public class NormalBiddingStrategy extends BiddingStrategy {

    public NormalBiddingStrategy(StrategyConfig config) {
        super(config);
    }
}
