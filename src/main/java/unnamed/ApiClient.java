package unnamed;

import com.renrilin.stepaward.base.bean.MainTabBean;
import com.renrilin.stepaward.business.net.bean.account.PlaqueConfig;
import com.renrilin.stepaward.business.net.bean.guide.GuideRewardInfo;
import com.telravik.tool.network.response.IResponse;

import java.util.List;

/**
 * The app's server requests; each answers its callback on the main thread.
 */
public class ApiClient {

    /**
     * Relative paths; ApiFactory.buildUrl adds the host with exactly one slash between them.
     */
    public static final String MAIN_TABS_PATH = "main/tabs";
    public static final String USER_DAYS_PATH = "user/days";
    public static final String GUIDE_REWARD_PATH = "guide/reward";
    public static final String PLAQUE_CONFIG_PATH = "plaque/config";

    /**
     * None of these adds params, so each one goes out as a GET.
     */
    public static ApiCall fetchMainTabs(IResponse<List<MainTabBean>> callback) {
        return ApiRequest.create(ApiFactory.buildUrl(MAIN_TABS_PATH)).send(callback);
    }

    public static ApiCall fetchUserDays(IResponse<Integer> callback) {
        return ApiRequest.create(ApiFactory.buildUrl(USER_DAYS_PATH)).send(callback);
    }

    public static ApiCall fetchGuideReward(IResponse<GuideRewardInfo> callback) {
        return ApiRequest.create(ApiFactory.buildUrl(GUIDE_REWARD_PATH)).send(callback);
    }

    public static ApiCall fetchPlaqueConfig(IResponse<List<PlaqueConfig>> callback) {
        return ApiRequest.create(ApiFactory.buildUrl(PLAQUE_CONFIG_PATH)).send(callback);
    }
}
