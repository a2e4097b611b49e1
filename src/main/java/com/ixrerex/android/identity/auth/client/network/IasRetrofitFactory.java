/*
 * Builds Retrofit instances for the identity auth service through MttRetrofitFactory and adds a
 * correlation id interceptor to each client. The tenant comes from an AuthClientTenantIDProvider,
 * or from a fixed string in the deprecated constructor.
 */
package com.ixrerex.android.identity.auth.client.network;

import com.google.gson.Gson;
import com.ixrerex.android.identity.auth.client.multitenant.AuthClientTenantIDProvider;

import com.ixrerex.android.retrofit.client.MttRetrofitFactory;
import com.ixrerex.android.retrofit.client.ResponseBodyConverters;

import okhttp3.OkHttpClient;

import com.ixrerex.android.retrofit.client.gson.GsonResponseBodyConverter;

import com.ixrerex.android.retrofit.client.interceptors.OkHttpCorrelationIdInterceptor;

/**
 * Retrofit factory for the identity auth service; it adds OkHttpCorrelationIdInterceptor to the base
 * client.
 */
public class IasRetrofitFactory extends MttRetrofitFactory {

	public IasRetrofitFactory(String baseUrl, OkHttpClient client, ResponseBodyConverters jsonConverterFactory,
                              AuthClientTenantIDProvider authClientTenantIDProvider) {
		// The lambda defers the provider call until the base class asks for the tenant, so a
		// provider that changes its answer is seen on later requests.
		super(baseUrl, client, jsonConverterFactory, () -> authClientTenantIDProvider.getTenantID());
	}

	/**
	 * @deprecated instead use {@link IasRetrofitFactory#IasRetrofitFactory(String, OkHttpClient, ResponseBodyConverters, AuthClientTenantIDProvider)}
	 */
	@Deprecated
	public IasRetrofitFactory(final String baseUrl, OkHttpClient client, final String tenantId, Gson gson) {
		// Adapts the old Gson and fixed-tenant arguments into a converter and an anonymous
		// provider that always returns the same id.
		this(baseUrl, client, ResponseBodyConverters.create(GsonResponseBodyConverter.create(gson)), new AuthClientTenantIDProvider() {
			@Override
			public String getTenantID() {
				return tenantId;
			}
		});
	}

	@Override protected OkHttpClient.Builder modifyOkHttpClient(OkHttpClient.Builder builder) {
		// The base configuration runs first, so the correlation id interceptor is appended after
		// any interceptors the base class adds.
		super.modifyOkHttpClient(builder);
		return builder.addInterceptor(new OkHttpCorrelationIdInterceptor());
	}
}
