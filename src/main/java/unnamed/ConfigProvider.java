package unnamed;

import java.util.Calendar;

/**
 * Times of the day that the launch's slot keys go by.
 */
public class ConfigProvider {

    /** Today at the hour (local time), in milliseconds. */
    public static long getTodayTimeAtHour(int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
