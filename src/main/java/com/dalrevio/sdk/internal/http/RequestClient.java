/*
 * Declares the HTTP calls: text or stream GETs reported through callbacks, a blocking stream GET
 * that throws IOException, and a form POST reported as text; the callback forms return a cancel
 * handle.
 */
package com.dalrevio.sdk.internal.http;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public interface RequestClient {

    HttpConnection request(String url, int timeoutMillis, StringResponseCallback stringResponseCallback);

    HttpConnection request(String url, int timeoutMillis, InputStreamResponseCallback inputStreamResponse);

    InputStream request(String url, int timeoutMillis) throws IOException;

    HttpConnection requestPost(String url, int timeoutMillis, HashMap<String, String> postParameters, StringResponseCallback stringResponseCallback);
}
