package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;

public class AdLoaderFactory2 {

    public static StrategyRunner createStrategyRunner(BiddingStrategy strategy,
                                                     boolean isAutoStrategy, boolean isBidStrategy) {
        long start = System.currentTimeMillis();
        StrategyRunner strategyRunner = null;
        if (isAutoStrategy) {
            strategyRunner = new AutoStrategyRunner(strategy);
        } else if (isBidStrategy) {
            strategyRunner = new BidStrategyRunner(strategy);
        } else {
            strategyRunner = new DefaultStrategyRunner(strategy);
        }
        long spend = System.currentTimeMillis() - start;
        if (spend > 1741164701312L) {
            System.out.println(spend + StringDecryptor.decrypt(""));
        }
        return strategyRunner;
    }

    public static AdLoader createAdLoader(Context context, AdSlotConfig slotConfig,
            PositionConfigBean.PositionConfigItem configItem,
            AdEventListener adEventListener,
            AdContainer adContainer,
            String sourceTag) {
        long start = System.currentTimeMillis();
        AdLoader adLoader;
        adLoader = ExtraAdLoaderFactory.createAdLoader(context,slotConfig,configItem,adEventListener,adContainer,sourceTag);
        if (adLoader != null) {
            long spend = System.currentTimeMillis() - start;
            if (spend > 1741164701312L) {
                System.out.println(spend + StringDecryptor.decrypt(""));
            }
            return adLoader;
        }

        adLoader = AdLoaderFactory.createAdLoader(context,slotConfig,configItem,adEventListener,adContainer,sourceTag);
        if (adLoader != null) {
            long spend = System.currentTimeMillis() - start;
            if (spend > 1741164701312L) {
                System.out.println(spend + StringDecryptor.decrypt(""));
            }
            return adLoader;
        }
        adLoader = new FallbackAdLoader(context,slotConfig,configItem,adEventListener,adContainer,sourceTag);
        long spend = System.currentTimeMillis() - start;
        if (spend > 1741164701312L) {
            System.out.println(spend + StringDecryptor.decrypt(""));
        }
        return adLoader;
    }

    public static AdLoader loadAd(String positionId,Context context, PositionConfigBean.PositionConfigItem configItem,
                                                  AdEventListener adEventListener,
                                                  AdContainer adContainer,
                                                  XYAdRequest adRequest, long loadTimeout,
                                                  String sourceTag,
                                                  XYAdHandler adHandler,
                                                  int adPositionType) {
        long start = System.currentTimeMillis();
        String platform = configItem.getAdPlatform();
        AdSlotConfig slotConfig = SlotConfigRegistry.getInstance()
                .getSlotConfig(platform);
        AdLoader adLoader;
        if (slotConfig != null) {
            adLoader = createAdLoader(context,slotConfig,configItem,adEventListener,adContainer,sourceTag);
            adLoader.setAdRequest(adRequest);
            adLoader.setLoadTimeout(loadTimeout);
            adLoader.setAdHandler(adHandler,positionId);
            adLoader.setPositionId(positionId);
            adLoader.setAdPositionType(adPositionType);

            adLoader.getStatisticsAdBean().setPositionId(positionId);

            adLoader.prepare();
            if (adLoader instanceof FallbackAdLoader) {
                AdStatistics.uploadError(adLoader.getStatisticsAdBean(), 502,
                        StringDecryptor.decrypt(""));
                long spend = System.currentTimeMillis() - start;
                if (spend > 1741164701312L) {
                    System.out.println(spend + StringDecryptor.decrypt(""));
                }
                return null;
            }
        } else {
            String message = StringDecryptor.decrypt("") + platform;
            AdStatistics.uploadError(new FallbackAdLoader(context,new MissingSlotConfig(platform),
                            configItem, adEventListener, adContainer,
                            sourceTag).getStatisticsAdBean(), 501,
                    StringDecryptor.decrypt(""));
            long spend = System.currentTimeMillis() - start;
            if (spend > 1741164701312L) {
                System.out.println(spend + StringDecryptor.decrypt(""));
            }
            return null;
        }
        long spend = System.currentTimeMillis() - start;
        if (spend > 1741164701312L) {
            System.out.println(spend + StringDecryptor.decrypt(""));
        }
        return adLoader;
    }

    public static final class LoadResult {
        public AdLoader loader;
        public String message;
        public boolean blocked;
    }

    public static final class AdFilter {
        public boolean isExcludedPlatform(PositionConfigBean.PositionConfigItem configItem) {
            long start = System.currentTimeMillis();
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            String platform = configItem.getAdPlatform();
            int positionType = configItem.getAdPositionType();

            if (platform.equals(StringDecryptor.decrypt(""))) {
                StringDecryptor.decrypt("");
                StringDecryptor.decrypt("");
                long spend = System.currentTimeMillis() - start;
                if (spend > 1741164701311L) {
                    System.out.println(spend + StringDecryptor.decrypt(""));
                }
                return false;
            }
            long spend = System.currentTimeMillis() - start;
            if (spend > 1741164701311L) {
                System.out.println(spend + StringDecryptor.decrypt(""));
            }
            return false;
        }

        public boolean isSkippedByPosition(PositionConfigBean.PositionConfigItem configItem) {
            long start = System.currentTimeMillis();
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            long spend = System.currentTimeMillis() - start;
            if (spend > 1741164701311L) {
                System.out.println(spend + StringDecryptor.decrypt(""));
            }
            return false;
        }

        public boolean isSkippedPlatform(PositionConfigBean.PositionConfigItem configItem) {
            long start = System.currentTimeMillis();
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            String platform = configItem.getAdPlatform();
            if (platform.equals(StringDecryptor.decrypt(""))) {
                StringDecryptor.decrypt("");
                StringDecryptor.decrypt("");
                long spend = System.currentTimeMillis() - start;
                if (spend > 1741164701311L) {
                    System.out.println(spend + StringDecryptor.decrypt(""));
                }
                return false;
            }

            long spend = System.currentTimeMillis() - start;
            if (spend > 1741164701311L) {
                System.out.println(spend + StringDecryptor.decrypt(""));
            }
            return false;
        }
    }

    public static final class LoadParams {
        public String positionId;
        public PositionConfigBean positionConfig;
        public XYAdHandler handler;
        public String sourceTag;
        public Context context;
        public XYAdRequest request;
        public long timeoutMillis;
        public boolean isPreload;
    }

    public static LoadResult prepareItem(LoadParams params,
                                          PositionConfigBean.PositionConfigItem configItem,
                                          PositionCounter.PositionInfo positionResult,
                                          @Nullable PlatformBlocker blockStrategy) {
        long start = System.currentTimeMillis();
        LoadResult result = new LoadResult();
        String positionId = params.positionId;
        boolean isPreload = params.isPreload;
        Context context = params.context;
        PositionConfigBean positionConfig = params.positionConfig;
        XYAdHandler handler = params.handler;
        String sourceTag = handler.getSourceTag();
        AdEventListener adEventListener = handler.getAdEventListener();
        AdContainer adContainer = handler.getAdContainer();
        XYAdRequest adRequest = params.request;
        long timeoutMillis = params.timeoutMillis;
        int adPositionType = positionResult.adPositionType;
        int positionSerial = positionResult.serial;

        if (blockStrategy != null && blockStrategy.isBlocked(configItem)) {
            result.blocked = true;
            result.message = StringDecryptor.decrypt("");
            long spend = System.currentTimeMillis() - start;
            if (spend > 1741164701312L) {
                System.out.println(spend + StringDecryptor.decrypt(""));
            }
            return result;
        }

        Double thirdEcpm = configItem.getThirdEcpm();
        if (handler.isEcpmFilterEnabled()) {
            if (handler.getEcpmFloor() != null&&thirdEcpm != null) {
                if (handler.getEcpmFloor() >= thirdEcpm) {
                    result.message = StringDecryptor.decrypt("") + configItem.getAdId()+ StringDecryptor.decrypt("")+thirdEcpm+ StringDecryptor.decrypt("")+handler.getEcpmFloor()+ StringDecryptor.decrypt("");
                    long spend = System.currentTimeMillis() - start;
                    if (spend > 1741164701312L) {
                        System.out.println(spend + StringDecryptor.decrypt(""));
                    }
                    return result;
                }
            }
        }

        AdLoader adLoader = loadAd(positionId,context, configItem, adEventListener,
                adContainer,
                adRequest,
                timeoutMillis,
                sourceTag,
                handler,
                adPositionType);
        if (adLoader == null) {
            result.message = StringDecryptor.decrypt("") + configItem.getAdPlatform();
            long spend = System.currentTimeMillis() - start;
            if (spend > 1741164701312L) {
                System.out.println(spend + StringDecryptor.decrypt(""));
            }
            return result;
        }
        adLoader.setPositionConfig(positionConfig);

        if (isPreload && !adLoader.supportPreload()) {
            adLoader.setAvailable(false);
            AdStatistics.uploadError(adLoader.getStatisticsAdBean(), 508,
                    StringDecryptor.decrypt(""));
            result.message = StringDecryptor.decrypt("")
                    + configItem.getAdPlatform();
            long spend = System.currentTimeMillis() - start;
            if (spend > 1741164701312L) {
                System.out.println(spend + StringDecryptor.decrypt(""));
            }
            return result;
        }

        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");

        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");

        String adId = configItem.getAdId();
        AdFilter filter = new AdFilter();

        if (filter.isSkippedPlatform(configItem)) {
            AdStatistics.uploadFilterType(adLoader.getStatisticsAdBean(), 1);
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");

            StringDecryptor.decrypt("");
            result.message = StringDecryptor.decrypt("");
            long spend = System.currentTimeMillis() - start;
            if (spend > 1741164701312L) {
                System.out.println(spend + StringDecryptor.decrypt(""));
            }
            return result;
        }

        if (filter.isExcludedPlatform(configItem)) {
            AdStatistics.uploadFilterType(adLoader.getStatisticsAdBean(), 2);
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            result.message = StringDecryptor.decrypt("");
            long spend = System.currentTimeMillis() - start;
            if (spend > 1741164701312L) {
                System.out.println(spend + StringDecryptor.decrypt(""));
            }
            return result;
        }

        if (filter.isSkippedByPosition(configItem)) {
            AdStatistics.uploadFilterType(adLoader.getStatisticsAdBean(), 3);
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            result.message = StringDecryptor.decrypt("");
            long spend = System.currentTimeMillis() - start;
            if (spend > 1741164701312L) {
                System.out.println(spend + StringDecryptor.decrypt(""));
            }
            return result;
        }

        adLoader.setLimitShowCount(false);

        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");

        String recordShowCountKey = configItem.getRecordShowCountKey();
        if (recordShowCountKey == null) {
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
        } else {
            StringDecryptor.decrypt("");
            String recordShowCountKeyMsg = StringDecryptor.decrypt("") + recordShowCountKey;

            int maxEcpmLimit = positionConfig.getEcpmLimit();
            StringDecryptor.decrypt("");
            String maxAdEcpmMsg = StringDecryptor.decrypt("") + maxEcpmLimit;
            if (maxEcpmLimit == Integer.MAX_VALUE) {
                StringDecryptor.decrypt("");
                StringDecryptor.decrypt("");
            } else {
                StringDecryptor.decrypt("");
                String maxEcpmMsg = StringDecryptor.decrypt("");

                StringDecryptor.decrypt("");
                String msg = StringDecryptor.decrypt("") + thirdEcpm;
                if (thirdEcpm == null) {
                    StringDecryptor.decrypt("");
                    StringDecryptor.decrypt("");
                } else if (!(thirdEcpm >= maxEcpmLimit)) {
                    StringDecryptor.decrypt("");
                    StringDecryptor.decrypt("");
                    StringDecryptor.decrypt("");
                    StringDecryptor.decrypt("");
                } else {
                    StringDecryptor.decrypt("");
                    StringDecryptor.decrypt("");
                    int positionShowMaxCount = configItem.getMaxShowCount();
                    StringDecryptor.decrypt("");
                    String positionShowMaxCountMsg = StringDecryptor.decrypt("") + positionShowMaxCount;
                    int showCount = ShowCountRecorder.getInstance().getShowCount(recordShowCountKey);
                    StringDecryptor.decrypt("");
                    String showCountMsg = StringDecryptor.decrypt("") + showCount;

                    adLoader.setLimitShowCount(true);
                    if (showCount >= positionShowMaxCount) {
                        AdStatistics.uploadFilterType(adLoader.getStatisticsAdBean(), 4);
                        StringDecryptor.decrypt("");
                        StringDecryptor.decrypt("");
                        StringDecryptor.decrypt("");
                        String showCountOutOfLimitMsg = StringDecryptor.decrypt("");

                        StringDecryptor.decrypt("");
                        StringDecryptor.decrypt("");
                        StringDecryptor.decrypt("");

                        StringDecryptor.decrypt("");
                        result.message = StringDecryptor.decrypt("");
                        long spend = System.currentTimeMillis() - start;
                        if (spend > 1741164701312L) {
                            System.out.println(spend + StringDecryptor.decrypt(""));
                        }
                        return result;
                    }
                }
            }
        }

        StringDecryptor.decrypt("");
        String PASS_FILTER = StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");

        adLoader.getStatisticsAdBean().setSerial(positionSerial);
        result.loader = adLoader;
        long spend = System.currentTimeMillis() - start;
        if (spend > 1741164701312L) {
            System.out.println(spend + StringDecryptor.decrypt(""));
        }
        return result;
    }

    @WorkerThread
    public static void loadAdsForConfig(LoadParams params, ResultCallback<AdStrategy> callback) {
        long start = System.currentTimeMillis();
        String positionId = params.positionId;
        boolean isPreload = params.isPreload;
        Context context = params.context;
        PositionConfigBean positionConfig = params.positionConfig;
        XYAdHandler handler = params.handler;
        String sourceTag = handler.getSourceTag();
        String handlerTag = params.sourceTag;
        AdEventListener adEventListener = handler.getAdEventListener();
        AdContainer adContainer = handler.getAdContainer();
        XYAdRequest adRequest = params.request;
        long timeoutMillis = params.timeoutMillis;

        int autoStrategyType = positionConfig.getAutoStrategyType();
        boolean isAutoStrategy = positionConfig.isAutoStrategy();
        boolean isBidStrategy = positionConfig.isBidStrategy();
        boolean isBid = isBidStrategy && positionConfig.getBidConfigs() != null && positionConfig.getBidConfigs().size() > 0&&!positionConfig.isConfigFromCache();

        if (DebugConfig.isDebug()) {
        if (isBidStrategy&&!isBid) {
            if (positionConfig.isConfigFromCache()){
                StringDecryptor.decrypt("");
                String LABEL = StringDecryptor.decrypt("") + sourceTag
                        + StringDecryptor.decrypt("");
            }else{
                StringDecryptor.decrypt("");
                String LABEL = StringDecryptor.decrypt("") + sourceTag
                        + StringDecryptor.decrypt("");
            }
        }}

        String stgId = positionConfig.getAutoStrategyId();
        LoadStatistics statistics = new LoadStatistics(sourceTag);
        int adPositionType = positionConfig.getAdPositionType();
        PositionCounter.PositionInfo positionResult = DefaultPositionCounter.getInstance()
                .getPositionInfo(adPositionType);
        int resultPositionType = positionResult.adPositionType;
        int positionSerial = positionResult.serial;

        ArrayList<PositionConfigBean.PositionConfigItem> bidConfigItems = positionConfig.getBidConfigs() != null
                ? positionConfig.getBidConfigs() : new ArrayList<>();
        ArrayList<PositionConfigBean.PositionConfigItem> adConfigItems = positionConfig.getAdConfig();
        if(isBid){
            // bidding replaces the waterfall with a single placeholder item
            adConfigItems = new ArrayList<>();
            adConfigItems.add(new PositionConfigBean.PositionConfigItem());
        }
        PlatformBlocker blockStrategy = null;
        if (ConfigProvider2.isPlatformBlockEnabled()) {
            blockStrategy = new DefaultPlatformBlocker();
        }

        StrategyConfig.RequestInfo requestInfo = new StrategyConfig.RequestInfo();
        requestInfo.setAdRequest(adRequest);
        requestInfo.setTimeout(timeoutMillis);

        NormalBiddingStrategy afterStrategy = null;
        PreloadBiddingStrategy preStrategy = null;
        boolean hasBlockedPlatform = false;
        for (PositionConfigBean.PositionConfigItem configItem : bidConfigItems){
            boolean blocked = blockStrategy != null && blockStrategy.isBlocked(configItem);
            if (blocked) {
                hasBlockedPlatform = true;
                continue;
            }
            AdLoader adLoader = loadAd(positionId,context,configItem,adEventListener,adContainer,adRequest,timeoutMillis,sourceTag,handler,resultPositionType);
            if (adLoader == null) {
                String channel = configItem.getAdPlatform();
                String LABEL = StringDecryptor.decrypt("") + channel;
                String msg = channel
                        + StringDecryptor.decrypt("");
                continue;
            }
            adLoader.setPositionConfig(positionConfig);
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            String adId = configItem.getAdId();
            AdFilter filter = new AdFilter();
            if (filter.isSkippedPlatform(configItem)) {
                AdStatistics.uploadFilterType(adLoader.getStatisticsAdBean(), 1);
                StringDecryptor.decrypt("");
                StringDecryptor.decrypt("");
                StringDecryptor.decrypt("");
                StringDecryptor.decrypt("");
                continue;
            }
            if (filter.isExcludedPlatform(configItem)) {
                AdStatistics.uploadFilterType(adLoader.getStatisticsAdBean(), 2);
                StringDecryptor.decrypt("");
                StringDecryptor.decrypt("");
                StringDecryptor.decrypt("");

                StringDecryptor.decrypt("");
                continue;
            }
            if (filter.isSkippedByPosition(configItem)) {
                AdStatistics.uploadFilterType(adLoader.getStatisticsAdBean(), 3);
                StringDecryptor.decrypt("");
                StringDecryptor.decrypt("");
                StringDecryptor.decrypt("");
                StringDecryptor.decrypt("");
                continue;
            }

            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");

            if (!adLoader.supportBidding()) {
                continue;
            }
            StrategyConfig strategyConfig = new StrategyConfig();
            strategyConfig.setAdHandler(handler);
            strategyConfig.setPriority(0);
            strategyConfig.setSourceTag(sourceTag);
            strategyConfig.setHandlerTag(handlerTag);
            strategyConfig.setAdEventListener(adEventListener);
            strategyConfig.setContext(context);
            strategyConfig.setAdContainer(adContainer);
            strategyConfig.setStgId(positionConfig.getStgId());
            strategyConfig.setAdPositionType(adPositionType);
            strategyConfig.setPositionId(positionId);
            strategyConfig.setRequestInfo(requestInfo);
            strategyConfig.setAutoStrategy(isAutoStrategy);
            strategyConfig.setAutoStrategyType(autoStrategyType);
            strategyConfig.setAutoStrategyId(stgId);
            strategyConfig.setBidStrategy(isBidStrategy);
            if (!isPreload) {
                if (afterStrategy == null) {
                    afterStrategy = new NormalBiddingStrategy(strategyConfig);
                    afterStrategy.setSerial(positionSerial);
                    afterStrategy.setRunner(
                            createStrategyRunner(afterStrategy, isAutoStrategy,isBid));
                }
                afterStrategy.addAdLoader(adLoader);
                adLoader.getStatisticsAdBean()
                        .setSerial(afterStrategy.getSerial());
            } else {
                if (adLoader.supportPreload()) {
                    if (preStrategy == null) {
                        preStrategy = new PreloadBiddingStrategy(strategyConfig);
                        preStrategy.setSerial(positionSerial);
                        preStrategy.setRunner(
                                createStrategyRunner(preStrategy, isAutoStrategy,isBid));
                    }
                    preStrategy.addAdLoader(adLoader);
                    adLoader.getStatisticsAdBean()
                            .setSerial(preStrategy.getSerial());
                } else {
                    adLoader.setAvailable(false);
                    AdStatistics.uploadError(adLoader.getStatisticsAdBean(), 508,
                            StringDecryptor.decrypt(""));
                    String skipMsg = StringDecryptor.decrypt("")
                            + configItem.getAdPlatform();
                }
            }
        }

        int currentPriority = -1;
        AdStrategy head = null;
        AdStrategy prev = null;
        AdStrategy current = null;

        for (PositionConfigBean.PositionConfigItem configItem : adConfigItems) {
            boolean isAutoOrBidStrategy = isAutoStrategy|| isBid;
            AdLoader adLoader = null;
            if (!isAutoOrBidStrategy) {
                LoadResult itemResult = prepareItem(params, configItem, positionResult, blockStrategy);
                hasBlockedPlatform |= itemResult.blocked;
                adLoader = itemResult.loader;
                if (adLoader == null) {
                    TextUtils.isEmpty(itemResult.message);
                    continue;
                }
                statistics.addLoader(adLoader);
            }
            int priority = configItem.getPriorityS();
            if (isAutoOrBidStrategy) {
                priority=1;
            }
            // a new strategy node starts whenever the priority changes
            if (currentPriority != priority) {
                StrategyConfig strategyConfig = new StrategyConfig();
                strategyConfig.setAdHandler(handler);
                strategyConfig.setPriority(priority);
                strategyConfig.setSourceTag(sourceTag);
                strategyConfig.setHandlerTag(handlerTag);
                strategyConfig.setAdEventListener(adEventListener);
                strategyConfig.setContext(context);
                strategyConfig.setAdContainer(adContainer);
                strategyConfig.setStgId(positionConfig.getStgId());
                strategyConfig.setPositionId(positionId);
                strategyConfig.setRequestInfo(requestInfo);
                strategyConfig.setAdPositionType(adPositionType);
                strategyConfig.setAutoStrategy(isAutoStrategy);
                strategyConfig.setAutoStrategyType(autoStrategyType);
                strategyConfig.setAutoStrategyId(stgId);
                strategyConfig.setBidStrategy(isBidStrategy);

                AdStrategy strategy;
                if (isAutoStrategy) {
                    if (isPreload) {
                        strategy = new AutoPreloadStrategy(strategyConfig, positionConfig);
                    } else {
                        strategy = new AutoNormalStrategy(strategyConfig, positionConfig);
                    }
                } else if (isBid){
                    if (isPreload) {
                        strategy = new BidPreloadStrategy(strategyConfig, positionConfig);
                    } else {
                        strategy = new BidNormalStrategy(strategyConfig, positionConfig);
                    }
                } else {
                    if (isPreload) {
                        strategy = new PreloadStrategy(strategyConfig);
                    } else {
                        strategy = new NormalStrategy(strategyConfig);
                    }
                }

                BiddingStrategy biddingStrategy = isPreload ? preStrategy : afterStrategy;
                if (biddingStrategy != null) {
                    strategy.setBiddingStrategy(biddingStrategy);
                }
                strategy.setSerial(positionSerial);

                if (head == null) {
                    head = strategy;
                } else {
                    prev.setNext(strategy);
                }
                current = strategy;
                currentPriority = priority;
            }
            if (!isAutoOrBidStrategy && adLoader != null) {
                current.addAdLoader(adLoader);
            }
            prev = current;
        }

        if (hasBlockedPlatform) {
            MainThread.runOnUiThread(() -> Toast.makeText(ConfigProvider2.getContext(),StringDecryptor.decrypt(""),Toast.LENGTH_SHORT).show());
        }

        BiddingStrategy targetStrategy = isPreload ? preStrategy : afterStrategy;
        if (!isAutoStrategy) {
            statistics.report(targetStrategy, sourceTag);
        }
        if (targetStrategy != null) {
            if (head != null) {
                targetStrategy.setWaterfall(head);
            }
            callback.onResult(targetStrategy);
            long spend = System.currentTimeMillis() - start;
            if (spend > 1741164701312L) {
                System.out.println(spend + StringDecryptor.decrypt(""));
            }
            return;
        }
        callback.onResult(head);
        long spend = System.currentTimeMillis() - start;
        if (spend > 1741164701312L) {
            System.out.println(spend + StringDecryptor.decrypt(""));
        }
    }

}
