package unnamed;

import com.telravik.tool.network.response.IResponse;

/**
 * Holds the app's one JSON HTTP client and sends the account's sign-out request (RequestPresenter clears the
 * login record and the token when it succeeds).
 */
public class HttpClient {

    /**
     * One shared instance for the whole process.
     */
    public static final JsonHttpClient client = new JsonHttpClient();

    public static final String LOGOUT_PATH = "user/logout";

    /**
     * Despite its name, sends only the sign-out request to LOGOUT_PATH.
     */
    public static ApiCall request(IResponse<Object> callback) {
        return ApiRequest.create(ApiFactory.buildUrl(LOGOUT_PATH)).send(callback);
    }
}
