package com.ixrerex.droid.common.conn;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.HttpClientBuilder;

/**
 * The HTTP client of the connection handlers: Apache HttpClient sending the given user agent.
 */
public final class EclairAndroidHttpClient {

	private EclairAndroidHttpClient() {
	}

	public static HttpClient newInstance(String userAgent) {
		return HttpClientBuilder.create().setUserAgent(userAgent).build();
	}
}
