package unnamed;

/**
 * 展示中的广告交互，交给加载回调；关闭时另执行 closeAction
 */
public class AdInteractionListener {

    /**
     * Either may be null; each method checks before using it.
     */
    public final AdEventListener listener;
    public final Runnable closeAction;

    public AdInteractionListener(AdEventListener listener, Runnable closeAction) {
        this.listener = listener;
        this.closeAction = closeAction;
    }

    public void onAdShown() {
        if (listener != null) {
            listener.onAdShowed();
        }
    }

    public void onAdClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    /**
     * The listener hears the close first, then closeAction runs.
     */
    public void onAdClosed() {
        if (listener != null) {
            listener.onAdClosed();
        }
        if (closeAction != null) {
            closeAction.run();
        }
    }
}
