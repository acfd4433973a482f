// Stand-in for the ad SDK's ad source types (com.xiang.yun ad SDK, not served): the kinds the adapters name.
package com.xiang.yun.major.adcore.global;

public enum AdSourceType {
    INTERACTION,
    REWARD_VIDEO
}
