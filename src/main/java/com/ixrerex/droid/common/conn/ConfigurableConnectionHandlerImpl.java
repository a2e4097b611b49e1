/*
 * Extends the base HTTP handler with values from the global Configuration. It builds an
 * X-Client-App header from the OS, app version, screen width and app id, and adds campaign and
 * language query parameters. The endpoint URL is kept in Configuration rather than in a field. GET
 * and POST retry after switching the endpoint context when the server reports an old version. A
 * server-assigned app id in a response is saved and empties the custom headers, so the next
 * request rebuilds them with that id.
 */
package com.ixrerex.droid.common.conn;

import com.google.inject.Inject;
import com.ixrerex.common.api.TAppInfo;
import com.ixrerex.droid.common.ApplicationService;
import com.ixrerex.droid.common.Configuration;
import com.ixrerex.droid.common.utils.StringUtils;

import java.io.InputStream;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpRequestBase;

/**
 * Connection Handler aware of the application configuration
 */
public class ConfigurableConnectionHandlerImpl extends ConnectionHandlerImpl {

	private final ApplicationService applicationService;
	
	@Inject
	public ConfigurableConnectionHandlerImpl(ApplicationService applicationService) {
		this.applicationService = applicationService;
		// Runs after applicationService is assigned, since building the headers reads the app info
		// from it.
		configureHeaders();
	}
	
	protected synchronized void configureHeaders() {
		getCustomHeaders().clear();
		
		TAppInfo appInfo = applicationService.getAppInfo();
		int screenWidth = Configuration.get().getScreenWidth();
		
		StringBuilder appHeader = new StringBuilder();
		appHeader.append(appInfo.getOs());
		appHeader.append('/');
		appHeader.append(appInfo.getVersion().getNumber());
		// With OS "os", version "1.0", width 720 and app id "X", the header value is
		// os/1.0/width=720/appid=X.
		appHeader.append("/width=").append(screenWidth);
		if (Configuration.get().getAppId() != null) {
			appHeader.append("/appid=").append(Configuration.get().getAppId());
		}
		
		setCustomHeader("X-Client-App", appHeader.toString());
		
		if (Configuration.get().isDebug()) {
			setCustomHeader("X-Client-Debug", "TRUE");
		}
		setCustomHeader("Cache-Control", "no-transform");
	}
	
	@Override
	protected Map<String, List<String>> getDefaultParameters() {
		Configuration configuration = Configuration.get();
		
		// Both values are written into the shared requestParameters map on every URL build, so
		// configuration changes show up in the next request. A null locale leaves any earlier lang
		// value in place.
		setRequestParameter("c", StringUtils.toStringOrEmpty(configuration.getCampaign()));
		Locale locale = configuration.getLocale();
		if (locale != null) {
			setRequestParameter("lang", locale.toString());
		}
		
		return requestParameters;
	}
	
	@Override
	public void setEndpointURL(String endpoint) {
		Configuration.get().setEndpoint(endpoint);
	}
	
	@Override
	public String getEndpointURL() {
		return Configuration.get().getEndpoint();
	}
	
	@Override
	public InputStream get(HttpReq req) throws Exception {
		return getWithRetry(0, req);
	}

	@Override
	public InputStream post(HttpReq req, byte[] payload) throws Exception {
		return postWithRetry(0, req, payload);
	}
	
	private InputStream getWithRetry(int retry, HttpReq req) throws Exception {
		try {
			// An empty header map is the signal to rebuild, set by assertResponse after a new app
			// id arrives.
			if (getCustomHeaders().isEmpty()) {
				configureHeaders();
			}
			return super.get(req);
		} catch (OldVersionException oe) {
			// retry starts at 0 and the rethrow happens only once retry is 3, so a request is
			// tried at most four times (retry 0, 1, 2 and 3).
			if (retry > 2) {
				throw oe;
			}
			Configuration.get().setEndpointContext(oe.getEndpointContext());
			return getWithRetry(retry + 1, req);
		}
	}
	
	private InputStream postWithRetry(int retry, HttpReq req, byte[] payload) throws Exception {
		try {
			if (getCustomHeaders().isEmpty()) {
				configureHeaders();
			}
			return super.post(req, payload);
		} catch (OldVersionException oe) {
			if (retry > 2) {
				throw oe;
			}
			Configuration.get().setEndpointContext(oe.getEndpointContext());
			return postWithRetry(retry + 1, req, payload);
		}
	}
	
	@Override
	protected String assertResponse(HttpRequestBase method, HttpResponse httpResponse) throws Exception {
		String response = super.assertResponse(method, httpResponse);
		Header header = httpResponse.getFirstHeader("X-Client-App-Id");
		if (header != null && StringUtils.hasText(header.getValue())) {
			String appId = header.getValue();
			Configuration.get().setAppId(appId);
			// Emptying the headers makes the next get or post call configureHeaders, which picks
			// up the new app id.
			getCustomHeaders().clear();
		}
		return response;
	}
}
