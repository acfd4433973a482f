package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ThreadUtils2 and SafeRunnable. */
@RunWith(RobolectricTestRunner.class)
public class ThreadHelpersTest {

    @Test
    public void postsToTheMainLooperAndRunsDelayedTasksAfterTheirDelay() {
        AtomicInteger posted = new AtomicInteger();
        AtomicInteger delayed = new AtomicInteger();
        ThreadUtils2.runOnMainThread(posted::incrementAndGet);
        ThreadUtils2.postToMainThreadDelayed(delayed::incrementAndGet, 1000);
        // runOnMainThread posts even on the main thread, so nothing has run before the looper
        // idles.
        assertEquals("runOnMainThread posts even on the main thread", 0, posted.get());

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, posted.get());
        // The delay is 1000 ms: nothing at 999, the task runs after 1 more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals(0, delayed.get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, delayed.get());

        // With false, the task runs inline, so the count reaches 2 without idling.
        ThreadUtils2.postToMainThread(posted::incrementAndGet, false);
        assertEquals("runs inline on the main thread when not its own task", 2, posted.get());

        Runnable removed = delayed::incrementAndGet;
        ThreadUtils2.postToMainThreadDelayed(removed, 10);
        // The same Runnable instance is passed, so removal can match the queued task.
        ThreadUtils2.removeFromMainThread(removed);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // Still 1 after 20 ms, past the 10 ms delay: the removed task never ran.
        assertEquals(1, delayed.get());
    }

    @Test
    public void postToBackgroundRunsOffTheMainThread() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<Thread> thread = new AtomicReference<>();
        ThreadUtils2.postToBackground(() -> {
            thread.set(Thread.currentThread());
            done.countDown();
        });
        // The timeout makes a task that never runs fail the test instead of hanging it.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertNotSame(Looper.getMainLooper().getThread(), thread.get());
    }

    @Test
    public void safeRunnableRunsItsTaskOnceAndSwallowsAThrow() {
        AtomicInteger runs = new AtomicInteger();
        SafeRunnable once = new SafeRunnable(runs::incrementAndGet, 0);
        once.run();
        // A second run does nothing: the task runs once only.
        once.run();
        assertEquals(1, runs.get());

        // The throw must not escape run(). If it did, this test would fail.
        new SafeRunnable(() -> {
            throw new IllegalStateException("task failed");
        }, 0).run();
    }
}
