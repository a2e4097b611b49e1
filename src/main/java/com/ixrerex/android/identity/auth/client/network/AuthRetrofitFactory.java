/*
 * Builds Retrofit instances whose OkHttp client also runs OkHttpIdentityAuthInterceptor, backed by
 * an IdentityAuthClient. The base MttRetrofitFactory gets the URL, client and converters and
 * either a tenant supplier or a fixed tenant id, depending on the constructor. The stored
 * IdentityAuthClient is read later, when the superclass calls modifyOkHttpClient to configure the
 * client.
 */
package com.ixrerex.android.identity.auth.client.network;

import com.google.gson.Gson;
import com.ixrerex.android.identity.auth.client.multitenant.AuthClientTenantIDProvider;
import com.ixrerex.identity.auth.client.impl.OkHttpIdentityAuthInterceptor;
import com.ixrerex.identity.auth.client.IdentityAuthClient;

import com.ixrerex.android.retrofit.client.MttRetrofitFactory;
import com.ixrerex.android.retrofit.client.ResponseBodyConverters;

import okhttp3.OkHttpClient;

import com.ixrerex.android.retrofit.client.gson.GsonResponseBodyConverter;

/**
 * Retrofit factory that adds OkHttpIdentityAuthInterceptor on top of the base client setup.
 */
public class AuthRetrofitFactory extends MttRetrofitFactory {

	/**
	 * Passed to the interceptor each time the client builder is modified.
	 */
	private final IdentityAuthClient identityAuthClient;

	public AuthRetrofitFactory(
			String baseUrl,
			OkHttpClient okHttpClient,
			ResponseBodyConverters jsonConverterFactory,
			IdentityAuthClient identityAuthClient,
			AuthClientTenantIDProvider authClientTenantIDProvider
	) {
		// The provider is wrapped in a lambda, so the tenant is read each time the base class asks
		// for it, not once here; a null provider fails only at that moment.
		super(baseUrl, okHttpClient, jsonConverterFactory, () -> authClientTenantIDProvider.getTenantID());
		this.identityAuthClient = identityAuthClient;
	}

	/**
	 * @deprecated use
	 *             {@link com.ixrerex.android.identity.auth.client.network.AuthRetrofitFactory#AuthRetrofitFactory(String, OkHttpClient, ResponseBodyConverters, IdentityAuthClient, AuthClientTenantIDProvider)}
	 *             instead
	 */
	@Deprecated
	public AuthRetrofitFactory(String baseUrl,
		OkHttpClient okHttpClient,
		ResponseBodyConverters jsonConverterFactory,
		String tenantId,
		IdentityAuthClient identityAuthClient
	) {
		// Passes the fixed tenant string straight to the base class instead of wrapping it in a
		// supplier.
		super(baseUrl, okHttpClient, jsonConverterFactory, tenantId);
		this.identityAuthClient = identityAuthClient;
	}

	/**
	 * @deprecated use
	 *             {@link com.ixrerex.android.identity.auth.client.network.AuthRetrofitFactory#AuthRetrofitFactory(String, OkHttpClient, ResponseBodyConverters, IdentityAuthClient, AuthClientTenantIDProvider)}
	 *             instead
	 */
	@Deprecated
	public AuthRetrofitFactory(String baseUrl, OkHttpClient okHttpClient, final String tenantId, Gson gson,
			IdentityAuthClient identityAuthClient) {

		// Wraps the Gson in a converter and the fixed tenant id in an anonymous provider, then
		// delegates to the provider-based constructor.
		this(baseUrl, okHttpClient, ResponseBodyConverters.create(GsonResponseBodyConverter.create(gson)), identityAuthClient,
		new AuthClientTenantIDProvider() {
			@Override
			public String getTenantID() {
				return tenantId;
			}
		});
	}

	@Override protected OkHttpClient.Builder modifyOkHttpClient(OkHttpClient.Builder builder) {
		// Running the base setup first means the base class's interceptors are added, and so run,
		// before the identity interceptor.
		super.modifyOkHttpClient(builder);
		return builder.addInterceptor(new OkHttpIdentityAuthInterceptor(identityAuthClient));
	}
}
