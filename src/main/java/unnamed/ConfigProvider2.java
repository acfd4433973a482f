package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.Utils;
import com.telravik.tool.network.response.IResponse;

import java.util.HashSet;
import java.util.Set;

/**
 * 全局配置
 */
public class ConfigProvider2 {

    public static final String CONFIG_PATH = "config/request";
    public static final String TAG = "ConfigProvider2";

    /**
     * 被屏蔽的广告平台，配置下发前为空
     */
    public static final Set<String> blockedPlatforms = new HashSet<>();

    /** Applies a style tab's style: parses its JSON (a malformed one throws); nothing reads the parsed style. */
    public static void applyStyle(Context context, String style) {
        JSON.parseObject(style);
    }

    public static boolean isPlatformBlockEnabled() {
        // Off while the set is empty, so no platform is blocked until a config fills it.
        return !blockedPlatforms.isEmpty();
    }

    public static Context getContext() {
        return Utils.getApp();
    }

    /** Asks the server for the config with this code under this key; the answer is logged. */
    public static void requestConfig(int code, String key) {
        // Both values become request params, and the result only ever reaches the log.
        ApiRequest.create(ApiFactory.buildUrl(CONFIG_PATH)).param("code", code).param("key", key)
                .send(new IResponse<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        LogUtil.logMessage("config " + code + ": " + result, TAG);
                    }

                    @Override
                    public void onFailure(String errorCode, String msg) {
                        LogUtil.logMessage("config " + code + " failed: " + errorCode + " " + msg, TAG);
                    }
                });
    }
}
