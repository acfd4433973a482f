package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.xiang.yun.major.adcore.core.XYAdHandler;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdLoader2Test {

    private final List<String> calls = new ArrayList<>();

    /**
     * Each callback appends its name so tests can check order and count. The position id is empty.
     */
    private XYAdHandler loadAd(Activity activity, FrameLayout container) {
        return AdLoader2.loadAd(activity, "", container,
                () -> add("loaded"), () -> add("dismissed"), reason -> add("failed"),
                () -> add("timeout"), () -> add("error"));
    }

    private kotlin.Unit add(String call) {
        calls.add(call);
        return kotlin.Unit.INSTANCE;
    }

    @Test
    public void loadsThenShowsIntoTheContainerAndDismisses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        XYAdHandler handler = loadAd(activity, container);

        // After o0oo0OOO and one idle of the main looper, only the load callback has run.
        handler.o0oo0OOO();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded"), calls);

        handler.oo0oOOo0(activity);
        // The view is added to the container synchronously. Dismissal comes on the next looper
        // pass and removes it again.
        assertEquals(1, container.getChildCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded", "dismissed"), calls);
        assertEquals(0, container.getChildCount());

        // Waiting the full timeout after a load adds no timeout call, because a load result stops
        // the timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdLoader2.LOAD_TIMEOUT_MS));
        assertEquals(List.of("loaded", "dismissed"), calls);
    }

    @Test
    public void showingBeforeTheAdLoadedIsAnError() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Calling oo0oOOo0 before any load result reports error at once, not timeout.
        loadAd(activity, null).oo0oOOo0(activity);
        assertEquals(List.of("error"), calls);
    }

    @Test
    public void noResultWithinTheLoadTimeoutIsATimeoutUnlessDestroyedOrFinishing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        loadAd(activity, null);
        // One millisecond short of LOAD_TIMEOUT_MS nothing fires. The timeout counts from loadAd.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdLoader2.LOAD_TIMEOUT_MS - 1));
        assertEquals(List.of(), calls);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(List.of("timeout"), calls);

        // After o000o0oo the pending timeout fires nothing.
        loadAd(activity, null).o000o0oo();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdLoader2.LOAD_TIMEOUT_MS));
        // A finishing activity also suppresses the timeout of a load started after finish.
        activity.finish();
        loadAd(activity, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdLoader2.LOAD_TIMEOUT_MS));
        assertEquals("none after the handler is destroyed or the activity finishes", List.of("timeout"), calls);
    }
}
