/*
 * Routes Runnables to the main thread, to a single lazily started HandlerThread, or to
 * BackgroundExecutor, with optional delays and removal. The main and worker Handlers live in
 * static fields that are created on first use. That creation is guarded by locking on the
 * ThreadUtils2 class object, which postToMainThread, initMainHandler and initWorkerHandler share.
 * Null runnables are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * 线程工具类，简化线程操作
 */
public class ThreadUtils2 {

    public static Handler mainHandler;
    public static Handler workerHandler;
    public static HandlerThread workerThread;

    /**
     * 在主线程执行操作
     * 总是将任务post到主线程执行
     */
    public static void runOnMainThread(Runnable runnable) {
        
        // Passing ownTask as true means the task is always queued, even when called from the main
        // thread, so it runs after the current main-thread work finishes rather than inline.
        postToMainThread(runnable, true);
        
    }

    /**
     * 在主线程执行操作
     *
     * @param runnable 要执行的操作
     * @param ownTask 为true时即使当前在主线程也post执行
     */
    public static void postToMainThread(Runnable runnable, boolean ownTask) {
        
        if (runnable == null)
            return;

        // Double-checked creation: the inner check stops a second Handler from being built when
        // two threads pass the outer check at the same time.
        if (mainHandler == null) {
            synchronized (ThreadUtils2.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }

        // The task runs inline only when the caller is already on the main looper and ownTask is
        // false; otherwise it is queued and runs later.
        if (Looper.myLooper() == Looper.getMainLooper() && !ownTask) {
            // 当前线程是主线程，直接执行
            runnable.run();
        } else {
            // 否则将任务post到主线程执行
            mainHandler.post(runnable);
        }
        
    }

    /**
     * 延迟在主线程执行操作
     *
     * @param runnable 要执行的操作
     * @param delayMillis 延迟时间（毫秒）
     */
    public static void postToMainThreadDelayed(Runnable runnable, long delayMillis) {
        
        if (runnable == null) {
            return;
        }
        
        initMainHandler();
        // The delay counts from now on the main Handler's queue; a task queued here can be
        // cancelled later with removeFromMainThread.
        mainHandler.postDelayed(runnable, delayMillis);
        
    }

    /**
     * 延迟在工作线程执行操作
     *
     * @param runnable 要执行的操作
     * @param delayMillis 延迟时间（毫秒）
     */
    public static void postToWorkerDelayed(Runnable runnable, long delayMillis) {
        
        if (runnable == null) {
            return;
        }
        initWorkerHandler();
        workerHandler.postDelayed(runnable, delayMillis);
        
    }

    /**
     * As a static synchronized method, this locks the same class object as the synchronized blocks
     * in postToMainThread and initWorkerHandler.
     */
    public static synchronized void initMainHandler() {
        
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        
    }

    public static void initWorkerHandler() {
        
        if (workerHandler == null) {
            synchronized (ThreadUtils2.class) {
                if (workerHandler == null) {
                    workerThread = new HandlerThread(StringDecoder.decode("smQphmDyC9KVPRnMpjv2/noshqwewRU0fgL5yyRHgjtvFNOBqUgSyAhMqMjnyqIQ"));
                    // The thread must be started before getLooper(), which waits until the started
                    // thread has its Looper ready.
                    workerThread.start();
                    workerHandler = new Handler(workerThread.getLooper());
                }
            }
        }
        
    }

    /**
     * 在后台线程执行操作
     *
     * @param runnable 要执行的操作
     */
    public static void postToBackground(Runnable runnable) {

        if (runnable == null)
            return;

        BackgroundExecutor.execute(runnable);
        
    }

    /**
     * 从主线程移除已提交的任务
     *
     * @param runnable 要移除的任务
     */
    public static void removeFromMainThread(Runnable runnable) {
        
        // Does nothing until the main Handler exists, since nothing can have been posted before
        // then; tasks queued on the worker Handler are not removed here.
        if (runnable != null && mainHandler != null) {
            mainHandler.removeCallbacks(runnable);
        }
        
    }
}
