package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** PlaqueManager.loadPlaques against a MockWebServer. */
@RunWith(RobolectricTestRunner.class)
public class PlaqueManagerTest {

    @Rule
    public final TestServer test = new TestServer();
    private final AtomicInteger callbacks = new AtomicInteger();



    private void load() throws InterruptedException {
        // The count is read first, so the wait is for exactly one more callback per load.
        int before = callbacks.get();
        PlaqueManager.INSTANCE.loadPlaques(() -> {
            callbacks.incrementAndGet();
            return kotlin.Unit.INSTANCE;
        });
        TestServer.await(() -> callbacks.get() == before + 1);
    }

    @Test
    public void storesEachConfigsTypeUnderItsModuleCodeAndCallsBack() throws Exception {
        // Every module's key is hidden (""), so the last config with a known module code is the one read back.
        test.answer("{\"\": true, \"data\": [{\"moduleType\": 15, \"functionType\": 1501},"
                + " {\"moduleType\": 49, \"functionType\": 4900}, {\"moduleType\": 99, \"functionType\": 7}]}");
        load();
        // Module 99 has no known code, so 4900, not 7, is what is read back.
        assertEquals(4900, Prefs.getInt(""));

        // No config: the defaults that registerAll puts stay (its last one).
        test.answer("{\"\": true, \"data\": []}");
        load();
        assertEquals(6001, Prefs.getInt(""));
    }

    @Test
    public void aFailedLoadStillCallsBackAndStoresNothing() throws Exception {
        // A false result is a failed load. The callback still fires once.
        test.answer("{\"\": false}");
        load();
        // 0 means nothing was stored.
        assertEquals(0, Prefs.getInt(""));
    }
}
