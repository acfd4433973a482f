package com.renrilin.stepaward.module.lauch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.renrilin.stepaward.module.main.MainActivity;
import com.renrilin.stepaward.module.main.view.StartupView;
import com.renrilin.stepaward.module.notify.HwNotification;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.libpag.PAGFile;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import unnamed.ApiFactory;
import unnamed.PageState;

/** The launch screen, its two startup ads, the way without network and the PAG intro. */
@RunWith(RobolectricTestRunner.class)
public class LaunchAdOutActivityTest {

    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    private ActivityController<LaunchAdOutActivity> launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(LaunchAdOutActivity.class, intent);
    }

    private void noNetwork() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the shadow reports no connection.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    private String nextStarted() {
        Intent next = app.getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void showsTheFirstStartupAdThenTheSecondThenOpensTheMainScreen() {
        // setup() runs create, start, postCreate, resume and visible in turn.
        LaunchAdOutActivity activity = launch().setup().get();

        // After setup both ads have run to closed, and only the second stays visible. The
        // launching flag and the timer are cleared on the hand-over to the main screen.
        assertEquals(StartupView.STATE_CLOSED, activity.startupView.getCurrentState());
        assertEquals(StartupView.STATE_CLOSED, activity.secondStartupView.getCurrentState());
        assertEquals(View.GONE, activity.startupView.getVisibility());
        assertEquals(View.VISIBLE, activity.secondStartupView.getVisibility());
        assertEquals(MainActivity.class.getName(), nextStarted());
        assertTrue(activity.isFinishing());
        assertFalse(PageState.isLaunching);
        assertNull(HwNotification.timerDisposable);
    }

    @Test
    public void aGuestWithoutNetworkGoesThroughLaunchActivityToTheMainScreenASignedInUserToTheAds() {
        noNetwork();
        LaunchAdOutActivity activity = launch().setup().get();
        Intent next = app.getNextStartedActivity();
        assertEquals(LaunchActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Without network the first ad stays in its loading state.
        assertEquals(StartupView.STATE_LOADING, activity.startupView.getCurrentState());

        // LaunchActivity, built from the intent it was sent, finishes at once and forwards to the
        // main screen.
        assertTrue(Robolectric.buildActivity(LaunchActivity.class, next).setup().get().isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted());

        // With a saved token, the same start without network also ends at MainActivity.
        ApiFactory.save("token");
        launch().setup();
        assertEquals(MainActivity.class.getName(), nextStarted());
    }

    @Test
    public void theIntroLoopsUntilTheFirstAdIsReadyThenItsEndAnimationLeadsToTheAds() {
        // No extra can reach the intro (its key is hidden): a guest without network leaves the ads to the test.
        noNetwork();
        LaunchAdOutActivity activity = launch().setup().get();
        // Consumes the start left by setup, so the null check below sees only what the intro
        // starts.
        nextStarted();
        // Set by hand, since no extra can set it.
        activity.fromAdOut = true;
        activity.startAd();
        assertEquals(View.VISIBLE, activity.pagViewContainer.getVisibility());

        // DURATION_US is in microseconds; dividing by 1000 gives one play in milliseconds.
        Duration play = Duration.ofMillis(PAGFile.DURATION_US / 1000);
        // After one play the first ad has loaded, the intro gives way to the end animation, and
        // nothing has been started yet.
        shadowOf(Looper.getMainLooper()).idleFor(play);
        assertEquals(StartupView.STATE_LOADED, activity.startupView.getCurrentState());
        assertEquals(View.GONE, activity.pagViewContainer.getVisibility());
        assertEquals(View.VISIBLE, activity.endViewContainer.getVisibility());
        assertNull(nextStarted());

        // A second play length runs the end animation out and opens the main screen.
        shadowOf(Looper.getMainLooper()).idleFor(play);
        assertEquals(View.GONE, activity.endViewContainer.getVisibility());
        assertEquals(StartupView.STATE_CLOSED, activity.secondStartupView.getCurrentState());
        assertEquals(MainActivity.class.getName(), nextStarted());
    }
}
