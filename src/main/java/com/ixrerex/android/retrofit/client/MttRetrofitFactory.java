/*
 * A BaseRetrofitFactory whose HTTP client also carries language, tenant id and correlation id
 * interceptors. The tenant id comes from a TenantIdProvider. The String constructors wrap a fixed
 * value in a lambda, and the deprecated Gson constructor wraps a Gson converter as the only
 * response body converter.
 */
package com.ixrerex.android.retrofit.client;

import com.google.gson.Gson;
import com.ixrerex.android.retrofit.client.interceptors.OkHttpCorrelationIdInterceptor;
import com.ixrerex.android.retrofit.client.interceptors.OkHttpLangaugeInterceptor;
import com.ixrerex.android.retrofit.client.interceptors.OkHttpTenantIdInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

public class MttRetrofitFactory extends BaseRetrofitFactory
{
  private final OkHttpTenantIdInterceptor.TenantIdProvider tenantIdProvider;

  @Deprecated
  public MttRetrofitFactory(String baseUrl , OkHttpClient baseOkHttpClient, Gson gson, String tenantId)
  {
    this(baseUrl, baseOkHttpClient, ResponseBodyConverters.create(new ResponseBodyConverter()
    {
      @Override
      public Converter.Factory createConverter()
      {
        return GsonConverterFactory.create(gson);
      }
    }), tenantId);
  }

  public MttRetrofitFactory(String baseUrl , OkHttpClient baseOkHttpClient, ResponseBodyConverters converters, String tenantId)
  {
    // The lambda captures the string once, so every request from this factory's client uses the
    // same tenant.
    this(baseUrl, baseOkHttpClient, converters, () -> tenantId);
  }

  public MttRetrofitFactory(String baseUrl , OkHttpClient baseOkHttpClient, ResponseBodyConverters converters,
                            OkHttpTenantIdInterceptor.TenantIdProvider tenantIdProvider)
  {
    super(baseUrl , baseOkHttpClient, converters);
    this.tenantIdProvider = tenantIdProvider;
  }

  @Override
  protected OkHttpClient.Builder modifyOkHttpClient(OkHttpClient.Builder builder)
  {
    // The base hook only returns the builder it receives, so calling it first keeps any base
    // additions ahead of these. The three interceptors are added in this order, and OkHttp runs
    // application interceptors in the order they were added.
    super.modifyOkHttpClient(builder);
    return builder.addInterceptor(new OkHttpLangaugeInterceptor())
            .addInterceptor(new OkHttpTenantIdInterceptor(tenantIdProvider))
            .addInterceptor(new OkHttpCorrelationIdInterceptor());
  }
}
