// Stand-in for the ad SDK's ad request (com.xiang.yun ad SDK, not served): the position an ad is asked for.
package com.xiang.yun.common.base.common.ad;

public class XYAdRequest {
    private final String positionId;

    public XYAdRequest(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }
}
