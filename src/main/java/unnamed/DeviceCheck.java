package unnamed;

import android.text.TextUtils;

/**
 * The day's time slots of the notifications: whether now lies in a slot ("HH:mm" bounds, an empty bound is open),
 * and the prefix of the keys that hold for today only.
 */
public class DeviceCheck {

    public static boolean isAllowed(String from, String to) {
        long now = System.currentTimeMillis();
        // The from bound is inclusive and the to bound exclusive: 08:00 to 22:00 allows 08:00 but
        // not 22:00.
        return (TextUtils.isEmpty(from) || now >= timeToday(from)) && (TextUtils.isEmpty(to) || now < timeToday(to));
    }

    public static String getKeyPrefix() {
        return AppStateProvider.INSTANCE.getDayKey() + "_";
    }

    private static long timeToday(String time) {
        String[] parts = time.split(":");
        // A bare hour such as "9" means 9:00.
        long minutes = parts.length > 1 ? Long.parseLong(parts[1]) : 0;
        return ConfigProvider.getTodayTimeAtHour(Integer.parseInt(parts[0])) + minutes * 60_000L;
    }
}
