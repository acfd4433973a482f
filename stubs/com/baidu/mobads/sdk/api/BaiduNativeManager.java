// Stand-in for the Baidu ad SDK's native ad manager (com.baidu.mobads.sdk, not served): a plain ad service; a feed
// load reports one native response on the main thread.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

public class BaiduNativeManager {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final String placementId;

    public BaiduNativeManager(Context context, String placementId) {
        this.placementId = placementId;
    }

    /**
     * Never reports onNoAd or onNativeFail, unlike Baidu's network load.
     */
    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        MAIN.post(() -> listener.onNativeLoad(Collections.singletonList(new NativeResponse())));
    }

    public interface FeedAdListener {
        void onLpClosed();

        void onNativeFail(int errorCode, String message);

        void onNativeLoad(List<NativeResponse> responses);

        void onNoAd(int errorCode, String message);

        void onVideoDownloadFailed();

        void onVideoDownloadSuccess();
    }
}
