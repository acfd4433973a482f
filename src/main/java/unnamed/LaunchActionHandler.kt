package unnamed

import android.app.Activity

/**
 * A launch that carries an action (a shortcut's or a notification's): logs the action under EVENT.
 */
object LaunchActionHandler {

    const val EVENT = "launch_action"

    fun handle(activity: Activity) {
        // A launch with no action still logs, with an empty value.
        EventLogger.logEventWithValue(EVENT, activity.intent.action ?: "")
    }
}
