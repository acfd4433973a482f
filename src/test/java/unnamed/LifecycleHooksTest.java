package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import com.blankj.utilcode.util.DeviceUtils;
import com.renrilin.stepaward.module.lauch.LaunchAdOutActivity;
import com.renrilin.stepaward.module.main.MainActivity;
import com.renrilin.stepaward.module.notify.WidgetService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** The watermark; WebView render-crash recovery; the activity interceptor; as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class LifecycleHooksTest {

    /**
     * This collects only direct TextView children of the content frame, which is where the
     * watermark appears.
     */
    private static List<String> texts(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof TextView) {
                texts.add(((TextView) content.getChildAt(i)).getText().toString());
            }
        }
        return texts;
    }

    @Test
    public void theLaunchAndMainScreensGetTheWatermarkWhileResumedOtherPagesNone() {
        // Clearing the static AppInitializer makes the provider below build a fresh one and run
        // the startup initializers for this test's application.
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
        Robolectric.setupContentProvider(InitializationProvider.class, "com.renrilin.stepaward.androidx-startup");
        String id = DeviceUtils.getUniqueDeviceId();
        // The watermark is the last six characters of the device id.
        List<String> watermark = List.of(id.substring(id.length() - 6));

        ActivityController<LaunchAdOutActivity> launch = Robolectric.buildActivity(LaunchAdOutActivity.class).setup();
        assertEquals(watermark, texts(launch.get()));
        // Pausing removes the watermark.
        launch.pause();
        assertEquals(List.of(), texts(launch.get()));
        assertEquals(watermark, texts(Robolectric.buildActivity(MainActivity.class).setup().get()));

        // A plain Activity never gets one.
        assertEquals(List.of(), texts(Robolectric.buildActivity(Activity.class).setup().get()));
    }

    @Test
    public void aWebViewInAResumedActivityGetsTheProxyThatReloadsInANewWebViewAfterARenderCrash() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        List<String> loads = new ArrayList<>();
        List<String> gone = new ArrayList<>();
        // This subclass records loadUrl calls. Only the initial load appears, so the crashed view
        // is never reloaded itself.
        WebView webView = new WebView(controller.get()) {
            @Override
            public void loadUrl(String url) {
                loads.add(url);
                super.loadUrl(url);
            }
        };
        // The page's own client records the URL at crash time and reports the crash as unhandled.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean onRenderProcessGone(WebView view, android.webkit.RenderProcessGoneDetail detail) {
                gone.add(view.getUrl());
                return false;
            }
        });
        controller.get().setContentView(webView);
        webView.loadUrl("https://page.example/");
        // The proxy is installed on resume, wrapping the client set above.
        controller.start().resume();

        WebViewClient client = shadowOf(webView).getWebViewClient();
        assertTrue(client instanceof WebViewHooks.ProxyWebViewClient);
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        // The proxy accepts a null detail and reports the crash as handled, though the inner
        // client returned false.
        assertTrue(client.onRenderProcessGone(webView, null));
        assertEquals(List.of("https://page.example/"), loads);
        assertEquals(List.of("https://page.example/"), gone);
        assertTrue(shadowOf(webView).wasDestroyCalled());
        // The destroyed view is swapped for one fresh WebView in the same parent. That view loads
        // the last URL and keeps the same proxy client.
        assertEquals(1, content.getChildCount());
        WebView fresh = (WebView) content.getChildAt(0);
        assertEquals("https://page.example/", shadowOf(fresh).getLastLoadedUrl());
        assertSame(client, shadowOf(fresh).getWebViewClient());
    }

    @Test
    public void theInterceptorsSkipRulesAndTargetPageFlagFollowTheActivityNames() {
        // Every page keyword is hidden (""), so every activity name holds one.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).create();
        // After create, the target-page flag is set; resuming clears it.
        assertTrue(ActivityInterceptor.inTargetPage);
        assertTrue(AppStateTracker.getInstance().activities.contains(main.get()));
        ActivityInterceptor interceptor = new ActivityInterceptor();
        assertTrue(interceptor.shouldSkipActivity(main.get()));

        main.start().resume();
        assertFalse(ActivityInterceptor.inTargetPage);
        assertTrue(interceptor.shouldSkipActivity(main.get()));

        // Stopping the only activity marks both trackers as in the background, and resuming clears
        // both.
        main.pause().stop();
        assertTrue(AppStateTracker.inBackground);
        assertTrue(WidgetService.inBackground);
        main.start().resume();
        assertFalse(AppStateTracker.inBackground);
        assertFalse(WidgetService.inBackground);

        main.pause().stop().destroy();
        // Destroy removes the activity from the tracker's list.
        assertFalse(AppStateTracker.getInstance().activities.contains(main.get()));
    }
}
