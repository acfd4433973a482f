package unnamed;

/**
 * 策略执行器：持有其策略
 */
public class StrategyRunner {

    /**
     * Fixed at construction; a null strategy is not rejected.
     */
    public final AdStrategy strategy;

    public StrategyRunner(AdStrategy strategy) {
        this.strategy = strategy;
    }
}
