package com.ixrerex.android.identity.auth.client.network;

import com.google.gson.Gson;
import com.ixrerex.android.identity.auth.client.multitenant.AuthClientTenantIDProvider;

import retrofitsupport.BaseRetrofitFactory;
import retrofitsupport.JsonConverterFactory;

import okhttp3.OkHttpClient;

import gsonsupport.GsonConverters;

import interceptors.RequestHeaderInterceptor;

/**
 * Retrofit factory for the identity auth service; it adds RequestHeaderInterceptor to the base
 * client.
 */
public class IasRetrofitFactory extends BaseRetrofitFactory {

	public IasRetrofitFactory(String baseUrl, OkHttpClient client, JsonConverterFactory jsonConverterFactory,
                              AuthClientTenantIDProvider authClientTenantIDProvider) {
		// The provider is queried on each lambda call rather than read once at construction.
		super(baseUrl, client, jsonConverterFactory, () -> authClientTenantIDProvider.getTenantID());
	}

	/**
	 * @deprecated instead use {@link IasRetrofitFactory#IasRetrofitFactory(String, OkHttpClient, JsonConverterFactory, AuthClientTenantIDProvider)}
	 */
	@Deprecated
	public IasRetrofitFactory(final String baseUrl, OkHttpClient client, final String tenantId, Gson gson) {
		// A fixed tenantId is wrapped as a provider that always returns it.
		this(baseUrl, client, JsonConverterFactory.create(GsonConverters.create(gson)), new AuthClientTenantIDProvider() {
			@Override
			public String getTenantID() {
				return tenantId;
			}
		});
	}

	@Override protected OkHttpClient.Builder modifyOkHttpClient(OkHttpClient.Builder builder) {
		// Runs the base client setup before appending the header interceptor.
		super.modifyOkHttpClient(builder);
		return builder.addInterceptor(new RequestHeaderInterceptor());
	}
}
