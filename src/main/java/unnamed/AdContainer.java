package unnamed;

import android.view.ViewGroup;

/**
 * 广告展示容器，可能没有容器视图
 */
public class AdContainer {

    /**
     * Null is allowed; AdWrapper.showIn returns early on a null container.
     */
    private final ViewGroup containerView;

    public AdContainer(ViewGroup containerView) {
        this.containerView = containerView;
    }

    public ViewGroup getContainerView() {
        return containerView;
    }
}
