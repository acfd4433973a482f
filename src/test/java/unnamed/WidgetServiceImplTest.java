package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import com.blankj.utilcode.util.Utils;
import com.tormevik.toolwidgets.activity.WidgetGuideActivity;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** WidgetServiceImpl over WidgetHelper's state. */
@RunWith(RobolectricTestRunner.class)
public class WidgetServiceImplTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final WidgetServiceImpl service = new WidgetServiceImpl();
    private final Locale locale = Locale.getDefault();
    private final int sdk = Build.VERSION.SDK_INT;

    @Before
    public void initUtils() {
        Utils.init(app);
    }

    @After
    public void restore() {
        Locale.setDefault(locale);
        // SDK_INT is a static final field, so it is restored by reflection.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    @Test
    public void theGuideStartsWithItsFlagAndPermissionsGoOutAsABroadcast() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        service.showWidgetGuide(screen, true);
        Intent guide = shadowOf(screen).getNextStartedActivity();
        assertEquals(WidgetGuideActivity.class.getName(), guide.getComponent().getClassName());
        // The flag passed as true arrives as a boolean extra on the guide's intent.
        assertTrue(guide.getBooleanExtra("", false));

        service.requestPermissions(app);
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        // requestPermissions sends exactly one broadcast, addressed to the app's own package.
        assertEquals(1, broadcasts.size());
        assertEquals(app.getPackageName(), broadcasts.get(0).getComponent().getPackageName());
    }

    @Test
    public void initSdkAndLogoutFollowTheSwitchTheCountryAndTheVersion() {
        // The helper's preferences show whether the SDK was started.
        SharedPreferences state = WidgetHelper.Companion.prefs(app);
        service.initSdk(app);
        // The feature switch is off by default, so the SDK does not start.
        assertFalse("switch off", state.getBoolean(WidgetHelper.KEY_SDK_STARTED, false));

        Prefs.putBoolean(FeatureSwitch.KEY, true);
        // With the China locale, the SDK does not start even with the switch on.
        Locale.setDefault(Locale.CHINA);
        service.initSdk(app);
        assertFalse("in China", state.getBoolean(WidgetHelper.KEY_SDK_STARTED, false));

        Locale.setDefault(Locale.US);
        // O_MR1 is API 27 (Android 8.1), one below Android 9.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.O_MR1);
        service.initSdk(app);
        assertFalse("before Android 9", state.getBoolean(WidgetHelper.KEY_SDK_STARTED, false));
        // SDK_INT is restored at once, so the later steps run on the real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);

        service.setPrivacyAccepted(true);
        service.logout(app);
        assertTrue("a first launch is not logged out", service.isPrivacyAccepted(app));
        service.setPrivacyAccepted(false);
        // With the switch on, a non-China locale, Android 9 or later and privacy not yet accepted,
        // the SDK starts, and the first launch is over.
        service.initSdk(app);
        assertTrue(state.getBoolean(WidgetHelper.KEY_SDK_STARTED, false));
        assertFalse(service.isFirstLaunch(app));

        Prefs.putBoolean(FeatureSwitch.KEY, false);
        // With the switch off, logout leaves the SDK marked started.
        service.logout(app);
        assertTrue("switch off", state.getBoolean(WidgetHelper.KEY_SDK_STARTED, false));
        Prefs.putBoolean(FeatureSwitch.KEY, true);
        service.setPrivacyAccepted(true);
        // With the switch on and privacy accepted, logout stops the SDK and clears the acceptance.
        service.logout(app);
        assertFalse(state.getBoolean(WidgetHelper.KEY_SDK_STARTED, false));
        assertFalse(service.isPrivacyAccepted(app));

        service.setPrivacyAccepted(true);
        service.initSdk(app);
        assertFalse("privacy already accepted", state.getBoolean(WidgetHelper.KEY_SDK_STARTED, false));

        service.resetState();
        // Neither call sets privacy as accepted, so initSdk can start the SDK again.
        service.requestPrivacyPermission(app, true, () -> Unit.INSTANCE);
        service.initSdk(app);
        assertTrue("neither the reset state nor a request holds the consent", state.getBoolean(WidgetHelper.KEY_SDK_STARTED, false));
    }
}
