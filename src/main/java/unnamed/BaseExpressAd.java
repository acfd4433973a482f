package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import org.json.JSONObject;

import java.util.Map;

/**
 * 穿山甲模板广告基类：load 到 loadAd，结果经 adEventListener 回调，展示即放入容器
 */
public abstract class BaseExpressAd extends AdLoader {

    public final String codeId;
    public final String requestId;
    /** 竞价返回的 adm，没有时为 null */
    public String bid;
    public Map<String, Object> mediaExtra;

    public BaseExpressAd(Context context, AdSlotConfig slotConfig, PositionConfigBean.PositionConfigItem configItem,
                         AdEventListener listener, AdContainer container, String positionId) {
        super(context, slotConfig, configItem, listener, container, positionId);
        this.codeId = adId;
        this.requestId = positionId;
    }

    @Override
    public void load() {
        loadState = STATE_LOADING;
        loadAd();
    }

    public abstract void loadAd();

    @Override
    public void showAd(Activity activity) {
        // Every show goes through attachToActivity, which each subclass must provide.
        attachToActivity(activity);
    }

    public abstract void attachToActivity(Activity activity);

    public TTAdNative getAdNative() {
        // Makes a new TTAdNative on each call, bound to this loader's context.
        return TTAdSdk.getAdManager().createAdNative(context);
    }

    public void configureBuilder(AdSlot.Builder builder) {
    }

    public JSONObject toJson(TTNativeExpressAd ad) throws Throwable {
        // A null ad gives null rather than an empty object.
        return ad == null ? null : new JSONObject(ad.getMediaExtraInfo());
    }

    public Object fetchData() throws Throwable {
        return null;
    }

    public String getBiddingToken() {
        return null;
    }

    public void applyMediaExtra(Map<String, Object> mediaExtra) {
        this.mediaExtra = mediaExtra;
        loadState = STATE_LOADED;
    }

    public void reportLoadError(String message) {
        // Only records the message. notifyLoadFailed must follow to change the state and tell the
        // listener.
        failReason = message;
    }

    /**
     * 失败经主线程交给回调，带上随后设置的失败信息
     */
    public void notifyLoadFailed() {
        loadState = STATE_FAILED;
        // failReason is read when the task runs, and the listener is called on the main thread.
        ThreadUtils2.postToMainThread(() -> adEventListener.onAdFailed(failReason), true);
    }

    public void destroyAd() {
        // Goes back to IDLE but keeps mediaExtra and bid.
        loadState = STATE_IDLE;
    }
}
