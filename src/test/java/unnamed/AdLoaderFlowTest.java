package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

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

    private AbstractAdLoader positionLoader(boolean skipLoading) {
        AdRequestContext context = new AdRequestContext("position", new AdEventListener() {
            @Override
            public void onAdFailed(String message) {
                events.add("failed");
            }
        });
        context.sources.add(() -> events.add("source 1 loads"));
        context.sources.add(() -> events.add("source 2 loads"));
        return new AbstractAdLoader(context, new PositionConfigBean()) {
            @Override
            public String getLogTag() {
                return "test";
            }

            @Override
            public boolean shouldLoadAds() {
                return skipLoading;
            }

            @Override
            public boolean canShowAd() {
                return true;
            }
        };
    }

    @Test
    public void startLoadLoadsTheSourcesTheDispatcherHandsBack() {
        AbstractAdLoader loader = positionLoader(false);
        loader.startLoad();
        assertEquals(List.of("source 1 loads", "source 2 loads"), events);
        assertEquals(2, loader.sourceList.size());
    }

    @Test
    public void startLoadReportsLoadFailedWhenShouldLoadAdsSaysSo() {
        positionLoader(true).startLoad();
        assertEquals(List.of("failed"), events);
    }

    private static FallbackAdLoader sourceOfType(String type) {
        return new FallbackAdLoader(RuntimeEnvironment.getApplication(), new MissingSlotConfig(type),
                new PositionConfigBean.PositionConfigItem(), null, null, "position");
    }

    @After
    public void clearSourceConfig() {
        ConfigManager.setSourceConfig(null);
    }

    @Test
    public void resolverCreatesEachSourceOnceWithPriorityOneWithoutConfig() {
        SourceConfigResolver resolver = new SourceConfigResolver();
        AdSource other = resolver.resolveSource(sourceOfType("other"));
        AdSource hidden = resolver.resolveSource(sourceOfType(""));

        assertSame(other, resolver.resolveSource(sourceOfType("another")));
        assertSame(hidden, resolver.resolveSource(sourceOfType("")));
        assertNotSame(other, hidden);
        assertEquals(1, other.priority);
        assertEquals(1, hidden.priority);
    }

    @Test
    public void resolverTakesTheConfiguredPriority() {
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
