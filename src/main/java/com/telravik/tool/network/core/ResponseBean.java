package com.telravik.tool.network.core;

/**
 * The server's answer envelope; {@code data} holds the payload that the caller's IResponse receives.
 */
public class ResponseBean<T> {

    /**
     * Null when nothing has set it, as Java field defaults go.
     */
    public T data;
}
