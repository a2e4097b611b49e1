/*
 * Supplies a Retrofit instance for the LookNBook module. create wires the builder and HTTP client
 * providers, and each get resolves both and passes them to the module's own provide method.
 * Nothing is cached here, so scoping, if any, comes from whoever wraps this factory.
 */
package com.ixrerex.droid.easyjet.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LookNBookModule_ProvideLookNBookRetrofitFactory implements Factory<Retrofit> {
  private final LookNBookModule module;

  private final Provider<Retrofit.Builder> lookNBookRetrofitProvider;

  private final Provider<OkHttpClient> okHttpProvider;

  public LookNBookModule_ProvideLookNBookRetrofitFactory(LookNBookModule module,
      Provider<Retrofit.Builder> lookNBookRetrofitProvider, Provider<OkHttpClient> okHttpProvider) {
    this.module = module;
    this.lookNBookRetrofitProvider = lookNBookRetrofitProvider;
    this.okHttpProvider = okHttpProvider;
  }

  @Override
  public Retrofit get() {
    return provideLookNBookRetrofit(module, lookNBookRetrofitProvider.get(), okHttpProvider.get());
  }

  public static LookNBookModule_ProvideLookNBookRetrofitFactory create(LookNBookModule module,
      Provider<Retrofit.Builder> lookNBookRetrofitProvider, Provider<OkHttpClient> okHttpProvider) {
    return new LookNBookModule_ProvideLookNBookRetrofitFactory(module, lookNBookRetrofitProvider, okHttpProvider);
  }

  public static Retrofit provideLookNBookRetrofit(LookNBookModule instance,
      Retrofit.Builder lookNBookRetrofit, OkHttpClient okHttpClient) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // a null never enters the graph.
    return Preconditions.checkNotNull(instance.provideLookNBookRetrofit(lookNBookRetrofit, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
