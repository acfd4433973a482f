package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.util.ParameterizedTypeImpl;
import com.telravik.tool.network.core.ResponseBean;
import com.telravik.tool.network.response.IResponse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The OkHttp side of the network layer: request URLs on the server host, the token header, a JSON body
 * of the request's parameters, and the response types read from the callback's generic type.
 */
public abstract class BaseHttpClient implements ApiCall {

    public static final MediaType JSON_TYPE = MediaType.get("application/json; charset=utf-8");
    public static final String TOKEN_HEADER = "token";

    public OkHttpClient httpClient = new OkHttpClient();

    /** A relative URL is taken on the current server host. */
    public String buildUrl(String url) {
        // Only full http or https URLs pass unchanged; anything else, including "//host" forms,
        // goes through ApiFactory.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        return ApiFactory.buildUrl(url);
    }

    public void applyHeaders(Request.Builder builder, ApiRequest request) {
        String token = ApiFactory.getToken();
        // Without a token no header is sent at all.
        if (!TextUtils.isEmpty(token)) {
            builder.header(TOKEN_HEADER, token);
        }
    }

    /** Parameters go as a JSON POST body; a request without any stays a GET. */
    public void applyBody(Request.Builder builder, ApiRequest request) {
        if (!request.getParams().isEmpty()) {
            builder.post(RequestBody.create(JSON.toJSONString(request.getParams()), JSON_TYPE));
        }
    }

    /** ResponseBean of the type the callback's class gives IResponse. */
    public <T> ParameterizedType getResponseType(IResponse<T> callback) {
        // For an IResponse<User> callback this is ResponseBean<User>, or ResponseBean<Object> when
        // no type argument is found.
        return new ParameterizedTypeImpl(new Type[]{dataType(callback)}, null, ResponseBean.class);
    }

    /** ResponseBean of a list of that type (of that type as is when it is a list already). */
    public <T> ParameterizedType getListResponseType(IResponse<T> callback) {
        Type data = dataType(callback);
        // A List<User> data type is used as it stands, so the result is never
        // ResponseBean<List<List<User>>>.
        if (data instanceof ParameterizedType
                && List.class.isAssignableFrom((Class<?>) ((ParameterizedType) data).getRawType())) {
            return getResponseType(callback);
        }
        Type list = new ParameterizedTypeImpl(new Type[]{data}, null, List.class);
        return new ParameterizedTypeImpl(new Type[]{list}, null, ResponseBean.class);
    }

    public static Type dataType(Object callback) {
        // Walks up the superclasses, but checks only the interfaces each class declares itself,
        // not ones inherited through other interfaces.
        for (Class<?> c = callback.getClass(); c != null; c = c.getSuperclass()) {
            for (Type type : c.getGenericInterfaces()) {
                if (type instanceof ParameterizedType
                        && ((ParameterizedType) type).getRawType() == IResponse.class) {
                    return concrete(((ParameterizedType) type).getActualTypeArguments()[0]);
                }
            }
        }
        // A raw IResponse, or none found at all, gives Object.
        return Object.class;
    }

    /** Wildcards (as Kotlin writes List<X>) become their bound; type variables become Object. */
    public static Type concrete(Type type) {
        if (type instanceof WildcardType) {
            // Only the first upper bound is kept, and "? super X" has Object as its upper bound.
            return concrete(((WildcardType) type).getUpperBounds()[0]);
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            // Cloned, so rewriting the arguments leaves the original type untouched.
            Type[] args = parameterized.getActualTypeArguments().clone();
            for (int i = 0; i < args.length; i++) {
                args[i] = concrete(args[i]);
            }
            return new ParameterizedTypeImpl(args, parameterized.getOwnerType(), parameterized.getRawType());
        }
        // Generic arrays and type variables fall back to Object.
        return type instanceof Class ? type : Object.class;
    }
}
