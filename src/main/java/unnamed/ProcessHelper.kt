package unnamed

import android.app.ActivityManager
import android.content.Context
import android.os.Process

/**
 * Whether this process is the app's main one (named after the package); a process the system does not list is.
 */
object ProcessHelper {

    fun isMainProcess(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val pid = Process.myPid()
        // runningAppProcesses may be null or may not list this pid; either way the process counts
        // as main.
        val name = manager.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName ?: return true
        return name == context.packageName
    }
}
