package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/**
 * 原生广告加载器基类：load 到 loadAd，结果经 callback 回调，展示放入容器
 */
public abstract class BaseAdLoader extends AdLoader {

    public final String placementId;
    public final String slotKey;
    public AdEventListener callback;
    public AdWrapper adWrapper;

    public BaseAdLoader(Context context, AdSlotConfig slotConfig, PositionConfigBean.PositionConfigItem configItem,
                        AdEventListener listener, AdContainer container, String positionId) {
        super(context, slotConfig, configItem, listener, container, positionId);
        // Fixed at construction; these do not follow later changes to adId or positionId.
        this.placementId = adId;
        this.slotKey = positionId;
        this.callback = adEventListener;
    }

    @Override
    public void load() {
        loadState = STATE_LOADING;
        loadAd();
    }

    public abstract void loadAd();

    public RequestParameters.Builder createRequestBuilder() {
        return new RequestParameters.Builder();
    }

    /**
     * 没有配置价格时取广告返回的价格
     */
    public boolean needsEcpm() {
        // A null configItem also counts as having no configured price.
        return configItem == null || configItem.getThirdEcpm() == null;
    }

    public double toEcpm(Object ecpmLevel) {
        try {
            // A null becomes "null", which fails to parse and gives 0; "12.5" gives 12.5.
            return Double.parseDouble(String.valueOf(ecpmLevel));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void setEcpmValue(Double ecpm) {
        this.ecpm = ecpm;
    }

    public void setFailReason(String reason) {
        failReason = reason;
    }

    /**
     * 加载失败结束
     */
    public void finishLoad() {
        loadState = STATE_FAILED;
        // Unlike the other bases, failure is reported on the calling thread, and only when a
        // callback is set.
        if (callback != null) {
            callback.onAdFailed(failReason);
        }
    }

    public void performShow(Activity activity) {
        // Shows nothing until an ad is wrapped and a container is given. The activity is not used.
        if (adWrapper != null && container != null) {
            adWrapper.showIn(container.getContainerView());
        }
    }

    public Object getNativeAd() {
        return null;
    }

    public boolean isAdValid() {
        return adWrapper != null;
    }

    public Object getReflectedAd() throws Throwable {
        return null;
    }
}
