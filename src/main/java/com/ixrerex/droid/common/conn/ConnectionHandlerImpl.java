/*
 * Sends GET and POST requests through one shared HttpClient after a connectivity check, building
 * each URL from the endpoint, the default parameters and the request's own parameters.
 * prepareMessage sets timeouts, gzip acceptance, custom and per-request headers, the language and
 * a Cookie header. Those cookies are read from SharedPreferences, where they are kept as a JSON
 * map keyed by the endpoint host. Each response is unwrapped from gzip if encoded, its Set-Cookie
 * values are merged into that stored map, and assertResponse turns any status other than 200 into
 * an exception. A GET with a nonzero cache expiry is read fully, kept in CacheStorage and served
 * from there on later calls.
 */
package com.ixrerex.droid.common.conn;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.inject.Inject;
import com.ixrerex.droid.common.Configuration;
import com.ixrerex.droid.common.R;
import com.ixrerex.droid.common.store.CacheKey;
import com.ixrerex.droid.common.store.CacheStorage;
import com.ixrerex.droid.common.utils.CollectionUtils;
import com.ixrerex.droid.common.utils.IOUtils;
import com.ixrerex.droid.common.utils.LanguageSettings;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HeaderElement;
import org.apache.http.HttpEntity;
import org.apache.http.HttpException;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.params.ClientPNames;
import org.apache.http.client.params.CookiePolicy;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.cookie.Cookie;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.HttpEntityWrapper;
import org.apache.http.message.AbstractHttpMessage;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

import roboguice.util.Ln;

/**
 * Basic connection handler client / server
 */
public class ConnectionHandlerImpl implements ConnectionHandler {

	/**
	 * Wraps a gzip-encoded entity so reads return decompressed bytes; each getContent call opens a
	 * new GZIPInputStream over the wrapped stream.
	 */
	static class GzipDecompressingEntity extends HttpEntityWrapper {

		public GzipDecompressingEntity(final HttpEntity entity) {
			super(entity);
		}

		@Override
		public InputStream getContent() throws IOException, IllegalStateException {

			// the wrapped entity's getContent() decides about repeatability
			InputStream wrappedin = wrappedEntity.getContent();

			return new GZIPInputStream(wrappedin);
		}

		/**
		 * The original length counts compressed bytes, so -1 reports the length as unknown.
		 */
		@Override
		public long getContentLength() {
			// length of ungzipped content is not known
			return -1;
		}

	}

	/**
	 * Created once in the constructor and used by every get and post.
	 */
	protected final HttpClient httpClient;
	protected final ConnectivityManager connMgr;

	/**
	 * Set by field injection after construction; only GETs with a nonzero cache expiry use it.
	 */
	@Inject
	private CacheStorage cacheStorage;

	/**
	 * Must hold an absolute URL before requests are made, since prepareMessage, getSessionId,
	 * clearSession and copyCookiesToManager parse it with new URL.
	 */
	private String endpointURL;

	/**
	 * Used by getCookies and clearSession; response Set-Cookie values are written to
	 * SharedPreferences, not to this store.
	 */
	protected final CookieStoreImpl cookieStore = new CookieStoreImpl();

	/**
	 * Query parameters added to every URL ahead of the request's own; the LinkedHashMap keeps
	 * their insertion order in the query string.
	 */
	protected final Map<String, List<String>> requestParameters = new LinkedHashMap<String, List<String>>();

	/**
	 * Headers sent with every request, in insertion order.
	 */
	protected final Map<String, String> customHeaders_ = new LinkedHashMap<String, String>();

	protected Gson gson = new Gson();

	/**
	 * Timeouts in milliseconds, read from integer resources; prepareMessage skips any value of 0
	 * or below, leaving the client default.
	 */
	private int connectTimeout;
	private int readTimeout;

	/**
	 * Reads the context from Configuration, so Configuration must be set up before this handler is
	 * built.
	 */
	public ConnectionHandlerImpl() {
		Context ctx = Configuration.get().getContext();
		CookieSyncManager.createInstance(ctx);
		connectTimeout = ctx.getResources().getInteger(R.integer.connection_timeout);
		readTimeout = ctx.getResources().getInteger(R.integer.socket_timeout);
		httpClient = EclairAndroidHttpClient.newInstance("Android/HttpClient");
		connMgr = (ConnectivityManager) Configuration.get().getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	public int getConnectTimeout() {
		return connectTimeout;
	}

	public void setConnectTimeout(int connectTimeout) {
		this.connectTimeout = connectTimeout;
	}

	public int getReadTimeout() {
		return readTimeout;
	}

	public void setReadTimeout(int readTimeout) {
		this.readTimeout = readTimeout;
	}

	public void setEndpointURL(String url) {
		endpointURL = url;
	}

	@Override
	public String getEndpointURL() {
		return endpointURL;
	}

	@Override
	public void setCustomHeader(String name, String value) {
		customHeaders_.put(name, value);
	}

	@Override
	public Map<String, String> getCustomHeaders() {
		return this.customHeaders_;
	}

	/**
	 * A null array removes the parameter, and each given value becomes its own name=value pair. An
	 * empty array stores an empty list, which adds nothing to the URL.
	 */
	public void setRequestParameter(String name, String... value) {
		if (value == null) {
			requestParameters.remove(name);
		} else {
			requestParameters.put(name, Arrays.asList(value));
		}
	}

	@Override
	public String createURI(HttpReq req, boolean withSession) {
		String url = buildUrlWithParams(req, withSession);

		if (url.startsWith("http")) {
			return url;
		} else {
			if (!url.startsWith("/")) {
				url = "/" + url;
			}
			return getEndpointURL() + url;
		}
	}

	protected Map<String, List<String>> getDefaultParameters() {
		return this.requestParameters;
	}

	private String buildUrlWithParams(HttpReq req, boolean withSession) {
		String url = req.getUrl();
		Map<String, List<String>> params = new LinkedHashMap<String, List<String>>();
		// Request parameters go in after the defaults, so a request key replaces the whole default
		// list for that key instead of adding to it.
		params.putAll(getDefaultParameters());
		params.putAll(req.getParameters());

		List<NameValuePair> pairs = new LinkedList<NameValuePair>();
		for (Map.Entry<String, List<String>> entry : params.entrySet()) {
			for (String value : entry.getValue()) {
				pairs.add(new BasicNameValuePair(entry.getKey(), value));
			}
		}
		// Pairs are joined with '&' and URL-encoded as UTF-8, e.g. a=1 and b="c&d" give
		// a=1&b=c%26d.
		String paramString = URLEncodedUtils.format(pairs, "utf-8");

		// pos is taken before the session id is inserted, so the '?' test below still reflects the
		// original URL. "list?x=1" with a session becomes "list;jsessionid=ID?x=1&" plus the
		// parameters; without a '?' it becomes "list;jsessionid=ID?" plus the parameters. With no
		// parameters at all, the URL ends in a bare '?' or '&'.
		int pos = url.indexOf('?');
		if (withSession) {
			String sessionIdParam = ";jsessionid=" + getSessionId();
			if (pos != -1) {
				url = url.substring(0, pos) + sessionIdParam + url.substring(pos);
			} else {
				url = url + sessionIdParam;
			}
		}
		if (pos != -1) {
			url += "&";
		} else {
			url += "?";
		}
		return url + paramString;
	}

	protected void prepareMessage(HttpReq req, AbstractHttpMessage message) throws MalformedURLException {
		HttpParams httpParameters = new BasicHttpParams();
		httpParameters.setParameter(ClientPNames.COOKIE_POLICY, CookiePolicy.RFC_2109);

		if (connectTimeout > 0) {
			HttpConnectionParams.setConnectionTimeout(httpParameters, connectTimeout);
		}

		if (readTimeout > 0) {
			HttpConnectionParams.setSoTimeout(httpParameters, readTimeout);
		}

		message.setParams(httpParameters);
		// unwrapGzipEntity decompresses the responses that honour this header.
		message.addHeader("Accept-Encoding", "gzip");
		if (Configuration.get().isJSON()) {
			message.addHeader("X-HTTPChunked", "disabled");
		}
		// Custom headers go first, then request headers; addHeader appends, so a name present in
		// both maps is sent twice.
		for (Map.Entry<String, String> entry : customHeaders_.entrySet()) {
			message.addHeader(entry.getKey(), entry.getValue());
		}
		// adding custom headers of the request
		for (Map.Entry<String, String> entry : req.getHeaders().entrySet()) {
			message.addHeader(entry.getKey(), entry.getValue());
		}
		
		String language = LanguageSettings.getLanguage(Configuration.get().getContext());
		message.addHeader("X-ClientApp-Lang", language);
		
		// Drops any Cookie header added from the maps above, so only the stored cookies are sent.
		message.removeHeaders("Cookie");	
		
		// Cookies are looked up by the endpoint host, even when the request URL is absolute and
		// points elsewhere.
		URL url = new URL(getEndpointURL());

		Map<String, String> cookies = getStoredCookies(url.getHost());
		
		if (!cookies.isEmpty()) {
			StringBuilder cookieHeader = new StringBuilder();
			for (Map.Entry<String, String> entry : cookies.entrySet()) {
				cookieHeader.append(entry.getKey());
				cookieHeader.append("=");
				cookieHeader.append(entry.getValue());
				cookieHeader.append(";");
			}
			// Strips the trailing ';', so {A=1, B=2} becomes A=1;B=2, in the map's iteration
			// order.
			cookieHeader.deleteCharAt(cookieHeader.lastIndexOf(";"));
			message.addHeader("Cookie", cookieHeader.toString());
		}
	}

	public void storeCookiesHeader(String host, Map<String, String> cookies) {
		storeCookies(host, cookies);
	}

	public Map<String, String> getCookiesHeader(String host) {
		return getStoredCookies(host);
	}

	/**
	 * A missing preference key reads as "{}" and unparsable JSON falls back to an empty map.
	 * Either way the caller gets a map it can change without touching storage until storeCookies
	 * writes it back.
	 */
	private Map<String, String> getStoredCookies(String host) {
		SharedPreferences prefs = Configuration.get().getPreferences();
		String json = prefs.getString(host, "{}");
		Type type = new TypeToken<HashMap<String, String>>() {
		}.getType();
		Map<String, String> cookies;
		try {
			cookies = gson.fromJson(json, type);
		} catch (Exception e) {
			cookies = new HashMap<String, String>();
		}
		return cookies;
	}

	/**
	 * New values replace same-named stored cookies and stored cookies absent from the new map are
	 * kept; apply writes the preference asynchronously.
	 */
	private void storeCookies(String host, Map<String, String> cookies) {
		SharedPreferences prefs = Configuration.get().getPreferences();
		Map<String, String> storedCookies = getStoredCookies(host);
		storedCookies.putAll(cookies);
		prefs.edit().putString(host, gson.toJson(storedCookies)).apply();
	}

	@Override
	public Map<String, String> getCookies(String host) {
		Map<String, String> result = new HashMap<String, String>();
		// A cookie matches when its domain text appears anywhere in host. A name containing
		// "jsessionid" in any case takes the stored JSESSIONID value instead of the store's value.
		List<Cookie> cookies = cookieStore.getCookies();
		for (Cookie cookie : cookies) {
			if (host.contains(cookie.getDomain())) {
				if (cookie.getName().toLowerCase().contains("jsessionid")) {
					result.put(cookie.getName(), getSessionId());
				} else {
					result.put(cookie.getName(), cookie.getValue());
				}
			}
		}
		return result;
	}

	/**
	 * Returns null when the endpoint host has no stored JSESSIONID, and "" when the endpoint URL
	 * cannot be parsed.
	 */
	public String getSessionId() {

		try {
			// JSESSIONID is stored with the cookies of the endpoint host
			URL url = new URL(getEndpointURL());
			String host = url.getHost();
			Map<String, String> cookies = getCookiesHeader(host);
			return cookies.get("JSESSIONID");
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		return "";
	}

	@Override
	public void clearSession() {
		// we close the session
		cookieStore.removeCookies("JSESSIONID");
		// Removes the in-memory session cookies and the WebView session cookies. Removing the
		// preference key below then drops every stored cookie for the endpoint host, not only the
		// session ones.
		cookieStore.removeCookies("AWSELB");
		CookieManager.getInstance().removeSessionCookie();

		// and we drop the stored cookies of the endpoint host
		try {
			URL url = new URL(getEndpointURL());
			SharedPreferences prefs = Configuration.get().getPreferences();
			prefs.edit().remove(url.getHost()).apply();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Checks if there's an active network, and throws an exception when offline
	 * @throws NetworkUnreachableException
	 */
	protected void checkNetwork() throws NetworkUnreachableException {
		// No active network, or one that is not connected, throws before any URL is built.
		NetworkInfo ni = connMgr.getActiveNetworkInfo();
		if (ni == null) {
			Ln.i("no active network");
			throw new NetworkUnreachableException();
		} else if (!ni.isConnected()) {
			Ln.i("network %s[%s] unavailable [%s]", ni.getTypeName(), ni.getSubtype(), ni.getReason());
			throw new NetworkUnreachableException();
		}
	}

	@Override
	public InputStream get(HttpReq req) throws Exception {
        checkNetwork();
		String url = createURI(req, false);			
		// The key combines the full URL and the expiry; with expiry 0 it is built but never read.
		CacheKey cacheKey = CacheKey.web(url, req.getCacheExpiry());
		if (req.getCacheExpiry() != 0) {
			// The payload is cast to byte[], matching what the putItem call below stores.
			CacheStorage.Item item = cacheStorage.getItem(cacheKey, Object.class);
			if (item != null) {
				return new ByteArrayInputStream((byte[]) item.payload);
			}
		}
		HttpGet method = new HttpGet(url);
		prepareMessage(req, method);
		// The target host comes from the request URI, so absolute request URLs are sent to their
		// own host.
		HttpResponse response = httpClient.execute(host(method.getURI()), method);
		unwrapGzipEntity(response);
		// Cookies are stored before the status check, so Set-Cookie values from error responses
		// are kept too.
		copyCookiesToManager(response);
		// The return value is ignored; only the exception thrown for a status other than 200
		// matters here.
		assertResponse(method, response);
		if (req.getCacheExpiry() != 0) {
			HttpEntity entity = response.getEntity();
			// Reads the whole body into memory so the same bytes can be cached and returned.
			byte[] payload = IOUtils.toByteArray(entity.getContent());
			cacheStorage.putItem(cacheKey, payload);
			return new ByteArrayInputStream(payload);
		}
		// Without caching, the stream reads straight from the connection.
		return response.getEntity().getContent();
	}

	@Override
	public InputStream post(HttpReq req, byte[] payload) throws Exception {
		checkNetwork();
		String url = createURI(req, false);
		HttpPost method = new HttpPost(url);
		prepareMessage(req, method);
		// No Content-Type is set here; one can come only from the custom or request headers.
		HttpEntity entity = new ByteArrayEntity(payload);
		method.setEntity(entity);

		HttpResponse response = httpClient.execute(host(method.getURI()), method);
		unwrapGzipEntity(response);
		copyCookiesToManager(response);
		assertResponse(method, response);
		return response.getEntity().getContent();
	}

	@Override
	public void copyCookiesFromManager() {
	}

	/**
	 * Each Set-Cookie value is split at the first '='. The part after it, up to the first ';',
	 * is stored: "A=1; Path=/" stores A -> "1". A value with no '=' throws.
	 */
	protected void copyCookiesToManager(HttpResponse httpResponse) throws Exception {
		Header[] cookies = httpResponse.getHeaders("Set-Cookie");
		URL url = new URL(getEndpointURL());

		// Cookies are filed under the endpoint host; when a name repeats, the last Set-Cookie
		// value wins.
		if (cookies != null && !CollectionUtils.isEmpty(cookies)) {
			Map<String, String> map = new HashMap<String, String>();
			for (Header header : cookies) {
				// save response cookies in property
				map.put(header.getValue().substring(0, header.getValue().indexOf("=")),
						header.getValue().substring(header.getValue().indexOf("=")+1, header.getValue().length()).split(";", 2)[0]);
			}
			storeCookiesHeader(url.getHost(), map);
		}
	}

	/**
	 * A 200 returns null. Any other code aborts the request first. A 512 with exactly one
	 * X-Location throws OldVersionException with that value, and 510 and 511 throw their own
	 * exceptions. Everything else, including 201 or a 512 without a single X-Location, throws an
	 * IOException naming the code.
	 */
	protected String assertResponse(HttpRequestBase method, HttpResponse httpResponse) throws Exception {
		final int result = httpResponse.getStatusLine().getStatusCode();

		if (result == 200) {
			return null;
		}
		method.abort();
		Header[] headers;
		switch (result) {
		case 512:
			/*
			 * Server returns 512 and specifies x-location header with new endpoint.
			 */
			headers = httpResponse.getHeaders("X-Location");
			if (headers != null && headers.length == 1) {
				throw new OldVersionException(headers[0].getValue());
			}
			break;
		case 510:
			throw new UnsupportedVersionException();
		case 511:
			throw new ServerMaintenanceException();
		}
		throw new IOException("Invalid HTTP Response code: " + result);
	}

	/**
	 * A URI without a port gives -1, which HttpHost treats as the scheme's default port.
	 */
	protected HttpHost host(URI uri) {
		return new HttpHost(uri.getHost(), uri.getPort(), uri.getScheme());
	}

	/**
	 * Only the entity's Content-Encoding is checked. The first gzip element swaps in the
	 * decompressing wrapper; other encodings, or a missing entity, leave the response unchanged.
	 */
	private void unwrapGzipEntity(HttpResponse response) throws HttpException, IOException {
		if (response.getEntity() == null) {
			return;
		}
		Header contentEncoding = response.getEntity().getContentEncoding();
		if (contentEncoding != null) {
			HeaderElement[] codecs = contentEncoding.getElements();
			for (int i = 0; i < codecs.length; i++) {
				if (codecs[i].getName().equalsIgnoreCase("gzip")) {
					response.setEntity(new GzipDecompressingEntity(response.getEntity()));
					return;
				}
			}
		}

	}

}
