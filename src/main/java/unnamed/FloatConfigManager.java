package unnamed;

import com.telravik.tool.network.response.IResponse;
import com.xiang.yun.component.beans.JindouFloatConfig;

/**
 * 浮窗配置：从服务器请求，解析后交给回调，失败时交出原因
 */
public class FloatConfigManager {

    public static final String FLOAT_CONFIG_PATH = "ad/float-config";

    private static final FloatConfigManager INSTANCE = new FloatConfigManager();

    public static FloatConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * No caching: every call sends a new request.
     */
    public void loadConfig(RequestCallback callback) {
        ApiRequest.create(ApiFactory.buildUrl(FLOAT_CONFIG_PATH)).send(new IResponse<JindouFloatConfig>() {
            @Override
            public void onSuccess(JindouFloatConfig result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(String code, String msg) {
                // Only msg reaches the callback; the failure code is dropped.
                callback.onFail(msg);
            }
        });
    }
}
