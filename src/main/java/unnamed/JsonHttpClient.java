package unnamed;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.telravik.tool.network.core.ResponseBean;
import com.telravik.tool.network.response.IResponse;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonHttpClient extends BaseHttpClient {

    public <T> void handleJsonResponse(IResponse<T> callback, JSONObject result) throws org.json.JSONException
    {
        // 数据为数组时按列表类型解析
        boolean isList = result.has(StringDecoder.decode("")) &&
                         (result.get(StringDecoder.decode("")) != null) &&
                         (result.get(StringDecoder.decode("")) instanceof JSONArray);
        ParameterizedType responseType = isList ? getListResponseType(callback) : getResponseType(callback);
        dispatchSuccess(callback, JSON.parseObject(result.toString(), responseType));
    }

    @Override
    public <T> ApiCall request(ApiRequest request, final IResponse<T> callback)
    {
        Request.Builder builder = new Request.Builder()
                .url(buildUrl(request.getUrl()));

        applyHeaders(builder, request);

        applyBody(builder, request);

        // 执行请求
        httpClient.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e)
            {
                dispatchFailure(callback, -1, e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException
            {
                try {
                    parseResponse(callback, response);
                } catch (com.alibaba.fastjson.JSONException | JSONException e) {
                    e.printStackTrace();
                    dispatchFailure(callback, -1, StringDecoder.decode(""));
                } catch (IOException e) {
                    dispatchFailure(callback, -1, e.getMessage());
                }
            }
        });

        return this;
    }

    public <T> void dispatchFailure(IResponse<T> callback, int code, String msg)
    {
        MainThread.runOnUiThread(() -> {
            if (callback != null) {
                callback.onFailure(String.valueOf(code), msg);
            }
        });
    }

    public <T> void dispatchSuccess(IResponse<T> callback, ResponseBean<T> data)
    {
        MainThread.runOnUiThread(() -> {
            if (callback != null) {
                callback.onSuccess(data.data);
            }
        });
    }

    public <T> void parseResponse(IResponse<T> callback, @NonNull Response response) throws IOException, JSONException
    {
        JSONObject result = new JSONObject(response.body().string());

        boolean isSuccess = result.optBoolean(StringDecoder.decode(""));

        if (isSuccess) {
            handleJsonResponse(callback, result);
        } else {
            dispatchFailure(callback, result.optInt(StringDecoder.decode("")),
                    result.optString(StringDecoder.decode("")));
        }
    }
}
