package unnamed;

import com.telravik.tool.network.response.IResponse;

/**
 * Something that carries out requests: sends an ApiRequest and answers through the callback.
 */
public interface ApiCall {

    <T> ApiCall request(ApiRequest request, IResponse<T> callback);
}
