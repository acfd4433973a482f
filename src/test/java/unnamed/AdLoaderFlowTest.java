package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderFlowTest {

    private final List<String> events = new ArrayList<>();

    /**
     * Builds a position loader over the given sources. events records the listener's calls, and
     * skipLoading is what shouldSkipLoad returns.
     */
    private AbstractAdLoader positionLoader(boolean skipLoading, SourceLoader... sources) {
        AdRequestContext context = new AdRequestContext("position", new AdEventListener() {
            @Override
            public void onAdLoaded() {
                events.add("loaded");
            }

            @Override
            public void onAdFailed(String message) {
                events.add("failed " + message);
            }
        });
        context.sources.addAll(List.of(sources));
        return new AbstractAdLoader(context, new PositionConfigBean()) {
            @Override
            public String getLogTag() {
                return "test";
            }

            @Override
            public boolean shouldSkipLoad() {
                return skipLoading;
            }

            @Override
            public boolean canShowAd() {
                return true;
            }
        };
    }

    private static PositionConfigBean.PositionConfigItem priority(int priority) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.priorityS = priority;
        return item;
    }

    @Test
    public void startLoadTakesTheLoadedSourceWithTheBetterPriority() {
        Application app = RuntimeEnvironment.getApplication();
        AdLoader feed = new KsFeedAdWrapper(app, new MissingSlotConfig("ks"), priority(2), null, null, "position");
        AdLoader express = new ExpressNativeAd(app, new MissingSlotConfig("csj"), priority(1), null, null, "position");
        AbstractAdLoader loader = positionLoader(false, feed, express);
        loader.startLoad();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.contains("loaded"));
        assertSame(express, loader.currentLoader);
    }

    @Test
    public void aNewLoadDropsThePreviousPickAndADestroyedPositionHearsNoLateResult() {
        AdLoader feed = new KsFeedAdWrapper(RuntimeEnvironment.getApplication(), new MissingSlotConfig("ks"),
                priority(1), null, null, "position");
        AbstractAdLoader loader = positionLoader(false, feed);
        loader.startLoad();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(feed, loader.currentLoader);
        // A second startLoad clears currentLoader at once, before any new result.
        loader.startLoad();
        assertNull(loader.currentLoader);
        // Destroyed before the looper runs, so the second load's result is never delivered. events
        // keeps a single "loaded" and currentLoader stays null.
        loader.onDestroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded"), events);
        assertNull(loader.currentLoader);
    }

    @Test
    public void startLoadReportsFailedOnceWhenEverySourceFails() {
        positionLoader(false, sourceOfType("ks"), sourceOfType("csj")).startLoad();
        // Failures are collected per source, joined with ';' after the position id, and reported
        // in one onAdFailed call.
        assertEquals(List.of("failed position no loader for ks;no loader for csj"), events);
    }

    @Test
    public void startLoadReportsLoadFailedWhenShouldSkipLoadSaysSo() {
        // With skipping on, the failure carries the position id and an empty reason, and no source
        // is needed.
        positionLoader(true).startLoad();
        assertEquals(List.of("failed position "), events);
    }

    /**
     * No loader exists for these types, so every source built here fails.
     */
    private static FallbackAdLoader sourceOfType(String type) {
        return new FallbackAdLoader(RuntimeEnvironment.getApplication(), new MissingSlotConfig(type),
                new PositionConfigBean.PositionConfigItem(), null, null, "position");
    }

    /**
     * The source config is static, so it is reset after each test to let the resolver tests start
     * without one.
     */
    @After
    public void clearSourceConfig() {
        ConfigManager.setSourceConfig(null);
    }

    @Test
    public void resolverCreatesEachSourceOnceWithPriorityOneWithoutConfig() {
        SourceConfigResolver resolver = new SourceConfigResolver();
        // "other" and "another" resolve to one shared source, the hidden type to its own, and each
        // is created once.
        AdSource other = resolver.resolveSource(sourceOfType("other"));
        AdSource hidden = resolver.resolveSource(sourceOfType(""));

        assertSame(other, resolver.resolveSource(sourceOfType("another")));
        assertSame(hidden, resolver.resolveSource(sourceOfType("")));
        assertNotSame(other, hidden);
        // Without a source config, both get priority 1.
        assertEquals(1, other.priority);
        assertEquals(1, hidden.priority);
    }

    @Test
    public void sourceTrackerSharesItsIdsWithHiddenTypeLoadersAndSkipsOnesWithoutASource() {
        // A hidden-type loader takes the tracker's session id and its own source id. A loader with
        // no slot config is skipped and keeps 0.
        AdSourceTracker tracker = new AdSourceTracker("position");
        AdLoader hidden = sourceOfType("");
        AdLoader noSource = new KsFeedAdWrapper(RuntimeEnvironment.getApplication(), null, priority(1), null, null,
                "position");
        tracker.assignToLoader(hidden);
        tracker.assignToLoader(noSource);
        assertEquals(tracker.sessionId, hidden.sharedSessionId);
        assertEquals(hidden.getSourceId(), hidden.sharedSourceId);
        assertEquals(0, noSource.sharedSessionId);
    }

    @Test
    public void resolverTakesTheConfiguredPriority() {
        // defaultPriority applies to ordinary types and quaternaryPriority to the hidden type,
        // giving 5 and 9 here.
        SourceConfig config = new SourceConfig();
        config.priorityConfig = new SourceConfig.Config();
        config.priorityConfig.defaultPriority = 5;
        config.priorityConfig.quaternaryPriority = 9;
        ConfigManager.setSourceConfig(config);
        SourceConfigResolver resolver = new SourceConfigResolver();

        assertEquals(5, resolver.resolveSource(sourceOfType("other")).priority);
        assertEquals(9, resolver.resolveSource(sourceOfType("")).priority);
    }
}
