/*
 * Chooses the HTTP transport behind the RestTemplates by probing the class path once, in a static
 * initializer, for Android, OkHttp and Apache HttpClient classes. createRequestFactory reads those
 * three flags and hands off to one of the nested factories. Each nested factory builds a new
 * client and, where used, a new connection pool on every call; nothing is cached between calls.
 * Every path sets connect and read timeouts from HTTP_CLIENT_TIMEOUT.
 */
package com.ixrerex.platform.common.client.impl;

import org.apache.http.client.HttpClient;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.springframework.http.client.ClientHttpRequestFactory;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.http.client.SimpleClientHttpRequestFactory;
import org.springframework.util.ClassUtils;

public final class ClientHttpRequestFactorySelector {
	
    /**
     * Milliseconds, used for both the connect and read timeouts of every factory built here.
     */
    public static final int HTTP_CLIENT_TIMEOUT = 30000; //30 seconds
    private static final boolean androidPresent;
    private static final boolean okHttpPresent;
    private static final boolean httpClientPresent;

    private ClientHttpRequestFactorySelector() {
        // Disable instantiation
    }

    static {
        // Runs once at class load, so the answers are fixed for the life of the class and later
        // changes to the class path do not alter the choice.
        androidPresent = ClassUtils.isPresent("android.os.Build",
            ClientHttpRequestFactorySelector.class.getClassLoader());
        // This probes the com.squareup.okhttp package, which OkHttpRequestFactory imports, not the
        // okhttp3 one.
        okHttpPresent = ClassUtils.isPresent("com.squareup.okhttp.OkHttpClient",
            ClientHttpRequestFactorySelector.class.getClassLoader());
        httpClientPresent = ClassUtils.isPresent("org.apache.http.client.HttpClient",
            ClientHttpRequestFactorySelector.class.getClassLoader());
    }


    /**
     * Decision order: on Android, OkHttp if present, otherwise Apache HttpClient if present; off
     * Android, the pooled Apache HttpClient if present. Any other combination, for example Android
     * with neither library, falls through to the HttpURLConnection-based factory.
     */
    public static ClientHttpRequestFactory createRequestFactory() {

        if (androidPresent) {
            if (okHttpPresent) {
                return OkHttpFactories.createOkHttpRequestFactory();
            } else if (httpClientPresent) {
                return LegacyHttpComponentsFactory.createLegacyRequestFactory();
            }
		} else if (httpClientPresent) {
			return PooledHttpComponentsFactory.createPooledRequestFactory();
		}
        // java.net.HttpUrlConnection is the fallback
		return createSimpleClientHttpRequestFactory();
	}

	public static SimpleClientHttpRequestFactory createSimpleClientHttpRequestFactory() {
		SimpleClientHttpRequestFactory rf = new SimpleClientHttpRequestFactory();
        rf.setConnectTimeout(HTTP_CLIENT_TIMEOUT);
        rf.setReadTimeout(HTTP_CLIENT_TIMEOUT);
		return rf;
	}

    private static class PooledHttpComponentsFactory {

        /**
         * The pool allows up to 100 connections to any one route and 500 in all. With six busy
         * hosts the total cap of 500 is reached before each host gets its 100.
         */
        protected static HttpClient createPooledClient() {
            PoolingHttpClientConnectionManager connectionManager = new PoolingHttpClientConnectionManager();
            connectionManager.setDefaultMaxPerRoute(100);
            connectionManager.setMaxTotal(500);

            return HttpClientBuilder.create().setConnectionManager(connectionManager).build();
        }

        public static ClientHttpRequestFactory createPooledRequestFactory() {
            HttpComponentsClientHttpRequestFactory rf = new HttpComponentsClientHttpRequestFactory(createPooledClient());
            rf.setConnectTimeout(HTTP_CLIENT_TIMEOUT);
            rf.setReadTimeout(HTTP_CLIENT_TIMEOUT);
            return rf;
        }
    }

    private static class LegacyHttpComponentsFactory {

        /**
         * Configured through the older parameter API, so timeouts go on the params here rather
         * than on the request factory. Stale-connection checks are off, socket buffers are 8192
         * bytes and redirects are not followed. Plain http uses port 80 and https port 443, and
         * the thread-safe connection manager lets one client serve several threads.
         */
        protected static DefaultHttpClient createLegacyClient() {
            HttpParams httpParams = new BasicHttpParams();

            HttpConnectionParams.setStaleCheckingEnabled(httpParams, false);
            HttpConnectionParams.setConnectionTimeout(httpParams, HTTP_CLIENT_TIMEOUT);
            HttpConnectionParams.setSoTimeout(httpParams, HTTP_CLIENT_TIMEOUT);
            HttpConnectionParams.setSocketBufferSize(httpParams, 8192);

            HttpClientParams.setRedirecting(httpParams, false);

            SchemeRegistry schemeRegistry = new SchemeRegistry();
            schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
            schemeRegistry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));

            ClientConnectionManager ccm = new ThreadSafeClientConnManager(httpParams, schemeRegistry);
            return new DefaultHttpClient(ccm, httpParams);
        }

        public static ClientHttpRequestFactory createLegacyRequestFactory() {
            return new HttpComponentsClientHttpRequestFactory(createLegacyClient());
        }
    }

	private static class OkHttpFactories {

		public static OkHttpRequestFactory createOkHttpRequestFactory() {
            OkHttpRequestFactory requestFactory = new OkHttpRequestFactory();
			requestFactory.setConnectTimeout(HTTP_CLIENT_TIMEOUT);
			requestFactory.setReadTimeout(HTTP_CLIENT_TIMEOUT);
			return requestFactory;
		}

	}

}
