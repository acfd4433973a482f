package com.renrilin.stepaward.module.lauch

import android.os.SystemClock

/**
 * The hot-launch clock: started when a page of the app stops, it keeps when the app went out of sight.
 */
object XmWakeUpManager {

    /** When the app last went out of sight (elapsed realtime), 0 before. */
    @JvmField
    var hotLaunchStartTime = 0L

    fun startHotLaunchTimer() {
        hotLaunchStartTime = SystemClock.elapsedRealtime()
    }
}
