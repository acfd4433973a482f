package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kwad.sdk.api.KsScene;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.Map;

/**
 * 广告网络适配器基类：load 经 loadAd 到 requestAd，结果经 adListener 回调
 */
public abstract class BaseAdAdapter extends AdLoader implements AdAdapter {

    /**
     * One main-thread handler shared by all adapters; post and its aliases run tasks on it.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public String logTag;
    public String tag;
    public AdEventListener adListener;
    public AdEventDispatcher listener;
    /** 0 保持默认声音，1 静音，其他开声音 */
    public int videoSoundMode;
    public int soundMode;
    public Map<String, Object> mediaExtraInfo;

    public BaseAdAdapter(Context context, AdSlotConfig slotConfig, PositionConfigBean.PositionConfigItem configItem,
                         AdEventListener listener, AdContainer container, String positionId) {
        super(context, slotConfig, configItem, listener, container, positionId);
        // Runs after super() has set adEventListener. The cast below throws if that listener is
        // not an AdEventDispatcher.
        this.adListener = adEventListener;
        this.listener = (AdEventDispatcher) adEventListener;
        this.logTag = getClass().getSimpleName();
        this.tag = logTag;
    }

    @Override
    public void load() {
        // LOADING is set before loadAd, so isAdAvailable stays false while a request is in flight.
        loadState = STATE_LOADING;
        loadAd();
    }

    public void loadAd() {
        requestAd();
    }

    /**
     * Does nothing here. Subclasses send the request and later call setMediaExtraInfo or
     * reportError.
     */
    public void requestAd() {
    }

    public Object getAdInfo() throws Throwable {
        return null;
    }

    public boolean isAdAvailable() {
        return loadState == STATE_LOADED;
    }

    public boolean isCacheValid() {
        return isAdAvailable();
    }

    public boolean isValid() {
        return isAdAvailable();
    }

    public KsScene.Builder createBuilder() {
        // Each of the three builder methods below returns a fresh KsScene builder for adId.
        return new KsScene.Builder(adId);
    }

    public KsScene.Builder createSceneBuilder() {
        return createBuilder();
    }

    public KsScene.Builder buildRequest() {
        return createBuilder();
    }

    public void post(Runnable task) {
        MAIN.post(task);
    }

    public void runAsync(Runnable task) {
        post(task);
    }

    public void postTask(Runnable task) {
        post(task);
    }

    /**
     * 广告到达时调用
     */
    public void setMediaExtraInfo(Map<String, Object> mediaExtraInfo) {
        this.mediaExtraInfo = mediaExtraInfo;
        // This is the only place an adapter reaches LOADED, and all three validity checks follow
        // it.
        loadState = STATE_LOADED;
    }

    public void applyEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public void setLoadErrorMessage(String message) {
        failReason = message;
    }

    /**
     * 失败经主线程交给回调，带上随后设置的失败信息
     */
    public void reportLoadError() {
        loadState = STATE_FAILED;
        post(() -> adListener.onAdFailed(failReason));
    }

    public void reportError(String message) {
        // Set before reportLoadError, which reads failReason only when the main-thread task runs.
        failReason = message;
        reportLoadError();
    }

    public void reportFailure(String message) {
        reportError(message);
    }

    public void clearAdState() {
        mediaExtraInfo = null;
        // Back to IDLE, so isAdAvailable, isCacheValid and isValid all turn false.
        loadState = STATE_IDLE;
    }

    public void releaseState() {
        clearAdState();
    }
}
