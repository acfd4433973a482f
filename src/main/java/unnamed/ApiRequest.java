package unnamed;

import com.telravik.tool.network.response.IResponse;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request: its URL and the parameters sent as its JSON body (none: a GET).
 */
public class ApiRequest {

    public final String url;
    /**
     * Keeps the order parameters were added in; a repeated key keeps its first position but takes
     * the last value.
     */
    public final Map<String, Object> params = new LinkedHashMap<>();

    public ApiRequest(String url) {
        this.url = url;
    }

    public static ApiRequest create(String url) {
        return new ApiRequest(url);
    }

    public ApiRequest param(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public <T> ApiCall send(IResponse<T> callback) {
        // Every request goes through the shared HttpClient.client.
        return HttpClient.client.request(this, callback);
    }

    public String getUrl() {
        return url;
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
