package com.renrilin.stepaward.module.appQuit;

import android.app.Activity;

/**
 * The app-quit hooks that ActivityInterceptor calls when a page stops and resumes; nothing here reads where or when
 * the user left, so they keep nothing.
 */
public class AppQuitUtils {

    /**
     * Keeps no state, so any number of calls in any order has no effect.
     */
    public static void onStop(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }
}
