package unnamed;

/**
 * 广告源配置：各类广告源的优先级
 */
public class SourceConfig {

    /**
     * Null until assigned; the ints inside default to 0.
     */
    public Config priorityConfig;

    public static class Config {
        public int defaultPriority;
        public int primaryPriority;
        public int secondaryPriority;
        public int tertiaryPriority;
        public int quaternaryPriority;
    }
}
