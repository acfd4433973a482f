package unnamed

import com.blankj.utilcode.util.TimeUtils

/**
 * The launch screen's checks: whether the target page has not been opened yet today (the count that
 * TimeRedPackageViewModel.recordOpenCount keeps, under the same day key), and whether the install carries the
 * expected channel code (only then do the launch's extras pick the startup ad positions).
 */
object AppLaunchHelper {

    /**
     * True only when today's count is exactly 0; the day key must be built the same way
     * recordOpenCount builds it, or the two read different counters.
     */
    fun checkDailyLimit(): Boolean = Prefs.getOpenCount(
        StringDecryptor.decrypt("") + TimeUtils.getNowString(TimeUtils.getSafeDateFormat(StringDecryptor.decrypt("")))) == 0

    /**
     * False whenever no channel prefix has been set.
     */
    fun hasExpectedCode(): Boolean = AdSdkHelper.isChannelPrefixed()
}
