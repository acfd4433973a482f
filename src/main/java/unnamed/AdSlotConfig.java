package unnamed;

/**
 * 广告源（平台）配置，按类名加载或注册到 SlotConfigRegistry
 */
public abstract class AdSlotConfig {

    /**
     * Names the platform that this config belongs to.
     */
    public abstract String getSourceType();
}
