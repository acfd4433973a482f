package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** BroadcastScheduler's minute ticks and its period tag. */
@RunWith(RobolectricTestRunner.class)
public class BroadcastSchedulerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final TestScheduler clock = new TestScheduler();

    @After
    public void reset() {
        // The scheduler is a shared singleton, so it is stopped here or its timer would carry into
        // the next test. The Rx handlers are reset for the same reason.
        BroadcastScheduler.INSTANCE.stop();
        RxJavaPlugins.reset();
    }

    /**
     * This returns the total broadcasts sent since the test began, not the count for this step.
     * The main looper is idled so that broadcasts posted by a tick are recorded.
     */
    private int ticksAfter(long seconds) {
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getBroadcastIntents().size();
    }

    @Test
    public void sendsOneBroadcastPerMinuteUntilStopped() {
        // The computation scheduler is replaced by the virtual clock, so the minute interval fires
        // only when the test advances it. The io scheduler runs work on the calling thread.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());

        BroadcastScheduler.INSTANCE.start(app);
        assertEquals(0, ticksAfter(59));
        // The first tick comes at 60 s, not at start: 59 s gives 0, one more second gives 1.
        assertEquals(1, ticksAfter(1));
        assertEquals(app.getPackageName(), shadowOf(app).getBroadcastIntents().get(0).getComponent().getPackageName());
        // 120 more seconds add two ticks: 1 + 2 = 3.
        assertEquals(3, ticksAfter(120));

        // Starting again replaces the running timer.
        BroadcastScheduler.INSTANCE.start(app);
        // Had the old timer kept running, 60 s would add two ticks instead of one.
        assertEquals(4, ticksAfter(60));
        BroadcastScheduler.INSTANCE.stop();
        assertEquals(4, ticksAfter(600));
    }

    @Test
    public void thePeriodTagStoresTheDay() {
        // The keys, the date pattern and the tags are hidden (""): they share one key, and every tag reads "",
        // so only the stored day can be seen.
        Utils.init(app);
        Prefs.putBoolean("", true);
        BroadcastScheduler.INSTANCE.getPeriodTag();
        assertEquals("the day replaces the flag", "", Prefs.value("", String.class, null));
    }
}
