package unnamed;

/**
 * 浮窗配置：本应用没有下发浮窗配置的接口，请求即失败
 */
public class FloatConfigManager {

    private static final FloatConfigManager INSTANCE = new FloatConfigManager();

    public static FloatConfigManager getInstance() {
        return INSTANCE;
    }

    public void loadConfig(RequestCallback callback) {
        callback.onFail("no float config service");
    }
}
