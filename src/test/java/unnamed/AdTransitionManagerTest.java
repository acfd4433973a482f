package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;

import com.xiang.yun.component.beans.VideoAdTransitionBean;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdTransitionManagerTest {

    @Rule
    public final TestServer server = new TestServer();
    private final int[] dismissed = new int[1];
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final AdTransitionManager manager = new AdTransitionManager();

    /**
     * Idles up to an absolute uptime, so each step is measured from the test's start and not from
     * the previous idle.
     */
    private static void idleUntil(long uptimeMillis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(uptimeMillis - SystemClock.uptimeMillis()));
    }

    @Test
    public void beanWithoutAdIdDismissesTwoSecondsLater() {
        long start = SystemClock.uptimeMillis();
        // With no ad id the dialog shows at once. A 2000 ms timer dismisses it: nothing at 1999
        // ms, then one dismissal at 2000 ms, and the field is cleared.
        manager.show(activity, new VideoAdTransitionBean(""), () -> dismissed[0]++);
        assertTrue(manager.transitionDialog.isShowing());

        idleUntil(start + 1999);
        assertEquals(0, dismissed[0]);
        idleUntil(start + 2000);
        assertEquals(1, dismissed[0]);
        assertNull(manager.transitionDialog);
    }

    @Test
    public void callWithinTwoSecondsOfTheLastIsIgnored() {
        // lastShowTime is wall-clock time. Set 1000 ms back, it falls inside the 2000 ms window,
        // so show does nothing, even after 3 s.
        manager.lastShowTime = System.currentTimeMillis() - 1000;
        manager.show(activity, new VideoAdTransitionBean(""), () -> dismissed[0]++);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(manager.transitionDialog);
        assertEquals(0, dismissed[0]);
    }

    @Test
    public void adShownAfterTheTransitionDismissesWhenItCloses() throws InterruptedException {
        // With an ad id the dialog still closes at 2000 ms. The rule above points the float config
        // request at the test server.
        manager.show(activity, new VideoAdTransitionBean("7"), () -> dismissed[0]++);
        TransitionDialog dialog = manager.transitionDialog;

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(1, dismissed[0]);
        assertFalse(dialog.isShowing());
        // shown: its float config is asked for from the server
        assertEquals("/" + FloatConfigManager.FLOAT_CONFIG_PATH,
                server.server.takeRequest(5, TimeUnit.SECONDS).getPath());
    }
}
