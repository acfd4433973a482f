package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import androidx.annotation.NonNull;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** OaidFetcher over the device-id stand-in; ReflectionProbe. */
@RunWith(RobolectricTestRunner.class)
public class OaidFetcherTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * This is a copy-on-write list because the callback may run off the test thread while the test
     * reads it.
     */
    private final List<String> results = new CopyOnWriteArrayList<>();

    private final OaidFetcher.OaidCallback callback = new OaidFetcher.OaidCallback() {
        @Override
        public void onOaid(@NonNull String oaid) {
            results.add(oaid);
        }

        @Override
        public void onFailure(int errorCode) {
            results.add("failure " + errorCode);
        }
    };

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void reportsTheDeviceIdAndFailsAfterThreeSecondsWhenNoneComes() throws Exception {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        new OaidFetcher(callback).start(app, "app");
        idle(200);
        // The device id may come from another thread, so the test waits for it instead of only
        // idling.
        TestServer.await(() -> !results.isEmpty());
        // The 3 s timeout passes after a success, yet nothing more is reported.
        idle(3000);
        assertEquals(List.of("a1b2c3"), results);

        results.clear();
        // An empty id counts as no id.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "");
        new OaidFetcher(callback).start(app, "app");
        // The failure fires at exactly 3000 ms: nothing at 2999, "failure 500" after one more.
        idle(2999);
        assertTrue(results.isEmpty());
        idle(1);
        assertEquals(List.of("failure 500"), results);
    }

    @Test
    public void reflectionProbeAnswersZeroWhenItsClassCannotBeLoaded() {
        // A class that cannot be loaded gives 0, not an exception.
        assertEquals(0, ReflectionProbe.INSTANCE.readDeviceValue(app));
    }
}
