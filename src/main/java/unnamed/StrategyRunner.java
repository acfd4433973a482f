package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/**
 * 策略执行器：加载其策略的各个加载器
 */
public class StrategyRunner {

    public final AdStrategy strategy;

    public StrategyRunner(AdStrategy strategy) {
        this.strategy = strategy;
    }

    public void run() {
        for (AdLoader loader : strategy.loaders) {
            if (!loader.isDisabled()) {
                loader.load();
            }
        }
    }
}
