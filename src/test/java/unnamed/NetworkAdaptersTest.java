package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.Utils;
import com.kwad.sdk.api.KsLoadManager;
import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkAdaptersTest {

    private final List<String> events = new ArrayList<>();
    private AdEventListener listener;
    private Activity activity;
    private FrameLayout container;
    private AdContainer adContainer;
    private final MissingSlotConfig slot = new MissingSlotConfig("network");
    private final PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();

    @Before
    public void setUp() {
        // The activity is set up (created, started, resumed), so ads shown on it and views added
        // to its container have a live window.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Utils is given the application here, before any loader is built.
        Utils.init(activity.getApplication());
        container = new FrameLayout(activity);
        activity.setContentView(container);
        adContainer = new AdContainer(container);
        XYAdHandler handler = new XYAdHandler(activity, new XYAdRequest("position"), container);
        // Each callback is recorded as a string, so a test can compare the whole sequence in
        // order.
        handler.oo0OO(new AdListener() {
            @Override
            public void onAdLoaded() {
                events.add("loaded");
            }

            @Override
            public void onAdFailed(String reason) {
                events.add("failed " + reason);
            }

            @Override
            public void onAdShown() {
                events.add("shown");
            }

            @Override
            public void onAdClosed() {
                events.add("closed");
            }
        });
        // Every loader below reports through this listener, so its callbacks end up in events.
        listener = handler.getAdEventListener();
        item.adId = "1001";
    }

    private void loadAndShow(AdLoader loader) {
        loader.load();
        // Callbacks posted to the main looper run only when it is idled. The check right after
        // relies on this.
        shadowOf(Looper.getMainLooper()).idle();
        // A load that did not report exactly "loaded" fails here, so showAd is never tried after a
        // failed load.
        assertEquals(List.of("loaded"), events);
        loader.showAd(activity);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void kuaishouFeedAdLoadsAndShowsInTheContainer() {
        loadAndShow(new KsFeedAdWrapper(activity, slot, item, listener, adContainer, "position"));
        // The one child is the feed ad's view, added to the container on show.
        assertEquals(1, container.getChildCount());
        assertEquals(List.of("loaded", "shown", "closed"), events);
    }

    @Test
    public void kuaishouFullScreenVideoLoadsAndShowsOnTheActivity() {
        loadAndShow(new KsFullScreenVideoAdAdapter(activity, slot, item, listener, adContainer, "position"));
        assertEquals(List.of("loaded", "shown", "closed"), events);
    }

    @Test
    public void kuaishouFullScreenVideoHandsOnTheMessageOfAFailedLoad() throws Exception {
        KsFullScreenVideoAdAdapter adapter = new KsFullScreenVideoAdAdapter(activity, slot, item, listener, adContainer, "position");
        // the load's SDK callback (loadAd's listener), whose onError the stand-in never calls
        Class<?> loadCallback = Class.forName(KsFullScreenVideoAdAdapter.class.getName() + "$2");
        ((KsLoadManager.FullScreenVideoAdListener) loadCallback.getDeclaredConstructor(KsFullScreenVideoAdAdapter.class)
                .newInstance(adapter)).onError(40002, "no video");
        shadowOf(Looper.getMainLooper()).idle();
        // The code and the message are joined with no separator: 40002 and "no video" give "failed
        // 40002no video".
        assertEquals(List.of("failed 40002no video"), events);
    }

    @Test
    public void kuaishouInterstitialLoadsAndShowsOnTheActivity() {
        // This adapter takes the dispatcher type, so a listener of another type fails here with
        // ClassCastException.
        loadAndShow(new KsInterstitialAdapter(activity, slot, item, (AdEventDispatcher) listener, adContainer, "position"));
        assertEquals(List.of("loaded", "shown", "closed"), events);
    }

    @Test
    public void baiduNativeAdLoadsAndShowsInTheContainer() {
        NativeAdLoader loader = new NativeAdLoader(activity, slot, item, listener, adContainer, "position");
        loadAndShow(loader);
        assertEquals(AdLoader.STATE_LOADED, loader.getLoadState());
        assertEquals(1, container.getChildCount());
        // This ad reports no "closed", unlike the full-screen ads above.
        assertEquals(List.of("loaded", "shown"), events);
    }

    @Test
    public void pangleExpressAdLoadsAndShowsInTheContainer() {
        loadAndShow(new ExpressNativeAd(activity, slot, item, listener, adContainer, "position"));
        assertEquals(1, container.getChildCount());
        assertEquals(List.of("loaded", "shown"), events);
    }
}
