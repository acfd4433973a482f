package unnamed;

/**
 * What the user's state asks of the app: a guest (not signed in) needs the server, so the launch checks the
 * network first; review and lite modes restrict the app.
 */
public class UserState {

    public static boolean needsNetworkCheck() {
        return DeviceInfo.isGuest();
    }

    public static boolean isRestricted() {
        // Either mode alone restricts the app; review mode is checked first.
        return DeviceInfo.isReviewMode() || DeviceInfo.isLiteMode();
    }
}
