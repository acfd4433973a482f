package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 瀑布流中的一个策略节点：同一优先级的加载器，按优先级链接到下一个节点
 */
public class AdStrategy {

    public final StrategyConfig config;
    public final List<AdLoader> loaders = new ArrayList<>();
    /**
     * Null until setNext is called; a node with none ends the chain.
     */
    public AdStrategy next;
    public BiddingStrategy biddingStrategy;
    public int serial;

    public AdStrategy(StrategyConfig config) {
        this.config = config;
    }

    public void setBiddingStrategy(BiddingStrategy biddingStrategy) {
        this.biddingStrategy = biddingStrategy;
    }

    public void setSerial(int serial) {
        this.serial = serial;
    }

    public int getSerial() {
        return serial;
    }

    public void setNext(AdStrategy next) {
        this.next = next;
    }

    public void addAdLoader(AdLoader loader) {
        // Links the new loader after the last one, so the loaders chain in the order they were
        // added.
        if (!loaders.isEmpty()) {
            loaders.get(loaders.size() - 1).nextLoader = loader;
        }
        loaders.add(loader);
    }
}
