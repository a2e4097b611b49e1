package com.ixrerex.droid.common.conn;

import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Handler of communication between client and server, managing headers, cookies, etc.
 */
public interface ConnectionHandler {

	/**
	 * Parameters keep insertion order and allow repeated keys; headers keep one value per name, in
	 * no fixed order.
	 */
	class HttpReq implements Serializable {

		private static final long serialVersionUID = -96604842527252597L;
		private final Map<String, List<String>> parameters = new LinkedHashMap<String, List<String>>();
		private final Map<String, String> headers = new HashMap<String, String>();
		/**
		 * 0 means ConnectionHandlerImpl.get neither reads nor writes the cache.
		 */
		private int cacheExpiry = 0;
		private String url;

		public HttpReq(String url, Map<String, List<String>> parameters) {
			this.url = url;

			// Copies the map entries, but the value lists are still shared with the caller.
			if (parameters != null) {
				this.parameters.putAll(parameters);
			}

		}

		public HttpReq(String url) {
			this(url, null);
		}

		public String getUrl() {
			return url;
		}

		public void setUrl(String url) {
			this.url = url;
		}

		/**
		 * Repeated keys accumulate, so addParam("a","1").addParam("a","2") yields a=1&a=2.
		 */
		public HttpReq addParam(String key, String value) {
			List<String> values = parameters.get(key);
			if (values == null) {
				values = new ArrayList<String>();
				parameters.put(key, values);
			}
			values.add(value);
			return this;
		}

		public HttpReq addHeader(String key, String value) {
			// A second call with the same key replaces the earlier value.
			headers.put(key, value);
			return this;
		}

		/**
		 * Returns the live map; changing it changes this request.
		 */
		public Map<String, List<String>> getParameters() {
			return parameters;
		}

		public int getCacheExpiry() {
			return cacheExpiry;
		}

		public void setCacheExpiry(int cacheExpiry) {
			this.cacheExpiry = cacheExpiry;
		}

		public Map<String, String> getHeaders() {
			return headers;
		}
	}

	/**
	 * @return the current endpoint URL
	 */
	String getEndpointURL();

	/**
	 * Sets a request parameter, which will be used by the underlying methods
	 */
	public void setRequestParameter(String name, String... value);


	/**
	 * Creates a URI for the specific request
	 */
	public String createURI(HttpReq req, boolean withSession);

	/**
	 * Execute a HTTP GET request
	 * @param req request parameters
	 * @return the server side response
	 * @throws Exception in case of I/O communication errors
	 */
	InputStream get(HttpReq req) throws Exception;

	/**
	 * Execute a HTTP POST request
	 * @param req request parameters
	 * @param payload post content
	 * @return the server side response
	 */
	InputStream post(HttpReq req, byte[] payload) throws Exception;


	/**
	 * Updates the stored cookies with the session from WebView cookies.
	 */
	void copyCookiesFromManager();

	/**
	 * Stores the given cookies for the server
	 * @param host the server URL
	 * @param cookies the cookie collection
	 */
	void storeCookiesHeader(String host, Map<String, String> cookies);

	/**
	 * Retrieves the server cookies
	 * @param host the server URL
	 */
	Map<String, String> getCookiesHeader(String host);


	/**
	 * @param host the server URL
	 */
	Map<String, String> getCookies(String host);


	/**
	 * Retrieves the Java Session Id
	 */
	String getSessionId();

	/**
	 * Removes the session cookies
	 */
	void clearSession();
	/**
	 * Sets a custom header which will be included in every request
	 * @param name the header name
	 * @param value the header value
	 */
	void setCustomHeader(String name, String value);

	/**
	 * Retrieves all the custom headers
	 */
	Map<String, String> getCustomHeaders();
}
