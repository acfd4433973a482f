package unnamed

import android.content.Context
import android.content.Intent

/**
 * Broadcasts an action inside the app, with the extra key that names its source, then runs onDispatched.
 */
object ActionDispatcher {

    fun dispatch(context: Context, action: String, extraKey: String, onDispatched: () -> Unit) {
        // setPackage keeps the broadcast inside this app; the extra is always true.
        context.sendBroadcast(Intent(action).setPackage(context.packageName).putExtra(extraKey, true))
        // Runs as soon as the broadcast is sent, not after a receiver handles it.
        onDispatched()
    }
}
