package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * 广告位加载状态处理
 */
public interface LoadStateHandler {

    /**
     * The request parameters and position id arrive as plain Objects.
     */
    void init(Object requestParams, Object positionId, String logTag);

    void setSources(List<SourceLoader> sources);

    void onLoadStart();

    void beforeLoaderResult(AdLoader loader, boolean complete);

    void afterLoaderResult(AdLoader loader, boolean complete);

    String getStatus(AdLoader loader);

    boolean isReady(AdLoader loader);

    void loadReadyAds();

    /**
     * Given the current and newer loaders; true lets newer take current's place.
     */
    boolean shouldReplace(AdLoader current, AdLoader newer);

    void reset();

    void destroy();
}
