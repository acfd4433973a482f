// Stand-in for the Baidu ad SDK's request parameters (com.baidu.mobads.sdk, not served); the callers set none.
package com.baidu.mobads.sdk.api;

public class RequestParameters {
    public static class Builder {
        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
