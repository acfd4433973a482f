package com.renrilin.stepaward.module.redpackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.renrilin.stepaward.databinding.ActivityTimeRedPackageBinding;
import com.renrilin.stepaward.module.main.MainActivity;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import java.lang.reflect.Field;
import java.time.Duration;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AdLoader2;
import unnamed.Prefs;
import unnamed.RedPackageRepository;
import unnamed.TestServer;

/** The time-limited red packet screen, its reward ad (the ad stand-in) and the red packet request. */
@RunWith(RobolectricTestRunner.class)
public class TimeRedPackageActivityTest {

    @Rule
    public final TestServer test = new TestServer();

    /** Opens the screen as far as resumed; the ad's load report is still queued on the main looper. */
    private static TimeRedPackageActivity open() {
        // Each call counts one more open for the day.
        return Robolectric.buildActivity(TimeRedPackageActivity.class).create().start().resume().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String startedActivity(TimeRedPackageActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void watchingTheAdSendsThePacketAndShowsTheRewardThenGoesMain() throws Exception {
        TimeRedPackageActivity activity = open();
        ActivityTimeRedPackageBinding binding = activity.getBinding();
        // The day's format is a hidden string, so the day part of the key is "".
        assertEquals(1, Prefs.getOpenCount(""));

        // A rewardCoid of 12345 is expected to show as "1.2".
        test.answer("{\"\": true, \"data\": {\"rewardCoid\": \"12345\"}}");
        binding.layoutRedPackage.tvWatchAd.performClick(); // before the ad has loaded
        // The reward arrives from the server on another thread, so the test polls.
        TestServer.await(() -> "1.2".contentEquals(binding.layoutReward.tvCoin.getText()));
        RecordedRequest request = test.server.takeRequest();
        // Exactly one request is sent, to the send path, with type 1.
        assertEquals("/" + RedPackageRepository.SEND_PATH, request.getPath());
        assertTrue(request.getBody().readUtf8().contains("\"type\":1"));
        assertEquals(View.VISIBLE, binding.layoutReward.clContent.getVisibility());

        binding.layoutReward.tvGoMain.performClick();
        assertEquals(MainActivity.class.getName(), startedActivity(activity));
        assertTrue(activity.isFinishing());

        // A second open on the same day raises the count to 2.
        open();
        assertEquals(2, Prefs.getOpenCount(""));
    }

    @Test
    public void watchingALoadedAdShowsItAtOnceAndAnErrorAnswerRefreshesThePanelsWithoutAReward() throws Exception {
        TimeRedPackageActivity activity = open();
        ActivityTimeRedPackageBinding binding = activity.getBinding();
        // Idling delivers the ad's load report, so the click below shows the ad at once.
        idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        int views = content.getChildCount();

        test.answer("{\"\": false}");
        binding.layoutRedPackage.tvWatchAd.performClick();
        // Showing the ad adds exactly one view to the content frame.
        assertEquals(views + 1, content.getChildCount());
        TestServer.await(() -> binding.layoutReward.clContent.getVisibility() == View.VISIBLE);
        // An answer with false: one request, empty coin text, the packet panel still up and the
        // tip hidden.
        assertEquals(1, test.server.getRequestCount());
        assertEquals("", binding.layoutReward.tvCoin.getText().toString());
        assertEquals(View.VISIBLE, binding.layoutRedPackage.clContent.getVisibility());
        assertEquals(View.GONE, binding.layoutTip.clContent.getVisibility());
        binding.layoutReward.ivClose.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anAdErrorOrALoadTimeoutSwitchesToStepMode() throws Exception {
        // Ad error: the ad was shown once and is watched again.
        TimeRedPackageActivity activity = open();
        ActivityTimeRedPackageBinding binding = activity.getBinding();
        idle();
        test.answer("{\"\": false}");
        binding.layoutRedPackage.tvWatchAd.performClick();
        // The first request must be in before the second click.
        TestServer.await(() -> test.server.getRequestCount() == 1);
        binding.layoutRedPackage.tvWatchAd.performClick();
        idle();
        // stepMode is private, so it is read through reflection.
        Field stepMode = TimeRedPackageActivity.class.getDeclaredField("stepMode");
        stepMode.setAccessible(true);
        assertTrue(stepMode.getBoolean(activity));

        // Load timeout: the ad never reports; step mode puts up the tip panel in place of the others.
        TimeRedPackageActivity timedOut = open();
        ActivityTimeRedPackageBinding panels = timedOut.getBinding();
        Field handler = TimeRedPackageActivity.class.getDeclaredField("adHandler");
        handler.setAccessible(true);
        ((XYAdHandler) handler.get(timedOut)).oo0OO(null);
        // Before the timeout passes, the tip is still hidden.
        assertEquals(View.GONE, panels.layoutTip.clContent.getVisibility());
        // Waiting the full load timeout with no report from the ad switches to step mode.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdLoader2.LOAD_TIMEOUT_MS));
        assertEquals(View.VISIBLE, panels.layoutTip.clContent.getVisibility());
        assertEquals(View.GONE, panels.layoutRedPackage.clContent.getVisibility());
        assertEquals(View.GONE, panels.layoutReward.clContent.getVisibility());
        assertTrue(stepMode.getBoolean(timedOut));
        panels.layoutTip.tvConfirm.performClick();
        assertEquals(MainActivity.class.getName(), startedActivity(timedOut));
    }

    @Test
    public void theCloseButtonFinishesAndGoesAfterTheCountdown() {
        TimeRedPackageActivity activity = open();
        View back = activity.getBinding().layoutRedPackage.ivClose;
        // At 4999 ms the close button is still shown. One more millisecond, 5000 in all, ends the
        // countdown and hides it, even after finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999));
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        assertTrue(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(View.GONE, back.getVisibility());
    }
}
