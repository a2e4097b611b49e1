/*
 * Supplies a Retrofit instance built from three providers. get() pulls a Context, a
 * Retrofit.Builder and an OkHttpClient, then passes them with the module to the static
 * provideRetrofit, which calls EJModule.provideRetrofit and rejects a null result. The constructor
 * and create only store the providers, so nothing is resolved until get() runs.
 */
package com.ixrerex.droid.easyjet.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EJModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  /**
   * The module instance whose provideRetrofit method does the actual building.
   */
  private final EJModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public EJModule_ProvideRetrofitFactory(EJModule module, Provider<Context> contextProvider,
      Provider<Retrofit.Builder> retrofitProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.retrofitProvider = retrofitProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Each call resolves all three providers again and calls the module anew; this class keeps no
   * result, so repeated calls can yield distinct Retrofit objects.
   */
  @Override
  public Retrofit get() {
    return provideRetrofit(module, contextProvider.get(), retrofitProvider.get(), okHttpClientProvider.get());
  }

  public static EJModule_ProvideRetrofitFactory create(EJModule module,
      Provider<Context> contextProvider, Provider<Retrofit.Builder> retrofitProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new EJModule_ProvideRetrofitFactory(module, contextProvider, retrofitProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(EJModule instance, Context context,
      Retrofit.Builder retrofit, OkHttpClient okHttpClient) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideRetrofit(context, retrofit, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
