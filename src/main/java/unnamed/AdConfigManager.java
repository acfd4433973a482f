package unnamed;

import com.noah.tool.bean.EcpmLimitConfigBean;
import com.telravik.tool.network.response.IResponse;

/**
 * Loads the ad config from the server: the ecpm limit config that EcpmManage caps backhaul values with.
 */
public class AdConfigManager {

    public static final String ECPM_LIMIT_CONFIG_PATH = "ad/ecpm-limit-config";

    /**
     * Created eagerly; getInstance always answers this one object.
     */
    public static final AdConfigManager instance = new AdConfigManager();

    public static AdConfigManager getInstance() {
        return instance;
    }

    public ApiCall loadConfig(IResponse<EcpmLimitConfigBean> callback) {
        // The result goes to the callback; EcpmCheckConfigCallback is the one that stores it.
        return ApiRequest.create(ApiFactory.buildUrl(ECPM_LIMIT_CONFIG_PATH)).send(callback);
    }
}
