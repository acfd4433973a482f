package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * 加载到的广告及其视图
 */
public abstract class AdWrapper {

    public AdInteractionListener interactionListener;

    public void setInteractionListener(AdInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    public abstract View getAdView();

    /**
     * 放入容器并报告展示
     */
    public void showIn(ViewGroup container) {
        View adView = getAdView();
        // A view already attached to a parent is not moved, so a second show reports nothing.
        if (container == null || adView == null || adView.getParent() != null) {
            return;
        }
        container.addView(adView);
        if (interactionListener != null) {
            // Shown is reported only after the view has been added to the container.
            interactionListener.onAdShown();
        }
    }
}
