package unnamed;

/**
 * 广告回调，调用方按需覆写
 */
public class AdListener {

    /**
     * Empty defaults; AdLoader2 overrides loaded, failed, closed and error only.
     */
    public void onAdLoaded() {
    }

    public void onAdFailed(String reason) {
    }

    public void onAdShown() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    /**
     * 展示出错
     */
    public void onAdError(AdMaterial adMaterial) {
    }
}
