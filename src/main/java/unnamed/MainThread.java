package unnamed;

/**
 * Runs a task on the main thread: at once when already there, else posted to the main looper.
 */
public class MainThread {

    public static void runOnUiThread(Runnable runnable) {
        // When called on the main thread, the task has already run by the time this returns.
        ThreadUtils2.postToMainThread(runnable, false);
    }
}
