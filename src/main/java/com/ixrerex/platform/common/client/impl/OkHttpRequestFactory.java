/*
 * SimpleClientHttpRequestFactory whose connections are opened through OkHttp's URL factory, so the
 * parent's HttpURLConnection handling runs on OkHttp.
 */
package com.ixrerex.platform.common.client.impl;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.OkUrlFactory;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;

import org.springframework.http.client.SimpleClientHttpRequestFactory;
import org.springframework.util.Assert;

public class OkHttpRequestFactory extends SimpleClientHttpRequestFactory {
	private OkHttpClient okHttpClient;

	public OkHttpRequestFactory() {
        okHttpClient = new OkHttpClient();
	}

	protected HttpURLConnection openConnection(URL url, Proxy proxy) throws IOException {
        // The proxy is set on the shared client and kept there, so a later call with a null proxy
        // still uses the last proxy set.
        if (proxy != null) {
            okHttpClient.setProxy(proxy);
        }
        HttpURLConnection urlConnection = new OkUrlFactory(okHttpClient).open(url);
		Assert.isInstanceOf(HttpURLConnection.class, urlConnection);
		return (HttpURLConnection)urlConnection;
	}

}
