package com.renrilin.stepaward.base.utils

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** A countdown in seconds on a coroutine scope; it stops with the scope. */
object Timer {

    /** Counts [seconds] down, then calls [onFinish]. */
    fun countDown(seconds: Int, scope: CoroutineScope, onFinish: () -> Unit): Job =
        countDown(seconds, scope, {}, {}, onFinish, {})

    /**
     * Calls [onStart], then [onTick] once a second with the seconds left ([seconds] down to 1), then [onFinish];
     * [onCancel] instead when the scope ends before.
     */
    fun countDown(
        seconds: Int,
        scope: CoroutineScope,
        onTick: (Int) -> Unit,
        onStart: () -> Unit,
        onFinish: () -> Unit,
        onCancel: () -> Unit
    ): Job = scope.launch {
        onStart()
        try {
            // With seconds 3 this ticks 3, 2, 1 over about 3 s; 0 or less gives no tick, so
            // onFinish follows onStart at once.
            for (left in seconds downTo 1) {
                onTick(left)
                // The delay comes after each tick, so onFinish comes a full second after the tick
                // of 1.
                delay(1000)
            }
        } catch (e: CancellationException) {
            onCancel()
            // Rethrown so the job still ends as cancelled and onFinish does not run.
            throw e
        }
        onFinish()
    }
}
