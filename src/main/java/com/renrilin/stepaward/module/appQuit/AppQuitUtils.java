package com.renrilin.stepaward.module.appQuit;

import android.app.Activity;

/**
 * Where and when the user last left the app: the page that stopped and its time, until a page resumes.
 */
public class AppQuitUtils {

    public static String quitPage;
    public static long quitTime;

    public static void onStop(Activity activity) {
        quitPage = activity.getLocalClassName();
        quitTime = System.currentTimeMillis();
    }

    public static void onResume(Activity activity) {
        quitPage = null;
        quitTime = 0;
    }
}
