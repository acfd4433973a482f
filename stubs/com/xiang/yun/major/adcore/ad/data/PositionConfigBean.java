// Stand-in for the ad SDK's position config (com.xiang.yun ad SDK, not served): what the SDK's server sends for an
// ad position and the loader chain is built from (ad items with platform, ad id, priority, ecpm and show limit;
// strategy flags and bidding items).
package com.xiang.yun.major.adcore.ad.data;

import java.util.ArrayList;

public class PositionConfigBean {
    public ArrayList<PositionConfigItem> adConfig = new ArrayList<>();
    public ArrayList<PositionConfigItem> bidConfigs = new ArrayList<>();
    public int adPositionType;
    public int ecpmLimit = Integer.MAX_VALUE;
    public boolean autoStrategy;
    public int autoStrategyType;
    public String autoStrategyId;
    public boolean bidStrategy;
    public boolean configFromCache;
    public String stgId;

    public ArrayList<PositionConfigItem> getAdConfig() {
        return adConfig;
    }

    public ArrayList<PositionConfigItem> getBidConfigs() {
        return bidConfigs;
    }

    public int getAdPositionType() {
        return adPositionType;
    }

    public int getEcpmLimit() {
        return ecpmLimit;
    }

    public boolean isAutoStrategy() {
        return autoStrategy;
    }

    public int getAutoStrategyType() {
        return autoStrategyType;
    }

    public String getAutoStrategyId() {
        return autoStrategyId;
    }

    public boolean isBidStrategy() {
        return bidStrategy;
    }

    public boolean isConfigFromCache() {
        return configFromCache;
    }

    public String getStgId() {
        return stgId;
    }

    /** One ad source of the position. */
    public static class PositionConfigItem {
        public String adPlatform = "";
        public String adId = "";
        public int priorityS;
        public int adPositionType;
        public Double thirdEcpm;
        public String recordShowCountKey;
        public int maxShowCount;

        public String getAdPlatform() {
            return adPlatform;
        }

        public String getAdId() {
            return adId;
        }

        public int getPriorityS() {
            return priorityS;
        }

        public int getAdPositionType() {
            return adPositionType;
        }

        public Double getThirdEcpm() {
            return thirdEcpm;
        }

        public String getRecordShowCountKey() {
            return recordShowCountKey;
        }

        public int getMaxShowCount() {
            return maxShowCount;
        }
    }
}
