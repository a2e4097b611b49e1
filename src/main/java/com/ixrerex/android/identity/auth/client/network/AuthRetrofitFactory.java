package com.ixrerex.android.identity.auth.client.network;

import com.google.gson.Gson;
import com.ixrerex.android.identity.auth.client.multitenant.AuthClientTenantIDProvider;
import com.ixrerex.android.identity.auth.client.network.interceptor.IdentityAuthTokenInterceptor;
import com.ixrerex.identity.auth.client.IdentityAuthClient;

import retrofitsupport.BaseRetrofitFactory;
import retrofitsupport.JsonConverterFactory;

import okhttp3.OkHttpClient;

import gsonsupport.GsonConverters;

/**
 * Retrofit factory that adds IdentityAuthTokenInterceptor on top of the base client setup.
 */
public class AuthRetrofitFactory extends BaseRetrofitFactory {

	private final IdentityAuthClient identityAuthClient;

	public AuthRetrofitFactory(
			String baseUrl,
			OkHttpClient okHttpClient,
			JsonConverterFactory jsonConverterFactory,
			IdentityAuthClient identityAuthClient,
			AuthClientTenantIDProvider authClientTenantIDProvider
	) {
		// The lambda asks the provider each time it runs, so tenant changes are seen. A null
		// provider fails only when the lambda is invoked, not here.
		super(baseUrl, okHttpClient, jsonConverterFactory, () -> authClientTenantIDProvider.getTenantID());
		this.identityAuthClient = identityAuthClient;
	}

	/**
	 * @deprecated use
	 *             {@link com.ixrerex.android.identity.auth.client.network.AuthRetrofitFactory#AuthRetrofitFactory(String, OkHttpClient, JsonConverterFactory, IdentityAuthClient, AuthClientTenantIDProvider)}
	 *             instead
	 */
	@Deprecated
	public AuthRetrofitFactory(String baseUrl,
		OkHttpClient okHttpClient,
		JsonConverterFactory jsonConverterFactory,
		String tenantId,
		IdentityAuthClient identityAuthClient
	) {
		// Passes a fixed tenant string straight to the base class instead of a provider.
		super(baseUrl, okHttpClient, jsonConverterFactory, tenantId);
		this.identityAuthClient = identityAuthClient;
	}

	/**
	 * @deprecated use
	 *             {@link com.ixrerex.android.identity.auth.client.network.AuthRetrofitFactory#AuthRetrofitFactory(String, OkHttpClient, JsonConverterFactory, IdentityAuthClient, AuthClientTenantIDProvider)}
	 *             instead
	 */
	@Deprecated
	public AuthRetrofitFactory(String baseUrl, OkHttpClient okHttpClient, final String tenantId, Gson gson,
			IdentityAuthClient identityAuthClient) {

		// Wraps the fixed tenantId in a provider that always returns it, then delegates to the
		// provider-based constructor.
		this(baseUrl, okHttpClient, JsonConverterFactory.create(GsonConverters.create(gson)), identityAuthClient,
		new AuthClientTenantIDProvider() {
			@Override
			public String getTenantID() {
				return tenantId;
			}
		});
	}

	/**
	 * The base setup is applied first. OkHttp runs application interceptors in the order they were
	 * added, so the token interceptor runs after any the base added.
	 */
	@Override protected OkHttpClient.Builder modifyOkHttpClient(OkHttpClient.Builder builder) {
		super.modifyOkHttpClient(builder);
		return builder.addInterceptor(new IdentityAuthTokenInterceptor(identityAuthClient));
	}
}
