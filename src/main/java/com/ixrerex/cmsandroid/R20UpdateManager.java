/*
 * Downloads CMS content one type at a time over Retrofit, using each type's key as the request
 * URL. update records the key in an in-flight list, which drops repeat calls unless force is set.
 * It then sends a GET, made conditional with If-None-Match when an ETag is given. On a 200 with a
 * non-blank body it saves the raw text and ETag to the cache, parses it through the type and
 * stores the result in the shared map. Every outcome removes the key from the in-flight list and
 * reports to the listener. Each request passes through an interceptor that adds correlation and
 * tenant headers and fills the tenant id into the URL placeholder.
 */
package com.ixrerex.cmsandroid;

import com.ixrerex.identity.auth.client.Authentication;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.ixrerex.identity.auth.client.exceptions.IdentityClientException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;

import com.ixrerex.android.identity.auth.client.multitenant.AuthClientTenantIDProvider;
import com.ixrerex.cmsandroid.content.Type;
import com.ixrerex.cmsandroid.model.ETag;
import com.ixrerex.cmsandroid.network.UpdateCallback;
import com.ixrerex.cmsandroid.network.UpdateManager;
import com.ixrerex.cmsandroid.util.CmsUtils;

/**
 * HttpManager that uses Retrofit to download content from CMS
 */
public class R20UpdateManager implements UpdateManager {

	/**
	 * Lets the tenant-id constructor build a AuthClientTenantIDProvider that returns the same fixed id on
	 * every call.
	 */
	private static String identity(String identity) {
		return identity;
	}

	/**
	 * Gets exactly one callback per request that is sent: not modified, updated or failed.
	 */
	private UpdateCallback listener;
	/**
	 * Shared with the caller; a successful update replaces whatever was stored under the type's
	 * key.
	 */
	protected Map contentByKey;
	/**
	 * Keeps the raw body and ETag of each good download; when handling a 200 response throws, the
	 * type's ETag is deleted.
	 */
	private CmsUtils cache;
	/**
	 * Asked again on every request, for both the tenant header and the URL placeholder.
	 */
	private AuthClientTenantIDProvider tenantProvider;
	/**
	 * A plain list: a forced call adds the key again, and each removal takes out only one copy.
	 */
	private final List inFlight = new ArrayList();
	private Retrofit retrofit;

	public R20UpdateManager(String endPoint, String tenantId, OkHttpClient httpClient,
							CmsUtils cache, Map contentByKey, UpdateCallback listener) {
		// The lambda captures tenantId, so every request from this manager carries the same
		// tenant.
		this(endPoint, () -> R20UpdateManager.identity(tenantId),
				httpClient, cache, contentByKey, listener);
	}

	public R20UpdateManager(String endPoint, AuthClientTenantIDProvider tenantProvider, OkHttpClient httpClient,
							CmsUtils cache, Map contentByKey, UpdateCallback listener) {
		this.tenantProvider = tenantProvider;
		this.cache = cache;
		this.contentByKey = contentByKey;
		this.listener = listener;
		// A null identity client means only the correlation interceptor is added, so no
		// Authorization header is set here.
		OkHttpClient retrofitClient = buildClient(httpClient, null);
		// Each request's @Url, the type key, is resolved against this endpoint; Retrofit rejects a
		// base URL whose path does not end in '/'.
		retrofit = new Retrofit.Builder()
				.client(retrofitClient)
				.baseUrl(endPoint)
				.build();
	}
	
	/**
	 * Returns the first header named ETag, in any letter case; with null, empty or ETag-free
	 * headers it returns null, and null is then saved as the ETag.
	 */
	private String getETag(Headers headers) {
		if (headers != null) {
			// Try to get the ETag back
			if (headers.size() != 0) {
				for (int index = 0; index < headers.size(); index++) {
					String name = headers.name(index);
					if (name != null && name.equalsIgnoreCase("ETag")) {
						return headers.value(index);
					}
				}
			}
		}
		return null;
	}

	@Override
	public void update(String eTag, final Type type, boolean force) {
		final String path = type.getKey();
		// A type already in flight is skipped silently: the listener hears nothing for the dropped
		// call.
		if (inFlight.contains(path) && !force) {
			return;
		}
		inFlight.add(path);
		// A new proxy is built on every update; it holds no state between calls.
		CmsRequest request = this.retrofit.create(CmsRequest.class);

		Callback<ResponseBody> callback = new Callback<ResponseBody>() {
			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
				int code = response.code();
				// A 304 can only follow a request that sent If-None-Match; cache and content map
				// are left untouched.
				if (code == 304) {
					inFlight.remove(path);
					listener.onTypeNotModified(type);
				}
				else if (code == 200 && response.isSuccessful()) {
					try {
						String totalString = response.body().string();
						
						// A blank body counts as a failure, and nothing is cached or parsed.
						if (totalString.trim().length() == 0){
							inFlight.remove(path);
							listener.onTypeUpdateFailed(type, new NullPointerException("Response body is empty."));
							return;
						}

						String eTag = getETag(response.headers());
						ETag content = new ETag(eTag, totalString);
						// Saved before parsing, so a parse exception lands in the catch, which
						// deletes this ETag again.
						cache.saveETag(type, content);
						Object parsedObj = type.parse(totalString);
						contentByKey.put(type.getKey(), parsedObj);
						inFlight.remove(path);
						listener.onTypeUpdated(type);
					} catch (Exception e) {
						inFlight.remove(path);
						cache.deleteETag(type);
						listener.onTypeUpdateFailed(type, e);
						e.printStackTrace();
						return;
					}
				} else {
					// Any other status lands here, including 2xx codes other than 200, such as
					// 204.
					inFlight.remove(path);
					listener.onTypeUpdateFailed(type, new Exception("Response not successful"));
				}
			}

			@Override
			public void onFailure(Call<ResponseBody> call, Throwable t) {
				// Called when no HTTP response arrived, for example on a network error.
				inFlight.remove(path);
				listener.onTypeUpdateFailed(type, t);
				t.printStackTrace();
			}
		};

		// A null or blank ETag sends a plain GET; otherwise the server may answer 304.
		if (eTag == null || eTag.trim().length() == 0) {
			Call<ResponseBody> response = request.getContent(type.getKey());
			response.enqueue(callback);
		}
		else {
			Call<ResponseBody> response = request.getContent(eTag, type.getKey());
			response.enqueue(callback);
		}
	}
	
	/**
	 * A retrofit OkHttpClient builder that automatically adds AuthInterceptor and
	 * CorrelationInterceptor interceptors
	 * @param client the client to start from, or null for a new one
	 * @param identityClient a login client that can retrieve the user
	 *                       authentication if user is logged in
	 * @return OkhttpClient that adds required tracking to the existing client
	 */
	public OkHttpClient buildClient(OkHttpClient client, IdentityAuthClient identityClient) {
		// newBuilder keeps the given client's settings and interceptors; the new interceptors run
		// after them.
		OkHttpClient.Builder builder = client == null ? new OkHttpClient.Builder() : client.newBuilder();
		if (identityClient != null)
			builder.addInterceptor(new AuthInterceptor(identityClient));
		builder.addInterceptor(new CorrelationInterceptor());
		return builder.build();
	}
	
	/**
	 * Interceptor that will add the authorization header of a user if the user
	 * is logged in with IdentityAuthClient
	 *
	 */
	private static class AuthInterceptor implements Interceptor {
		/**
		 * Static, so every AuthInterceptor serialises its reads of the current authentication
		 * through one lock.
		 */
		private static final Object authLock = new Object();
		private IdentityAuthClient identityClient;
		
		public AuthInterceptor(IdentityAuthClient identityClient) {
			this.identityClient = identityClient;
		}
		
		@Override
		public okhttp3.Response intercept(Chain chain) throws IOException {
			Request request = chain.request();
			
			if (request.headers().get("Authorization") != null) {
				//if there already is an authorization header, don't do anything
				return chain.proceed(request);
			}
			else {
				Authentication auth = null;
				try {
					synchronized (authLock) {
						auth = identityClient.retrieveCurrentAuthentication();
					}
				} catch (IdentityClientException e) {
					// A failed lookup is treated as logged out.
					auth = null;
				}
				if (auth == null || auth.getToken() == null) {
					//no auth found, just proceed with the original request
					return chain.proceed(chain.request());
				}
				else {
					//auth found, clone request with auth header
					Request.Builder newRequestBuilder = request.newBuilder();
					// For a token "abc" the header is "Bearer abc".
					newRequestBuilder.addHeader("Authorization", "Bearer " + auth.getToken());
					request = newRequestBuilder.build();
					return chain.proceed(request);
				}
			}
		}
	}

	/**
	 * Not static, because it reads the enclosing manager's tenantProvider.
	 */
	private class CorrelationInterceptor implements Interceptor {

		@Override
		public okhttp3.Response intercept(Chain chain) throws IOException {
			Request request = chain.request();
			okhttp3.Request.Builder adapté = chain.request().newBuilder();
			// Headers the caller already set are kept; otherwise each request gets a fresh random
			// UUID.
			if (request.header("X-MTT-Correlation-ID") == null)
				adapté.addHeader("X-MTT-Correlation-ID", newCorrelationId());
			if (request.header("X-MTT-Tenant-ID") == null)
				adapté.addHeader("X-MTT-Tenant-ID", tenantProvider.getTenantID());
			
			//if there is '<<tenantId>> in the url, replace it with our current tenant id
			String requestUri = request.url().toString().replace("%3C%3CtenantId%3E%3E", "<<tenantId>>");
			String newUri = replaceTenantId(requestUri);
			adapté.url(newUri);
			return chain.proceed(adapté.build());
		}
		
		private String replaceTenantId(String requestUri) {
			// Replaces every occurrence, not just the first.
			if (requestUri.contains("<<tenantId>>"))
				return requestUri.replace("<<tenantId>>", tenantProvider.getTenantID());
			else
				return requestUri;
		}

		private String newCorrelationId() {
			return UUID.randomUUID().toString();
		}
	}

	/**
	 * The two overloads differ only in the If-None-Match header.
	 */
	interface CmsRequest {
		@GET
		Call<ResponseBody> getContent(@Header("If-None-Match") String eTag, @Url String url);

		@GET
		Call<ResponseBody> getContent(@Url String url);
	}
}
