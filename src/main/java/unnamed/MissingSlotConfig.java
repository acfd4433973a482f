package unnamed;

/**
 * 找不到配置的平台，只记下平台名，用于上报
 */
public class MissingSlotConfig extends AdSlotConfig {

    private final String platform;

    public MissingSlotConfig(String platform) {
        this.platform = platform;
    }

    /**
     * Returning the platform name lets FallbackAdLoader's fail reason name the platform.
     */
    @Override
    public String getSourceType() {
        return platform;
    }
}
