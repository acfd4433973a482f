package com.renrilin.stepaward.module.dialog.guide;

import unnamed.Prefs;

/**
 * The new-user guide reward: whether the user has finished the guide (kept in Prefs under KEY_FINISH_GUIDE).
 */
public class GuideRewardUtils {

    public static final String KEY_FINISH_GUIDE = "guide_finished";

    public static boolean isFinishGuide() {
        // False until the flag is written, so a fresh install counts as not finished.
        return Prefs.getFlag(KEY_FINISH_GUIDE, false);
    }
}
