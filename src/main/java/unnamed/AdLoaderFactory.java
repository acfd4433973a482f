package unnamed;

import android.content.Context;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/**
 * 广告加载器工厂，根据配置创建不同广告源的加载器。
 */
public class AdLoaderFactory {

    public static AdLoaderCreator createCreator(String creatorClassName) {
        long startTime = System.currentTimeMillis();
        try {
            AdLoaderCreator creator = (AdLoaderCreator) Class.forName(creatorClassName).newInstance();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1741164701295L) {
                System.out.println(elapsed + StringDecryptor.decrypt(""));
            }
            return creator;
        } catch (Exception e) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1741164701295L) {
                System.out.println(elapsed + StringDecryptor.decrypt(""));
            }
            return null;
        }
    }

    public static AdSlotConfig loadSourceConfig(String platform) {
        long startTime = System.currentTimeMillis();
        String adPositionKey = buildAlternateKey(platform);
        AdSlotConfig adSourceConfig = loadSourceByClassName(adPositionKey);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1741164701295L) {
            System.out.println(elapsed + StringDecryptor.decrypt(""));
        }
        return adSourceConfig;
    }

    public static AdSlotConfig loadSourceByClassName(String adPositionKey) {
        long startTime = System.currentTimeMillis();
        String TAG = StringDecryptor.decrypt("");
        String message = StringDecryptor.decrypt("") + adPositionKey;
        try {
            AdSlotConfig adSourceConfig = (AdSlotConfig) Class.forName(adPositionKey).newInstance();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1741164701295L) {
                System.out.println(elapsed + StringDecryptor.decrypt(""));
            }
            return adSourceConfig;
        } catch (Exception e) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1741164701295L) {
                System.out.println(elapsed + StringDecryptor.decrypt(""));
            }
            return null;
        }
    }

    public static AdLoader createAdLoader(Context context,
                                          AdSlotConfig slotConfig,
                                          PositionConfigBean.PositionConfigItem adItemData,
                                          AdEventListener adEventListener,
                                          AdContainer adContainer,
                                          String adPositionId) {
        long startTime = System.currentTimeMillis();
        String adKey = slotConfig != null ? slotConfig.getSourceType() : "";
        String adTypeKey = buildAdKey(adKey);
        String positionMessage = StringDecryptor.decrypt("") + adPositionId
                + StringDecryptor.decrypt("");
        String creatorMessage = StringDecryptor.decrypt("") + adTypeKey;
        AdLoaderCreator creator = createCreator(adTypeKey);
        if (creator != null) {
            if (DebugConfig.isDebug()) {
                String sourceMessage = StringDecryptor.decrypt("") + adTypeKey
                        + StringDecryptor.decrypt("") + creator.getClass().getSimpleName();
                String adIdMessage = StringDecryptor.decrypt("")
                        + adItemData.getAdId();
            }
            AdLoader adLoader = creator.createLoader(context,
                    slotConfig,
                    adItemData,
                    adEventListener,
                    adContainer,
                    adPositionId);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1741164701295L) {
                System.out.println(elapsed + StringDecryptor.decrypt(""));
            }
            return adLoader;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1741164701295L) {
            System.out.println(elapsed + StringDecryptor.decrypt(""));
        }
        return null;
    }

    public static String buildAdKey(String adType) {
        long startTime = System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(normalizeKey(adType));
        stringBuilder.append(StringDecryptor.decrypt("")).append(adType);
        stringBuilder.append(StringDecryptor.decrypt(""));
        String adActionKey = stringBuilder.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1741164701295L) {
            System.out.println(elapsed + StringDecryptor.decrypt(""));
        }
        return adActionKey;
    }

    public static String buildAlternateKey(String adKey) {
        long startTime = System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(normalizeKey(adKey));
        stringBuilder.append(StringDecryptor.decrypt("")).append(adKey);
        stringBuilder.append(StringDecryptor.decrypt(""));
        String alternateKey = stringBuilder.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1741164701295L) {
            System.out.println(elapsed + StringDecryptor.decrypt(""));
        }
        return alternateKey;
    }

    public static String normalizeKey(String rawKey) {
        long startTime = System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecryptor.decrypt("")).append(rawKey.toLowerCase()).append(StringDecryptor.decrypt(""));
        String result = stringBuilder.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1741164701295L) {
            System.out.println(elapsed + StringDecryptor.decrypt(""));
        }
        return result;
    }
}
