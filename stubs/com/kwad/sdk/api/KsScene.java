// Stand-in for the Kuaishou ad SDK's request scene (com.kwad.sdk, not served): the slot, count and width asked for.
package com.kwad.sdk.api;

public class KsScene {
    public final String posId;
    public final int adNum;
    public final int width;

    KsScene(Builder builder) {
        posId = builder.posId;
        adNum = builder.adNum;
        width = builder.width;
    }

    public static class Builder {
        private final String posId;
        private int adNum = 1;
        private int width;

        public Builder(String posId) {
            this.posId = posId;
        }

        public Builder adNum(int adNum) {
            this.adNum = adNum;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public KsScene build() {
            return new KsScene(this);
        }
    }
}
