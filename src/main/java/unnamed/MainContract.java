package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.renrilin.stepaward.base.bean.MainTabBean;

/**
 * What the main screen's presenter offers its screen: the tab rules and the ad positions it sets up.
 */
public interface MainContract {

    boolean shouldIntercept(Context context, int type);

    boolean launchBeanStyle(MainTabBean bean, Context context);

    /**
     * Takes the same int tab type that shouldIntercept receives.
     */
    boolean isFixedTab(int type);

    void initCompassAd();

    void initMainAds();

    /**
     * Both take the container that the ad view goes into; the container belongs to the screen.
     */
    void attachMineAd(ViewGroup adContainer);

    void attachTabAd(ViewGroup adContainer);

    void showSplashAd();

    boolean isPlaqueShown();

    void loadUserInfo();
}
