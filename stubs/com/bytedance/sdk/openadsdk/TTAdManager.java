// Stand-in for the Pangle ad SDK's ad manager (com.bytedance.sdk.openadsdk, not served): creates the ad loader and
// makes a bidding token (a fresh random token; there is no bidding server here).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.UUID;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    public String getBiddingToken(AdSlot slot, boolean isExpress, int adType) {
        return UUID.randomUUID().toString();
    }
}
