package unnamed;

import android.text.TextUtils;

import com.blankj.utilcode.util.DeviceUtils;

/**
 * What the ad setup asks about the install: whether its channel carries the given prefix, and whether the
 * device has no id.
 */
public class AdSdkHelper {

    /** The install's channel and the prefix that marks a channel; both empty until set. */
    public static String channel = "";
    public static String channelPrefix = "";

    public static boolean isChannelPrefixed() {
        // The prefix must be set: with an empty prefix this answers false.
        return !TextUtils.isEmpty(channelPrefix) && channel.startsWith(channelPrefix);
    }

    public static boolean isDeviceIdMissing() {
        // A null or empty Android id both count as missing.
        return TextUtils.isEmpty(DeviceUtils.getAndroidID());
    }
}
