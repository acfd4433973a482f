package unnamed;

import com.renrilin.stepaward.base.bean.MainTabBean;

import java.util.List;

/**
 * The main screen as its presenter drives it: the tabs, the ad container, the guide and the pop-ups.
 */
public interface MainView {

    /**
     * The tab list and hasTabs arrive together in one call.
     */
    void onTabsLoaded(List<MainTabBean> tabs, boolean hasTabs);

    void onAdShowing();

    void onAdDismissed();

    void onAdFlowFinished();

    /**
     * Takes an int visibility rather than a boolean.
     */
    void setAdContainerVisibility(int visibility);

    void showGuide();

    void showGuideWithMineAd();

    void onGuideFinished();

    /** The presenter's countdown: the seconds left. */
    void onCountdownTick(Integer secondsLeft);

    void checkPopups();

    void onExit();
}
