// Stand-in for the ad SDK's loader base (com.xiang.yun ad SDK, not served): the state the SDK keeps for one ad
// source of a position (its config item, slot config, listener, container, request, chain link and statistics
// record). The network adapters and loaders of the app extend it and do the loading and showing; each is one of
// its position's source loaders.
package com.xiang.yun.major.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;

import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.core.XYAdHandler;
import com.xiang.yun.major.adcore.global.AdSourceType;

import unnamed.AdContainer;
import unnamed.AdEventDispatcher;
import unnamed.AdEventListener;
import unnamed.AdSlotConfig;
import unnamed.AdSource;
import unnamed.SourceConfigResolver;
import unnamed.SourceLoader;

public abstract class AdLoader implements SourceLoader {
    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_LOADED = 2;
    public static final int STATE_FAILED = 3;

    private static final SourceConfigResolver SOURCES = new SourceConfigResolver();

    public final Context context;
    public final AdSlotConfig slotConfig;
    public final PositionConfigBean.PositionConfigItem configItem;
    /** The listener given, behind a dispatcher that keeps the load state and tells resultListener how a load ends. */
    public AdEventListener adEventListener;
    /** Set by the position loader that loads this source. */
    public AdEventListener resultListener = new AdEventListener() {
    };
    public AdContainer container;
    public String positionId;
    public final String adId;
    public int priority;
    public AdLoader nextLoader;
    public String sharedSourceId;
    public int sharedSessionId;
    public XYAdRequest adRequest;
    public long loadTimeout;
    public XYAdHandler adHandler;
    public int adPositionType;
    public PositionConfigBean positionConfig;
    public boolean available = true;
    public boolean limitShowCount;
    public Double ecpm;
    public String failReason;
    public int loadState = STATE_IDLE;
    private AdSource adSource;
    private final StatisticsAdBean statisticsAdBean = new StatisticsAdBean();

    public AdLoader(Context context, AdSlotConfig slotConfig, PositionConfigBean.PositionConfigItem configItem,
                    AdEventListener adEventListener, AdContainer container, String positionId) {
        this.context = context;
        this.slotConfig = slotConfig;
        this.configItem = configItem;
        AdEventListener listener = adEventListener != null ? adEventListener : new AdEventListener() {
        };
        this.adEventListener = new AdEventDispatcher() {
            @Override
            public void onAdLoaded() {
                loadState = STATE_LOADED;
                listener.onAdLoaded();
                resultListener.onAdLoaded();
            }

            @Override
            public void onAdFailed(String message) {
                loadState = STATE_FAILED;
                listener.onAdFailed(message);
                resultListener.onAdFailed(message);
            }

            @Override
            public void onAdShowed() {
                listener.onAdShowed();
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                listener.onAdClosed();
            }

            @Override
            public void onPageDismissed() {
                listener.onPageDismissed();
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onVideoFinish() {
                listener.onVideoFinish();
            }
        };
        this.container = container;
        this.positionId = positionId;
        this.adId = configItem != null ? configItem.getAdId() : null;
        this.priority = configItem != null ? configItem.getPriorityS() : 0;
        statisticsAdBean.adId = adId;
        statisticsAdBean.platform = slotConfig != null ? slotConfig.getSourceType() : null;
        statisticsAdBean.positionId = positionId;
    }

    /** Starts loading the ad; the result goes to the listener. */
    public abstract void load();

    public abstract void showAd(Activity activity);

    public AdSourceType getAdSourceType() {
        return null;
    }

    public void prepare() {
        loadState = STATE_IDLE;
        failReason = null;
    }

    public String getSourceId() {
        return adId;
    }

    public String getPositionId() {
        return positionId;
    }

    public AdSlotConfig getSourceInfo() {
        return slotConfig;
    }

    /** The source this loader belongs to: one per source type, shared by its loaders. */
    public AdSource getAdSource() {
        if (adSource == null && slotConfig != null) {
            adSource = SOURCES.resolveSource(this);
        }
        return adSource;
    }

    public AdLoader getNextLoader() {
        return nextLoader;
    }

    public int getLoadState() {
        return loadState;
    }

    public boolean isDisabled() {
        return !available;
    }

    public boolean supportPreload() {
        return true;
    }

    public boolean supportBidding() {
        return false;
    }

    public StatisticsAdBean getStatisticsAdBean() {
        return statisticsAdBean;
    }

    public void setAdRequest(XYAdRequest adRequest) {
        this.adRequest = adRequest;
    }

    public void setLoadTimeout(long loadTimeout) {
        this.loadTimeout = loadTimeout;
    }

    public void setAdHandler(XYAdHandler adHandler, String positionId) {
        this.adHandler = adHandler;
        this.positionId = positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setAdPositionType(int adPositionType) {
        this.adPositionType = adPositionType;
    }

    public void setPositionConfig(PositionConfigBean positionConfig) {
        this.positionConfig = positionConfig;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void setLimitShowCount(boolean limitShowCount) {
        this.limitShowCount = limitShowCount;
    }

    /** The statistics record of one loader: what it loads and how its load ended. */
    public static class StatisticsAdBean {
        public String positionId;
        public String adId;
        public String platform;
        public int serial;
        public int errorCode;
        public String errorMessage;
        public int filterType;

        public void setPositionId(String positionId) {
            this.positionId = positionId;
        }

        public void setSerial(int serial) {
            this.serial = serial;
        }
    }
}
