package com.renrilin.stepaward.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.renrilin.stepaward.business.web.SceneSdkWebFragment;
import com.renrilin.stepaward.module.fragment.EmptyFragment;
import com.renrilin.stepaward.module.fragment.StepFragment;
import com.renrilin.stepaward.module.fuli.fragment.FuLiFragment;
import com.renrilin.stepaward.module.mine.MineFrag;
import com.youbale.stepcounter.step.StepCounter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

import unnamed.ApiClient;
import unnamed.DeviceInfo;
import unnamed.MainPagePresenter;
import unnamed.PageState;
import unnamed.TestServer;

/** The main screen (MainActivity + MainPagePresenter); the step tab. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final TestServer test = new TestServer();
    /**
     * The tab list served as a JSON array; each test sets it before start().
     */
    private String tabs = "[]";

    @Before
    public void serveTabs() {
        test.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only the tabs path gets data; every other path gets the same kind of body with
                // false and no data.
                boolean isTabs = request.getPath().contains(ApiClient.MAIN_TABS_PATH);
                return new MockResponse().setBody(isTabs ? "{\"\": true, \"data\": " + tabs + "}" : "{\"\": false}");
            }
        });
    }

    private MainActivity start() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setup() returns before the tabs answer arrives, so the test waits until fragments have
        // been filled in.
        TestServer.await(() -> !main.fragments.isEmpty());
        return main;
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void showsTheServersTabsInIndexOrderThenTheCachedOnesWhenTheServerIsDown() throws Exception {
        // A type-3 tab gives no page and so no tab; a type-2 tab without a URL is a web page.
        tabs = "[{\"type\": 1, \"id\": 3, \"index\": 3, \"title\": \"Mine\"}, {\"type\": 4, \"id\": 9, \"index\": 4, \"title\": \"Empty\"},"
                + " {\"type\": 1, \"id\": 0, \"index\": 1, \"title\": \"Home\"}, {\"type\": 1, \"id\": 7, \"index\": 2, \"title\": \"Steps\"},"
                + " {\"type\": 3, \"index\": 0, \"title\": \"None\"}, {\"type\": 2, \"index\": 5, \"title\": \"Web\"}]";
        // The expected order follows index 1 to 5, with the type-3 tab dropped, not the order in
        // the JSON.
        List<Class<?>> fragments = List.of(FuLiFragment.class, StepFragment.class, MineFrag.class, EmptyFragment.class,
                SceneSdkWebFragment.class);
        MainActivity main = start();
        assertEquals(fragments, main.fragments.stream().map(Object::getClass).collect(Collectors.toList()));
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < main.tabBar.getChildCount(); i++) {
            titles.add(((TextView) main.tabBar.getChildAt(i)).getText().toString());
        }
        assertEquals(List.of("Home", "Steps", "Mine", "Empty", "Web"), titles);
        assertTrue(main.fragments.get(0).isVisible());
        // Selecting the first tab sets both flags.
        assertTrue(PageState.isFuliTabSelected && PageState.isHomeTabSelected);
        assertEquals("the new user's guide", View.VISIBLE, main.guide.getVisibility());

        // Child 2 is the Mine tab; switching to it hides the first page and clears both flags.
        main.tabBar.getChildAt(2).performClick();
        assertTrue(main.fragments.get(2).isVisible());
        assertFalse(main.fragments.get(0).isVisible());
        assertFalse(PageState.isFuliTabSelected || PageState.isHomeTabSelected);

        // With the server down, a second start has to come from the tabs cached by the first.
        test.server.shutdown();
        MainActivity offline = start();
        assertEquals(fragments, offline.fragments.stream().map(Object::getClass).collect(Collectors.toList()));
    }

    @Test
    public void backExitsOnTheSecondPressWithThePlaqueOnOtherwiseShowsTheSplashAdFirst() {
        // No device id here, so the plaque is on.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first press only shows a toast with the app name and keeps the screen open.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals(main.getString(com.renrilin.stepaward.R.string.app_name), ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        assertTrue(main.isFinishing());

        // With a device id the first press shows the ad instead of the toast.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        // idle(0) runs the tasks already due without moving the clock.
        idle(0);
        assertTrue(main.presenter.adShown);
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void theCountdownShowsTheGuideAdThenTheRequiredAdOverThePage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainPagePresenter presenter = main.presenter;
        // Records every view added to the content frame; removals are ignored, so the list keeps
        // views that have come and gone.
        List<View> added = new ArrayList<>();
        ((ViewGroup) main.findViewById(android.R.id.content)).setOnHierarchyChangeListener(
                new ViewGroup.OnHierarchyChangeListener() {
                    @Override
                    public void onChildViewAdded(View parent, View child) {
                        added.add(child);
                    }

                    @Override
                    public void onChildViewRemoved(View parent, View child) {
                    }
                });

        // After 2 s the guide ad's container has been added and removed again, and the required ad
        // has not closed yet.
        idle(2);
        assertEquals(List.of(presenter.adContainer), added);
        assertNull(presenter.adContainer.getParent());
        assertFalse(presenter.requiredAdClosed);

        // By 10 s a second view has come and gone, and the required ad is marked closed.
        idle(8);
        assertEquals(2, added.size());
        assertNull(added.get(1).getParent());
        assertTrue(presenter.requiredAdClosed);
        assertEquals(View.GONE, main.adContainer.getVisibility());
    }

    @Test
    public void theStepTabFirstShownSubmitsStepsThenStartsTheCounterAndRemembersIt() throws Exception {
        // In review mode tab id 7 is the web step tab.
        unnamed.Prefs.putBoolean(DeviceInfo.KEY_REVIEW_MODE, true);
        // The counter can register only when a step-counter sensor exists.
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER));
        // A single tab, id 7, at index 0.
        tabs = "[{\"type\": 1, \"id\": 7, \"index\": 0}]";
        assertFalse(SPStaticUtils.getBoolean(""));

        MainActivity main = start();
        assertTrue(main.fragments.get(0) instanceof com.renrilin.stepaward.module.fuli.fragment.StepFragment);
        // After the tab is first shown, the counter listens on the sensor and the remembered flag
        // flips from false to true.
        assertTrue(sensors.hasListener(StepCounter.getInstance(app)));
        assertTrue(SPStaticUtils.getBoolean(""));
    }
}
