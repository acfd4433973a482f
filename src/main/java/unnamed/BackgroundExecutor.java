package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs background work (ThreadUtils2.postToBackground) on a shared thread pool.
 */
public class BackgroundExecutor {

    /**
     * A cached pool makes a new thread when none is idle, so tasks never wait for a free one.
     */
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
