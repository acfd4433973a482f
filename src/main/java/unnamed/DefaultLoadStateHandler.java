package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 记下每个加载器的结果，加载广告位的全部广告源
 */
public class DefaultLoadStateHandler implements LoadStateHandler {

    public final AbstractAdLoader owner;
    public final List<SourceLoader> sources = new ArrayList<>();
    public final Map<AdLoader, String> statuses = new HashMap<>();

    public DefaultLoadStateHandler(AbstractAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void init(Object requestParams, Object positionId, String logTag) {
        // Statuses from an earlier request are dropped, but the sources are kept.
        statuses.clear();
    }

    @Override
    public void setSources(List<SourceLoader> sources) {
        this.sources.clear();
        this.sources.addAll(sources);
    }

    @Override
    public void onLoadStart() {
        statuses.clear();
    }

    @Override
    public void beforeLoaderResult(AdLoader loader, boolean complete) {
        statuses.put(loader, "pending");
    }

    @Override
    public void afterLoaderResult(AdLoader loader, boolean complete) {
        // A result with complete false marks the loader "selected", not "loaded", so isReady stays
        // false.
        statuses.put(loader, complete ? "loaded" : "selected");
    }

    @Override
    public String getStatus(AdLoader loader) {
        String status = statuses.get(loader);
        return status == null ? "idle" : status;
    }

    @Override
    public boolean isReady(AdLoader loader) {
        return "loaded".equals(statuses.get(loader));
    }

    /**
     * 加载全部广告源：加载成功的交给 onLoaderComplete，失败的记入错误历史，全部失败时广告位报一次失败
     */
    @Override
    public void loadReadyAds() {
        // Marked as loading before any source starts, since a source may answer at once.
        owner.isLoading = true;
        for (SourceLoader source : sources) {
            if (source instanceof AdLoader) {
                AdLoader loader = (AdLoader) source;
                // Replaces any earlier resultListener, so only this round's callbacks reach the
                // owner.
                loader.resultListener = new AdEventListener() {
                    @Override
                    public void onAdLoaded() {
                        owner.onLoaderComplete(loader);
                    }

                    @Override
                    public void onAdFailed(String message) {
                        owner.errorHistory.add(message);
                        // Example: with 3 sources the third failure reports once. errorHistory is
                        // not cleared here, so earlier entries count toward the total.
                        if (owner.errorHistory.size() == sources.size()) {
                            owner.notifyLoadFailed();
                        }
                    }
                };
            }
            // Sources that are not AdLoaders still load, but get no listener, so their results
            // never reach the owner.
            source.load();
        }
    }

    @Override
    public boolean shouldReplace(AdLoader current, AdLoader newer) {
        // A lower priority number wins: a loader at priority 1 replaces a current one at 2.
        return current == null || newer.priority < current.priority;
    }

    @Override
    public void reset() {
        statuses.clear();
        sources.clear();
    }

    @Override
    public void destroy() {
        reset();
    }
}
