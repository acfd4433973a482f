// Stand-in for the ad SDK's video-ad transition bean (com.xiang.yun ad SDK, not served): the ad to show after the
// transition screen, and the tips that screen shows.
package com.xiang.yun.component.beans;

import com.xiang.yun.common.base.common.ad.XYAdRequest;

public class VideoAdTransitionBean {
    private final String adId;
    private String tips;

    public VideoAdTransitionBean(String adId) {
        this.adId = adId;
    }

    public String getAdId() {
        return adId;
    }

    public XYAdRequest getAdRequest() {
        return new XYAdRequest(adId);
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
