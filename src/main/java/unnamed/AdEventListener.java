package unnamed;

/**
 * 广告源加载器的事件回调
 */
public interface AdEventListener {

    /**
     * Every callback defaults to doing nothing, so a listener overrides only the events it needs.
     */
    default void onAdLoaded() {
    }

    default void onAdFailed(String message) {
    }

    default void onAdShowed() {
    }

    /**
     * 同 onAdShowed
     */
    default void onAdShown() {
        onAdShowed();
    }

    default void onAdClicked() {
    }

    default void onAdClosed() {
    }

    default void onPageDismissed() {
    }

    default void onSkippedVideo() {
    }

    default void onVideoFinish() {
    }
}
