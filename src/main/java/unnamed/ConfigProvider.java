package unnamed;

/**
 * Times of the day that the launch's slot keys go by.
 */
public class ConfigProvider {

    /** Today at the hour (local time), in milliseconds: TodayTime's. */
    public static long getTodayTimeAtHour(int hour) {
        // Gives the start of the hour; callers such as DeviceCheck add the minutes.
        return TodayTime.INSTANCE.atHour(hour);
    }
}
