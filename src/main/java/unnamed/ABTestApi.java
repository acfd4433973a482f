package unnamed;

import com.renrilin.stepaward.business.net.bean.abtest.ABTestMyViewPopUpsInfo;
import com.telravik.tool.network.response.IResponse;

/**
 * The A/B test requests: the pop-up config of the "my" page.
 */
public class ABTestApi {

    public static final String MY_VIEW_POP_UPS_PATH = "abtest/my-view-popups";

    public static ApiCall fetchMyViewPopUps(IResponse<ABTestMyViewPopUpsInfo> callback) {
        // buildUrl puts the path on the current host, so the request follows net mode changes.
        return ApiRequest.create(ApiFactory.buildUrl(MY_VIEW_POP_UPS_PATH)).send(callback);
    }
}
