/*
 * Wraps one HttpURLConnection so callers can cancel a request by disconnecting it; a null
 * connection, left when opening failed, makes cancelRequest do nothing.
 */
package com.dalrevio.sdk.internal.http;

import java.net.HttpURLConnection;

public class DefaultHttpConnection implements HttpConnection {

    HttpURLConnection httpURLConnection;

    DefaultHttpConnection(HttpURLConnection httpURLConnection) {
        this.httpURLConnection = httpURLConnection;
    }

    @Override
    public void cancelRequest() {
        if (httpURLConnection != null)
            httpURLConnection.disconnect();
    }
}
