@file:JvmName("LogMessage")

package unnamed

/** Logs a message under its tag (LogUtil). */
fun logMessage(msg: String, tag: String) {
    // Message comes before tag, unlike android.util.Log's tag-first order.
    LogUtil.logMessage(msg, tag)
}
