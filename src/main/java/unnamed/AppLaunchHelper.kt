package unnamed

/**
 * The launch screen's checks: whether today's opens of the target page are under the daily limit, and whether the
 * install carries the expected channel code (only then do the launch's extras pick the startup ad positions).
 */
object AppLaunchHelper {

    const val DAILY_OPEN_LIMIT = 3

    fun checkDailyLimit(): Boolean = Prefs.getOpenCount(AppStateProvider.getDayKey()) < DAILY_OPEN_LIMIT

    fun hasExpectedCode(): Boolean = AdSdkHelper.isChannelPrefixed()
}
