package unnamed;

/**
 * 竞价策略：先由其执行器竞价，瀑布流接在其后
 */
public class BiddingStrategy extends AdStrategy {

    public StrategyRunner runner;
    /**
     * Both fields are null until their setters run, and nothing here checks them.
     */
    public AdStrategy waterfall;

    public BiddingStrategy(StrategyConfig config) {
        super(config);
    }

    public void setRunner(StrategyRunner runner) {
        this.runner = runner;
    }

    public void setWaterfall(AdStrategy waterfall) {
        this.waterfall = waterfall;
    }
}
