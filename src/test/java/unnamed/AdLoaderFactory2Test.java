package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderFactory2Test {

    /**
     * priorityS groups items into waterfall tiers. Items with equal values share one tier.
     */
    private static PositionConfigBean.PositionConfigItem item(String platform, String adId, int priority) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.adPlatform = platform;
        item.adId = adId;
        item.priorityS = priority;
        return item;
    }

    /**
     * The handler and the request use the same position id as positionId.
     */
    private static AdLoaderFactory2.LoadParams params(PositionConfigBean config, boolean preload) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdLoaderFactory2.LoadParams params = new AdLoaderFactory2.LoadParams();
        params.positionId = "position";
        params.positionConfig = config;
        params.handler = new XYAdHandler(activity, new XYAdRequest("position"));
        params.context = activity;
        params.request = new XYAdRequest("position");
        params.isPreload = preload;
        return params;
    }

    private static ResultCallback<AdStrategy> into(List<AdStrategy> results) {
        return new ResultCallback<AdStrategy>() {
            @Override
            public void onResult(AdStrategy result) {
                results.add(result);
            }
        };
    }

    /**
     * Every config must give exactly one callback, carrying either a strategy or null.
     */
    private static AdStrategy load(PositionConfigBean config, boolean preload) {
        List<AdStrategy> results = new ArrayList<>();
        AdLoaderFactory2.loadAdsForConfig(params(config, preload), into(results));
        assertEquals(1, results.size());
        return results.get(0);
    }

    @Test
    public void aBlockedPlatformLoadedOnAWorkerThreadIsToldOnTheMainThread() throws Exception {
        PositionConfigBean config = new PositionConfigBean();
        config.adConfig.add(item("blocked-a", "31", 1));
        AdLoaderFactory2.LoadParams params = params(config, false);
        List<AdStrategy> results = new ArrayList<>();
        // The blocked list is static and shared, so it is cleared in finally even if loading
        // throws.
        ConfigProvider2.blockedPlatforms.add("blocked-a");
        try {
            // Loading runs off the main thread. The null result arrives on the worker before join
            // returns, while the toast is posted to the main looper and counts only after idle.
            Thread worker = new Thread(() -> AdLoaderFactory2.loadAdsForConfig(params, into(results)));
            worker.start();
            worker.join();
        } finally {
            ConfigProvider2.blockedPlatforms.clear();
        }
        assertEquals(1, results.size());
        assertNull(results.get(0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void autoStrategyConfigGivesOneAutoHeadOfTheAskedKind() {
        PositionConfigBean config = new PositionConfigBean();
        // With autoStrategy the items are not turned into loaders. The head has no loaders and no
        // next node, and isPreload chooses between the normal and preload kinds.
        config.autoStrategy = true;
        config.adConfig.add(item("auto-a", "1", 1));
        config.adConfig.add(item("auto-b", "2", 2));

        AdStrategy normal = load(config, false);
        assertEquals(AutoNormalStrategy.class, normal.getClass());
        assertNull(normal.next);
        assertTrue(normal.loaders.isEmpty());
        assertEquals(AutoPreloadStrategy.class, load(config, true).getClass());
    }

    @Test
    public void platformsWithoutSlotConfigGiveNoStrategyAndAreReported() {
        PositionConfigBean config = new PositionConfigBean();
        config.adConfig.add(item("missing-a", "11", 1));
        config.adConfig.add(item("missing-b", "12", 2));
        // Clears logs so only this load's reports are read.
        ShadowLog.clear();

        assertNull(load(config, false));

        List<String> reports = new ArrayList<>();
        ShadowLog.getLogsForTag(AdStatistics.TAG).forEach(log -> reports.add(log.msg));
        // Each unusable platform is reported once, in config order, with code 501.
        assertEquals(List.of("position missing-a 11 error 501 filter 0", "position missing-b 12 error 501 filter 0"),
                reports);
    }

    @Test
    public void waterfallLinksOneNodePerPriorityInConfigOrder() {
        // Registers slot config and a loader factory for the two feed platforms. missing-c gets
        // neither, so its tier yields nothing.
        for (String platform : new String[]{"feed-a", "feed-b"}) {
            SlotConfigRegistry.getInstance().register(new MissingSlotConfig(platform));
            ExtraAdLoaderFactory.register(platform, KsFeedAdWrapper::new);
        }
        PositionConfigBean config = new PositionConfigBean();
        // A null bid list is treated as none rather than failing.
        config.bidConfigs = null; // a position with no bid list
        config.adConfig.add(item("feed-a", "21", 1));
        config.adConfig.add(item("feed-b", "22", 1));
        config.adConfig.add(item("feed-a", "23", 2));
        config.adConfig.add(item("missing-c", "24", 3));

        AdStrategy head = load(config, false);

        assertEquals(NormalStrategy.class, head.getClass());
        assertEquals(List.of("21", "22"), adIds(head));
        // Loaders within one tier are chained in config order.
        assertSame(head.loaders.get(1), head.loaders.get(0).getNextLoader());
        assertEquals(List.of("23"), adIds(head.next));
        // Tier 3 holds only missing-c and gives no node, so the chain ends after two.
        assertNull(head.next.next);
        // All nodes of one chain share one serial.
        assertEquals(head.serial, head.next.serial);
    }

    private static List<String> adIds(AdStrategy strategy) {
        List<String> ids = new ArrayList<>();
        strategy.loaders.forEach(loader -> ids.add(loader.getSourceId()));
        return ids;
    }
}
