package unnamed;

import android.util.Log;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 一次广告位请求的加载器统计
 */
public class LoadStatistics {

    public final String sourceTag;
    /**
     * Each added loader counts as waterfall; adding the same loader twice counts it twice.
     */
    public final List<AdLoader> loaders = new ArrayList<>();

    public LoadStatistics(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    public void addLoader(AdLoader loader) {
        loaders.add(loader);
    }

    public void report(BiddingStrategy biddingStrategy, String tag) {
        // A null strategy counts as zero bidding loaders.
        int bidding = biddingStrategy != null ? biddingStrategy.loaders.size() : 0;
        // 3 loaders added and 2 bidding give "tag: 3 waterfall, 2 bidding loaders".
        Log.i("LoadStatistics", tag + ": " + loaders.size() + " waterfall, " + bidding + " bidding loaders");
    }
}
