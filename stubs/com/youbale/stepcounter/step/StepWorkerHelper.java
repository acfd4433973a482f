// Stand-in for the step counter SDK's background step work (com.youbale.stepcounter, not served): a periodic task
// that keeps the step counter listening.
package com.youbale.stepcounter.step;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class StepWorkerHelper {
    public static final long PERIOD_MS = 15 * 60 * 1000L;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Runnable work;

    /** Schedules the step work every PERIOD_MS, once. */
    public static synchronized void doStepWork(Context context) {
        if (work != null) {
            return;
        }
        Context app = context.getApplicationContext();
        work = new Runnable() {
            @Override
            public void run() {
                StepCounter.getInstance(app).init();
                MAIN.postDelayed(this, PERIOD_MS);
            }
        };
        MAIN.postDelayed(work, PERIOD_MS);
    }
}
