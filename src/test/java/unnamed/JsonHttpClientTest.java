package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.renrilin.stepaward.base.bean.MainTabBean;
import com.telravik.tool.network.response.IResponse;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** JsonHttpClient through ApiClient, against a MockWebServer. */
@RunWith(RobolectricTestRunner.class)
public class JsonHttpClientTest {

    @Rule
    public final TestServer test = new TestServer();
    /**
     * Results build up across calls, so each await waits for the count to reach that call's
     * position.
     */
    private final List<Object> results = new ArrayList<>();
    private boolean onMainThread;



    private final IResponse<List<MainTabBean>> tabs = new IResponse<List<MainTabBean>>() {
        @Override
        public void onSuccess(List<MainTabBean> result) {
            // Both callbacks record the thread, so every outcome can be checked for main-thread
            // delivery.
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
            results.add(result);
        }

        @Override
        public void onFailure(String code, String msg) {
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
            results.add(code + "|" + msg);
        }
    };

    @Test
    public void fetchMainTabsHandsTheParsedListToItsCallbackOnTheMainThread() throws Exception {
        // The token stored under TOKEN_KEY must come back as the TOKEN_HEADER of the request.
        Prefs.putString(ApiFactory.TOKEN_KEY, "t1");
        // The second tab has no title; only its id is checked.
        test.answer("{\"\": true, \"data\": [{\"id\": 3, \"type\": 1, \"title\": \"Mine\"}, {\"id\": 7, \"type\": 1}]}");

        ApiClient.fetchMainTabs(tabs);
        TestServer.await(() -> !results.isEmpty());

        List<?> list = (List<?>) results.get(0);
        assertEquals(2, list.size());
        MainTabBean first = (MainTabBean) list.get(0);
        assertEquals(3, first.getId());
        assertEquals("Mine", first.getTitle());
        assertEquals(7, ((MainTabBean) list.get(1)).getId());
        assertTrue(onMainThread);
        // takeRequest returns the first request the server recorded.
        RecordedRequest request = test.server.takeRequest();
        assertEquals("/" + ApiClient.MAIN_TABS_PATH, request.getPath());
        assertEquals("t1", request.getHeader(BaseHttpClient.TOKEN_HEADER));
    }

    @Test
    public void aFalseAnswerABadBodyACutBodyAndADroppedConnectionGoToOnFailure() throws Exception {
        // The code and message keys are hidden too (""): the code reads 0 from the flag, the message its text.
        test.answer("{\"\": false, \"data\": []}");
        ApiClient.fetchMainTabs(tabs);
        TestServer.await(() -> results.size() == 1);
        assertEquals("0|false", results.get(0));
        assertTrue(onMainThread);

        test.answer("not json");
        ApiClient.fetchMainTabs(tabs);
        TestServer.await(() -> results.size() == 2);
        // A body that is not JSON gives code -1 and an empty message.
        assertEquals("-1|", results.get(1));

        // The connection drops midway through the body.
        test.server.enqueue(new MockResponse().setBody("{\"\": true, \"data\": []}")
                .setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY));
        ApiClient.fetchMainTabs(tabs);
        TestServer.await(() -> results.size() == 3);
        // A cut body also gives code -1, but its message text may vary, so only the prefix is
        // checked.
        assertTrue(String.valueOf(results.get(2)).startsWith("-1|"));

        // OkHttp retries a dropped connection: every try is dropped.
        for (int i = 0; i < 5; i++) {
            test.server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST));
        }
        ApiClient.fetchMainTabs(tabs);
        TestServer.await(() -> results.size() == 4);
        assertTrue(String.valueOf(results.get(3)).startsWith("-1|"));
        // "-1|" is three characters, so a longer string means the failure's text is passed on as
        // the message.
        assertTrue(String.valueOf(results.get(3)).length() > 3);
    }
}
