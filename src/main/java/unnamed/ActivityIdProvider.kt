package unnamed

import android.app.Activity
import com.blankj.utilcode.util.DeviceUtils

/**
 * The id that the watermark shows on a page: the device's unique id.
 */
object ActivityIdProvider {

    /**
     * Every page gets the same id, whatever activity is passed.
     */
    fun getId(activity: Activity): String = DeviceUtils.getUniqueDeviceId()
}
