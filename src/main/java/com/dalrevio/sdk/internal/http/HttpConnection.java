/*
 * Handle returned by request methods, letting a caller cancel the request.
 */
package com.dalrevio.sdk.internal.http;

public interface HttpConnection {
    void cancelRequest();
}
