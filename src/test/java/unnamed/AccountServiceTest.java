package unnamed;

import static org.junit.Assert.assertEquals;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** WeChat login: the sign-in stand-in's empty profile, then the app's server login on a MockWebServer. */
@RunWith(RobolectricTestRunner.class)
public class AccountServiceTest {

    @Rule
    public final TestServer test = new TestServer();
    private final List<String> results = new ArrayList<>();



    /**
     * Runs one login and waits for either callback. Success records the token and failure records
     * "fail". Only the first result is returned.
     */
    private String login() throws InterruptedException {
        // Cleared on every call so each login's own result is read.
        results.clear();
        new AccountService().loginWechat(Utils.getApp(), token -> {
            results.add(token);
            return kotlin.Unit.INSTANCE;
        }, () -> {
            results.add("fail");
            return kotlin.Unit.INSTANCE;
        });
        TestServer.await(() -> !results.isEmpty());
        return results.get(0);
    }

    @Test
    public void handsTheServersTokenToOnSuccessAndFailsOnAnEmptyTokenOrAServerError() throws Exception {
        test.answer("{\"\": true, \"data\": {\"token\": \"tk1\"}}");
        assertEquals("tk1", login());
        // A successful login also stores the token in TrackerHelper.
        assertEquals("tk1", TrackerHelper.token);
        RecordedRequest request = test.server.takeRequest();
        assertEquals("POST", request.getMethod());
        // The profile map is empty and the parameter names are hidden: one "" parameter, the login code 0.
        assertEquals("{\"\":0}", request.getBody().readUtf8());

        // An empty token counts as a failure even with the success switch set.
        test.answer("{\"\": true, \"data\": {\"token\": \"\"}}");
        assertEquals("fail", login());
        // A 500 reply also takes the failure path, and onSuccess is not called.
        test.server.enqueue(new MockResponse().setResponseCode(500).setBody("server error"));
        assertEquals("fail", login());
    }
}
