package com.renrilin.stepaward.module.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.RomUtils;
import com.renrilin.stepaward.R;
import com.renrilin.stepaward.module.lauch.LaunchAdOutActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

import unnamed.ApiFactory;
import unnamed.AppStateProvider;
import unnamed.DeviceInfo;
import unnamed.FeatureSwitch;
import unnamed.Prefs;

/** The Huawei high-priority notification; the step notification. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager =
            (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    @After
    public void stopTimer() {
        // The timer outlives a test; cancelling it keeps it from posting into the next one.
        HwNotification.INSTANCE.cancelTimer();
    }

    private void launch() {
        Robolectric.buildActivity(LaunchAdOutActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
    }

    /** A signed-in user with the feature switch on: nothing but the day's shown mark can stop the notification. */
    private void allow() {
        // commit, not apply, so the cleared preferences are written before the next step.
        Prefs.preferences().edit().clear().commit();
        ApiFactory.save("token");
        Prefs.putString(DeviceInfo.KEY_USER_ID, "user");
        Prefs.putBoolean(FeatureSwitch.KEY, true);
        // Earlier posts are cleared, so a null from getNotification(60) means this call posted
        // nothing.
        manager.cancelAll();
    }

    private Notification showHigh() {
        HwNotification.INSTANCE.showNotificationIfAllowed(app);
        // The high notification is looked up under id 60.
        return shadowOf(manager).getNotification(60);
    }

    @Test
    public void aLaunchOnAHuaweiDeviceStartsTheTimer() {
        ShadowBuild.setManufacturer("HUAWEI");
        ShadowBuild.setBrand("HUAWEI");
        // RomUtils keeps its result in the static bean; clearing it before the launch makes the
        // faked build values count, and clearing it afterwards keeps them from other tests.
        ReflectionHelpers.setStaticField(RomUtils.class, "bean", null);
        launch();
        assertNotNull(HwNotification.timerDisposable);
        ReflectionHelpers.setStaticField(RomUtils.class, "bean", null);
    }

    @Test
    public void postsTheHighNotificationWithTheLayoutThatTheCounterPicks() {
        allow();
        Notification notification = showHigh();
        assertEquals(R.layout.notify_high_level_first, notification.contentView.getLayoutId());
        assertEquals(StepNotification.CHANNEL_ID, notification.getChannelId());
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);

        int[] layouts = {R.layout.notify_high_level_first, R.layout.notify_high_level_second,
                R.layout.notify_high_level_third, R.layout.notify_high_level_four};
        for (int counter = 0; counter < 5; counter++) { // 4 wraps round to the first
            Prefs.put("", counter);
            // counter % 4 picks the layout: 0 to 3 map to first to fourth, and 4 maps to first
            // again.
            assertEquals(layouts[counter % 4], HwNotification.INSTANCE.buildRemoteViews(app).getLayoutId());
        }
    }

    @Test
    public void postsNothingWhenItsChecksSayNo() {
        allow();
        ApiFactory.save("");
        assertNull("guest", showHigh());

        allow();
        Prefs.putString(DeviceInfo.KEY_USER_ID, "");
        assertNull("no user id", showHigh());

        allow();
        Prefs.putBoolean(FeatureSwitch.KEY, false);
        assertNull("switch off", showHigh());

        allow();
        Prefs.putBoolean(AppStateProvider.KEY_BLOCKED, true);
        assertNull("blocked", showHigh());

        // The counter and the day's shown mark share the hidden key "": any counter marks the day as shown.
        allow();
        Prefs.put("", 1);
        assertNull("shown today", showHigh());

        allow();
        // The timer is started so that its cancellation can be checked below.
        HwNotification.INSTANCE.startTimer(app);
        // A counter of 4900 makes the check report the notification as switched off by the server,
        // which also stops the timer.
        Prefs.put("", 4900);
        assertNull("switched off by the server", showHigh());
        assertNull(HwNotification.timerDisposable);
    }

    @Test
    public void theLaunchPostsTheOngoingStepNotification() {
        launch();
        // The launch posts an ongoing notification whose tap opens the launch screen.
        Notification notification = shadowOf(manager).getNotification(StepNotification.NOTIFICATION_ID);
        assertEquals(StepNotification.CHANNEL_ID, notification.getChannelId());
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(LaunchAdOutActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
