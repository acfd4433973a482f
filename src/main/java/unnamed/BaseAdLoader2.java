package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告位加载器：加载广告位的加载器链，结果交给请求的回调
 */
public abstract class BaseAdLoader2 {

    public final AdRequestContext requestParams;
    public final String positionId;
    public boolean delegatesToHandler;
    public AdLoader headLoader;
    public AdLoader currentLoader;
    public boolean isLoading;
    public boolean destroyed;
    public final List<String> errorHistory = new ArrayList<>();
    public final StringBuilder loadTrace = new StringBuilder();
    public final DebugInfo debugInfo = new DebugInfo();

    public BaseAdLoader2(AdRequestContext context) {
        this.requestParams = context;
        this.positionId = context.positionId;
    }

    public abstract void startLoad();

    public void onLoadStart() {
        isLoading = true;
    }

    public void onLoaderSelected(AdLoader selectedLoader) {
        currentLoader = selectedLoader;
    }

    public void onLoaderComplete(AdLoader completedLoader) {
        // Results that arrive after onDestroy are dropped, so the listener hears nothing more.
        if (destroyed) {
            return;
        }
        isLoading = false;
        // By the base rule a loader already selected stays; a completed loader is taken only when
        // none is set.
        if (shouldReplace(currentLoader, completedLoader)) {
            currentLoader = completedLoader;
        }
        if (requestParams.listener != null) {
            requestParams.listener.onAdLoaded();
        }
    }

    public void notifyLoadFailed() {
        isLoading = false;
        if (requestParams.listener != null) {
            // The message is the position id, then every error so far joined by ';', e.g. "p1
            // timeout;no fill".
            requestParams.listener.onAdFailed(positionId + " " + String.join(";", errorHistory));
        }
    }

    public void reportLoaders() {
    }

    public boolean isExhausted() {
        // Only destruction exhausts this loader; failed loaders do not.
        return destroyed;
    }

    public boolean isLoaderReady(AdLoader loader) {
        return loader.getLoadState() == AdLoader.STATE_LOADED;
    }

    public boolean shouldReplace(AdLoader current, AdLoader newer) {
        return current == null;
    }

    public boolean shouldSkipLoader(AdLoader loader) {
        return loader.getLoadState() == AdLoader.STATE_FAILED;
    }

    public void onStop() {
    }

    public void onVisibilityChanged(boolean isVisible) {
    }

    public void onDestroy() {
        // Set first, so later callbacks into onLoaderComplete return at once.
        destroyed = true;
        isLoading = false;
        headLoader = null;
        currentLoader = null;
    }

    public static class DebugInfo {
        public AdLoader loaderHead;
    }
}
