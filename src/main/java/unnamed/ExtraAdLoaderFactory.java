package unnamed;

import android.content.Context;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册的广告源加载器创建者，先于按类名创建
 */
public class ExtraAdLoaderFactory {

    /**
     * Keyed by source type; registering the same type again replaces the earlier creator.
     */
    private static final Map<String, AdLoaderCreator> CREATORS = new HashMap<>();

    /**
     * Synchronized together with createAdLoader, because the HashMap is not thread-safe.
     */
    public static synchronized void register(String sourceType, AdLoaderCreator creator) {
        CREATORS.put(sourceType, creator);
    }

    /**
     * The creator runs while the class lock is held, so a slow creator blocks register and other
     * lookups.
     */
    public static synchronized AdLoader createAdLoader(Context context, AdSlotConfig slotConfig,
                                                       PositionConfigBean.PositionConfigItem configItem,
                                                       AdEventListener listener, AdContainer container,
                                                       String positionId) {
        AdLoaderCreator creator = CREATORS.get(slotConfig.getSourceType());
        // null means no creator is registered for this slot's source type.
        return creator == null ? null
                : creator.createLoader(context, slotConfig, configItem, listener, container, positionId);
    }
}
