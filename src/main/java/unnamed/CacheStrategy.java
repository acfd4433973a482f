package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;

public abstract class CacheStrategy {

    public static final CacheStrategy ALL = new CacheStrategy() {
        @Override
        public boolean canDecodeData() {
            return true;
        }

        @Override
        public boolean isResourceCacheable(boolean isFromAlternateCacheKey, DataSource dataSource, EncodeStrategy encodeStrategy) {
            return dataSource != DataSource.RESOURCE_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
        }

        @Override
        public boolean isDataCacheable(DataSource dataSource) {
            return dataSource==DataSource.REMOTE;
        }

        @Override
        public boolean canDecodeResource() {
            return true;
        }
    };

    public static final CacheStrategy NONE = new CacheStrategy() {
        @Override
        public boolean canDecodeData() {
            return false;
        }

        @Override
        public boolean isResourceCacheable(boolean isFromAlternateCacheKey, DataSource dataSource, EncodeStrategy encodeStrategy) {
            return false;
        }

        @Override
        public boolean isDataCacheable(DataSource dataSource) {
            return false;
        }

        @Override
        public boolean canDecodeResource() {
            return false;
        }
    };

    public static final CacheStrategy DATA = new CacheStrategy() {
        @Override
        public boolean canDecodeData() {
            return true;
        }

        @Override
        public boolean isResourceCacheable(boolean isFromAlternateCacheKey, DataSource dataSource, EncodeStrategy encodeStrategy) {
            return false;
        }

        @Override
        public boolean isDataCacheable(DataSource dataSource) {
            return dataSource != DataSource.DATA_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
        }

        @Override
        public boolean canDecodeResource() {
            return false;
        }
    };

    public static final CacheStrategy RESOURCE = new CacheStrategy() {
        @Override
        public boolean canDecodeData() {
            return false;
        }

        @Override
        public boolean isResourceCacheable(boolean isFromAlternateCacheKey, DataSource dataSource, EncodeStrategy encodeStrategy) {
            return dataSource != DataSource.RESOURCE_DISK_CACHE
                    && dataSource != DataSource.MEMORY_CACHE;
        }

        @Override
        public boolean isDataCacheable(DataSource dataSource) {
            return false;
        }

        @Override
        public boolean canDecodeResource() {
            return true;
        }
    };

    public static final CacheStrategy AUTOMATIC = new CacheStrategy() {
        @Override
        public boolean canDecodeData() {
            return true;
        }

        @Override
        public boolean isResourceCacheable(boolean isFromAlternateCacheKey, DataSource dataSource, EncodeStrategy encodeStrategy) {
            return ((isFromAlternateCacheKey && dataSource == DataSource.DATA_DISK_CACHE)
                    || dataSource == DataSource.LOCAL) && encodeStrategy == EncodeStrategy.TRANSFORMED;
        }

        @Override
        public boolean isDataCacheable(DataSource dataSource) {
            return dataSource == DataSource.REMOTE;
        }

        @Override
        public boolean canDecodeResource() {
            return true;
        }
    };


    public abstract boolean canDecodeData();

    public abstract boolean canDecodeResource();

    public abstract boolean isResourceCacheable(boolean isFromAlternateCacheKey, DataSource dataSource, EncodeStrategy encodeStrategy);

    /**
     * 是否缓存数据
     * 取决于dataSource地址来源
     */
    public abstract boolean isDataCacheable(DataSource dataSource);
}
