package com.telravik.tool.network.response;

/**
 * A request's answer: the parsed data of a successful response, or the code and message of a failed one.
 * The network layer calls it on the main thread.
 */
public interface IResponse<T> {

    /**
     * result may be null; EcpmCheckConfigCallback checks for it.
     */
    void onSuccess(T result);

    void onFailure(String code, String msg);
}
