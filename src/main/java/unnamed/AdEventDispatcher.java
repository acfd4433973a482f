package unnamed;

/**
 * 分发广告事件的回调，onAdShow 同 onAdShowed
 */
public interface AdEventDispatcher extends AdEventListener {

    /**
     * Overriding onAdShowed covers onAdShow, onAdShown and onAdShowed at once.
     */
    default void onAdShow() {
        onAdShowed();
    }
}
