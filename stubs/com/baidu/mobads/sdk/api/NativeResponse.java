// Stand-in for the Baidu ad SDK's native ad response (com.baidu.mobads.sdk, not served): the stand-in carries no
// price, so its ecpm level is empty.
package com.baidu.mobads.sdk.api;

public class NativeResponse {
    public String getECPMLevel() {
        return "";
    }
}
