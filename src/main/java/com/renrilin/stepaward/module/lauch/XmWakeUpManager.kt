package com.renrilin.stepaward.module.lauch

/**
 * The hot-launch clock that ActivityInterceptor starts when a page of the app stops; nothing here reads its time,
 * so it keeps none.
 */
object XmWakeUpManager {

    /**
     * Does nothing, so calling it on every stop has no effect.
     */
    fun startHotLaunchTimer() {
    }
}
