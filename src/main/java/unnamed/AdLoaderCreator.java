package unnamed;

import android.content.Context;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/**
 * 某一广告源的加载器创建者
 */
public interface AdLoaderCreator {

    /**
     * One loader per call; the listener gets that loader's events, and the container may hold no
     * view.
     */
    AdLoader createLoader(Context context, AdSlotConfig slotConfig,
                          PositionConfigBean.PositionConfigItem configItem, AdEventListener listener,
                          AdContainer container, String positionId);
}
