package unnamed

import java.util.Calendar

/**
 * Times of the current day.
 */
object TodayTime {

    /** The time in milliseconds at the start of the given hour today (24: midnight at the day's end). */
    fun atHour(hour: Int): Long {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // add rolls past midnight: hour 24 gives tomorrow's 00:00, and -1 gives yesterday's 23:00.
        calendar.add(Calendar.HOUR_OF_DAY, hour)
        return calendar.timeInMillis
    }
}
