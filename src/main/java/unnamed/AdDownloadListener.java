package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/**
 * 模板广告的应用下载回调
 */
public class AdDownloadListener implements TTAppDownloadListener {

    /**
     * The express ad whose app downloads this listener reports on.
     */
    public final BaseExpressAd ad;

    public AdDownloadListener(BaseExpressAd ad) {
        this.ad = ad;
    }
}
