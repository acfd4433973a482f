package unnamed

import com.blankj.utilcode.util.TimeUtils

/**
 * The app's state for the current day and user: the day's key, whether the user is blocked, the user's id.
 */
object AppStateProvider {

    /**
     * Prefs key of the blocked flag; isBlocked reads false until the key is written.
     */
    const val KEY_BLOCKED = "user_blocked"

    /** Today's date, yyyyMMdd: keys that hold once a day end in it. */
    fun getDayKey(): String = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMMdd"))

    /** Whether the server has blocked the user (kept under KEY_BLOCKED; nothing in this part sets it). */
    fun isBlocked(): Boolean = Prefs.getFlag(KEY_BLOCKED, false)

    /**
     * The same Prefs value that DeviceInfo.getUserId reads.
     */
    fun getCurrentUserId(): String = DeviceInfo.getUserId()
}
