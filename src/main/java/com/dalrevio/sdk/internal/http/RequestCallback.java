/*
 * Receives a status and response text, or an error message and exception.
 */
package com.dalrevio.sdk.internal.http;

public interface RequestCallback {
    void completed(int code, String response);

    void exception(String errorMessage, Exception e);
}
