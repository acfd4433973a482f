package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/**
 * 按 nextLoader 链接的加载器链
 */
public class LoaderChain {

    /**
     * null means an empty chain; further loaders follow through nextLoader.
     */
    public AdLoader headLoader;
}
