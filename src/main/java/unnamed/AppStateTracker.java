package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's activities and whether the app is in the background; background tracking runs once an activity is
 * tracked.
 */
public class AppStateTracker {

    private static final AppStateTracker instance = new AppStateTracker();

    /**
     * Nothing in this class sets it, and isTrackingEnabled does not depend on it.
     */
    public static boolean inBackground;

    public final List<Activity> activities = new ArrayList<>();

    public static AppStateTracker getInstance() {
        return instance;
    }

    /**
     * True once any activity is added, and false again after the last one is removed.
     */
    public static boolean isTrackingEnabled() {
        return !instance.activities.isEmpty();
    }

    public void addActivity(Activity activity) {
        // Each activity is kept only once, so a repeated add needs only one remove.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}
