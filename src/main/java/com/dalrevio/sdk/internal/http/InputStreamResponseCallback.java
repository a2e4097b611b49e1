/*
 * Receives a status, the response stream and its connection, or an error with its exception.
 */
package com.dalrevio.sdk.internal.http;

import java.io.InputStream;
import java.net.HttpURLConnection;

public interface InputStreamResponseCallback {
    void completed(int code, InputStream response, HttpURLConnection httpURLConnection);

    void exception(String errorMessage, Exception e);
}
