package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import java.io.IOException;
import java.net.InetAddress;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

/**
 * A test rule: a MockWebServer on 127.0.0.1 set as the server config's primary host for each test; and waiting
 * for main-thread callbacks.
 */
public class TestServer extends ExternalResource {

    public final MockWebServer server = new MockWebServer();

    @Override
    protected void before() throws IOException {
        Utils.init(RuntimeEnvironment.getApplication());
        // Port 0 lets the system pick a free port, which getPort then reports.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // The trailing slash lets request paths be appended to the host.
        AppEnvironment.getInstance().getServerConfig().setPrimaryHost("http://127.0.0.1:" + server.getPort() + "/");
    }

    public void answer(String body) {
        // Responses are served in the order queued, one per request.
        server.enqueue(new MockResponse().setBody(body));
    }

    @Override
    protected void after() {
        try {
            server.shutdown();
        } catch (IOException e) {
            // after() cannot throw a checked exception, so the IOException is wrapped.
            throw new IllegalStateException(e);
        }
        // The host is reset after each test, so later code does not aim at a closed server.
        AppEnvironment.getInstance().getServerConfig().setPrimaryHost("https://tool.example/");
    }

    /** Runs the main looper until the condition holds (at most 5 s). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Idling runs callbacks already posted to the main thread. The sleep gives background
            // threads such as OkHttp's time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // This is checked again after the loop, so running out the 5 s fails the test instead of
        // passing silently.
        assertTrue(condition.getAsBoolean());
    }
}
