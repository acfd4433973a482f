package unnamed;

import android.app.Activity;
import android.content.Context;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/**
 * 无法创建加载器的广告源：加载即失败，不展示
 */
public class FallbackAdLoader extends AdLoader {

    public FallbackAdLoader(Context context, AdSlotConfig slotConfig,
                            PositionConfigBean.PositionConfigItem configItem, AdEventListener listener,
                            AdContainer container, String positionId) {
        super(context, slotConfig, configItem, listener, container, positionId);
    }

    @Override
    public void load() {
        // Fails at once and synchronously: the listener hears onAdFailed before load returns.
        loadState = STATE_FAILED;
        failReason = "no loader for " + slotConfig.getSourceType();
        // A null listener is allowed; the failed state and reason are still recorded.
        if (adEventListener != null) {
            adEventListener.onAdFailed(failReason);
        }
    }

    /**
     * Nothing to show, since load in this class always fails.
     */
    @Override
    public void showAd(Activity activity) {
    }
}
