package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** RequestPresenter's request through HttpClient, against a MockWebServer. */
@RunWith(RobolectricTestRunner.class)
public class RequestPresenterTest {

    @Rule
    public final TestServer test = new TestServer();
    private final List<String> calls = new ArrayList<>();
    private final EventDispatcher.Listener listener = event -> calls.add("event " + event.code);
    private final ResultView view = new ResultView() {
        @Override
        public void onRequestSucceeded() {
            calls.add("succeeded");
        }

        @Override
        public void showFailure(String msg) {
            calls.add("failure " + msg);
        }
    };

    @Before
    public void listen() {
        // EventDispatcher is a singleton. The listener is added per test and removed after, so
        // events do not reach other tests.
        EventDispatcher.getInstance().listeners.add(listener);
    }

    @After
    public void stopListening() {
        EventDispatcher.getInstance().listeners.remove(listener);
        // TrackerHelper keeps static state. It is cleared so one test's login does not show in the
        // next.
        TrackerHelper.clear();
    }

    @Test
    public void successClearsTheLoginAndTokenPostsEvent4AndTellsTheView() throws Exception {
        // The login and the token are set first, so the test can see the request clear both.
        TrackerHelper.recordLogin("token", "id", "key");
        ApiFactory.save("token");
        test.answer("{\"\": true, \"data\": {}}");

        new RequestPresenter(RuntimeEnvironment.getApplication(), view).requestData();
        TestServer.await(() -> calls.contains("succeeded"));

        // Event 4 is posted before the view is told.
        assertEquals(List.of("event 4", "succeeded"), calls);
        assertNull(TrackerHelper.token);
        assertEquals("", ApiFactory.getToken());
        // The first request the server recorded went to the logout path.
        assertEquals("/" + HttpClient.LOGOUT_PATH, test.server.takeRequest().getPath());
    }

    @Test
    public void failureShowsTheMessageAndACanceledPresenterReportsNothing() throws Exception {
        test.answer("{\"\": false}");
        new RequestPresenter(RuntimeEnvironment.getApplication(), view).requestData();
        TestServer.await(() -> !calls.isEmpty());
        // The failure text shown is "false", taken from the body.
        assertEquals(List.of("failure false"), calls);

        calls.clear();
        // One answer is queued for each of the two calls below, served in order: a success, then a
        // failure.
        test.answer("{\"\": true, \"data\": {}}");
        test.answer("{\"\": false}");
        RequestPresenter canceled = new RequestPresenter(RuntimeEnvironment.getApplication(), view);
        // The flag is set before either request, so neither outcome may reach the view or the
        // dispatcher.
        canceled.canceled = true;
        canceled.requestData();
        canceled.requestData();
        // Both answers handled: OkHttp has no call left running and the main looper has run what they posted.
        TestServer.await(() -> test.server.getRequestCount() == 3
                && HttpClient.client.httpClient.dispatcher().runningCallsCount() == 0);
        // Anything the callbacks posted runs now, before the check that nothing reached the view.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(calls.isEmpty());
    }
}
