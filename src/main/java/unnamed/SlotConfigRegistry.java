package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * 各平台的广告源配置：注册的优先，否则按类名加载
 */
public class SlotConfigRegistry {

    private static final SlotConfigRegistry INSTANCE = new SlotConfigRegistry();

    private final Map<String, AdSlotConfig> configs = new HashMap<>();

    public static SlotConfigRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void register(AdSlotConfig config) {
        // Keyed by the config's source type; registering that type again replaces the earlier
        // config.
        configs.put(config.getSourceType(), config);
    }

    /**
     * Loading runs under the lock, so two callers never load the same platform at once.
     */
    public synchronized AdSlotConfig getSlotConfig(String platform) {
        AdSlotConfig config = configs.get(platform);
        if (config == null) {
            config = AdLoaderFactory.loadSourceConfig(platform);
            if (config != null) {
                // A null load is not cached, so the next call tries again.
                configs.put(platform, config);
            }
        }
        return config;
    }
}
