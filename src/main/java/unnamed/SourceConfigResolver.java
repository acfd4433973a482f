package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/**
 * 广告源解析器
 */
public class SourceConfigResolver {

    public AdSource defaultConfig; // 默认广告源
    public AdSource primaryConfig;
    public AdSource secondaryConfig;
    public AdSource tertiaryConfig;
    public AdSource quaternaryConfig;

    /**
     * 根据广告源类型解析广告源，每种类型的广告源只创建一次。
     *
     * @param adLoader {@link AdLoader}
     * @return {@link AdSource}
     */
    public AdSource resolveSource(AdLoader adLoader) {
        String sourceType = adLoader.getSourceInfo().getSourceType();
        if (StringDecryptor.decrypt("").equals(sourceType)) {
            if (null == primaryConfig) {
                primaryConfig = new QuaternaryStrategy().createSource(sourceType);
            }
            return primaryConfig;
        }

        if (StringDecryptor.decrypt("").equals(sourceType)) {
            if (null == quaternaryConfig) {
                quaternaryConfig = new TertiaryStrategy().createSource(sourceType);
            }

            return quaternaryConfig;
        }

        if (StringDecryptor.decrypt("").equals(sourceType)) {
            if (null == secondaryConfig) {
                secondaryConfig = new PrimaryStrategy().createSource(sourceType);
            }

            return secondaryConfig;
        }

        if (StringDecryptor.decrypt("").equals(sourceType)) {
            if (null == tertiaryConfig) {
                tertiaryConfig = new SecondaryStrategy().createSource(sourceType);
            }

            return tertiaryConfig;
        }

        if (null == defaultConfig) {
            defaultConfig = new DefaultStrategy().createSource(StringDecryptor.decrypt(""));
        }
        return defaultConfig;
    }

    /**
     * 基础策略
     */
    public abstract static class BaseStrategy implements SourceStrategy {

        public AdSource createSource(String sourceName) {
            AdSource adSource = new AdSourceImpl(sourceName);
            int priority = getPriority(sourceName);
            adSource.setPriority(priority);
            StringDecryptor.decrypt("");
            String message = StringDecryptor.decrypt("") + sourceName + StringDecryptor.decrypt("") + priority;
            return adSource;
        }

        /**
         * 得到优先级配置，没有配置时返回 null
         */
        public SourceConfig.Config getConfig() {
            SourceConfig sourceConfig = ConfigManager.getSourceConfig();
            if (null != sourceConfig && null != sourceConfig.priorityConfig) {
                return sourceConfig.priorityConfig;
            }
            return null;
        }
    }

    /**
     * 默认策略
     */
    public static final class DefaultStrategy extends BaseStrategy {

        @Override
        public int getPriority(String sourceName) {
            int priority;
            if (null != getConfig()) {
                priority = getConfig().defaultPriority;
            } else {
                priority = 1;
            }
            return priority;
        }
    }

    /**
     * 主策略
     */
    public static final class PrimaryStrategy extends BaseStrategy {

        @Override
        public int getPriority(String sourceName) {
            int priority;
            if (null != getConfig()) {
                priority = getConfig().primaryPriority;
            } else {
                priority = 1;
            }
            return priority;
        }
    }

    /**
     * 次要策略
     */
    public static final class SecondaryStrategy extends BaseStrategy {

        @Override
        public int getPriority(String sourceName) {
            int priority;
            if (null != getConfig()) {
                priority = getConfig().secondaryPriority;
            } else {
                priority = 1;
            }
            return priority;
        }
    }

    /**
     * 第三策略
     */
    public static final class TertiaryStrategy extends BaseStrategy {

        @Override
        public int getPriority(String sourceName) {
            int priority;
            if (null != getConfig()) {
                priority = getConfig().tertiaryPriority;
            } else {
                priority = 1;
            }
            return priority;
        }
    }

    /**
     * 第四策略
     */
    public static final class QuaternaryStrategy extends BaseStrategy {

        @Override
        public int getPriority(String sourceName) {
            int priority;
            if (null != getConfig()) {
                priority = getConfig().quaternaryPriority;
            } else {
                priority = 1;
            }
            return priority;
        }
    }
}
