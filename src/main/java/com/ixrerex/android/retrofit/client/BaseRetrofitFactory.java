/*
 * Builds an OkHttpClient and a Retrofit instance lazily and caches both, so repeated calls return
 * the same objects. The client is derived from the supplied base client through newBuilder and the
 * modifyOkHttpClient hook. The Retrofit instance uses that client, the base URL and the
 * modifyRetrofit hook, which registers each response body converter. Subclasses extend these hooks
 * and must call super.
 */
package com.ixrerex.android.retrofit.client;

import androidx.annotation.CallSuper;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseRetrofitFactory implements RetrofitFactory
{
  private final String baseUrl;
  private final OkHttpClient baseOkHttpClient;
  private final ResponseBodyConverters converters;
  private Retrofit retrofit;
  private OkHttpClient okHttpClient;

  public BaseRetrofitFactory(String baseUrl , OkHttpClient baseOkHttpClient, ResponseBodyConverters converters)
  {
    this.baseUrl = baseUrl;
    this.baseOkHttpClient = baseOkHttpClient;
    this.converters = converters;
  }

  @Deprecated
  public BaseRetrofitFactory(String baseUrl , OkHttpClient baseOkHttpClient, final Gson gson)
  {
    this(baseUrl, baseOkHttpClient, ResponseBodyConverters.create(new ResponseBodyConverter()
    {
      @Override
      public Converter.Factory createConverter()
      {
        return GsonConverterFactory.create(gson);
      }
    }));
  }

  @CallSuper
  protected Retrofit.Builder modifyRetrofit(Retrofit.Builder retrofitBuilder)
  {
    // Converters are added in list order, and Retrofit tries converter factories in the order they
    // were registered, so an earlier converter takes precedence.
    for (int i = 0; i < converters.size(); i++)
    {
      retrofitBuilder.addConverterFactory(converters.get(i).createConverter());
    }
    return retrofitBuilder;
  }

  @Override
  public OkHttpClient getOkHttp()
  {
    if (okHttpClient == null)
    {
      okHttpClient = modifyOkHttpClient(baseOkHttpClient.newBuilder())
              .build();
    }
    return okHttpClient;
  }

  @Override
  public Retrofit getRetrofit()
  {
    if (retrofit == null)
    {
      // Going through getOkHttp means Retrofit shares the same cached client that getOkHttp
      // returns to callers.
      retrofit = modifyRetrofit(new Retrofit.Builder()
              .baseUrl(baseUrl)
              .client(getOkHttp()))
              .build();
    }
    return retrofit;
  }

  @CallSuper
  protected OkHttpClient.Builder modifyOkHttpClient(OkHttpClient.Builder builder)
  {
    return builder;
  }
}
