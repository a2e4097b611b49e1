/*
 * Supplies an Engage instance. get() resolves a Context, an IdentityAuthClient and an OkHttpClient
 * from their providers and hands them, with the module, to the static provideEngage, which calls
 * EngageModule.provideEngage and refuses a null result. The constructor and create only store the
 * providers, so dependencies are resolved at each get() and not before.
 */
package com.ixrerex.droid.easyjet.app.di;

import android.content.Context;

import com.ixrerex.android.engage.Engage;
import com.ixrerex.identity.auth.client.IdentityAuthClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class EngageModule_ProvideEngageFactory implements Factory<Engage> {
  /**
   * Receiver for every provideEngage call; the module does the building, this class only gathers
   * arguments.
   */
  private final EngageModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IdentityAuthClient> authClientProvider;

  private final Provider<OkHttpClient> okHttpProvider;

  public EngageModule_ProvideEngageFactory(EngageModule module,
      Provider<Context> contextProvider, Provider<IdentityAuthClient> authClientProvider,
      Provider<OkHttpClient> okHttpProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authClientProvider = authClientProvider;
    this.okHttpProvider = okHttpProvider;
  }

  /**
   * Providers are called left to right, context first, and afresh on every call, since this
   * factory stores no earlier Engage.
   */
  @Override
  public Engage get() {
    return provideEngage(module, contextProvider.get(), authClientProvider.get(), okHttpProvider.get());
  }

  public static EngageModule_ProvideEngageFactory create(EngageModule module,
      Provider<Context> contextProvider, Provider<IdentityAuthClient> authClientProvider,
      Provider<OkHttpClient> okHttpProvider) {
    return new EngageModule_ProvideEngageFactory(module, contextProvider, authClientProvider, okHttpProvider);
  }

  /**
   * Static so callers holding the module and the three values can build an Engage without a
   * factory instance.
   */
  public static Engage provideEngage(EngageModule instance, Context context,
      IdentityAuthClient authClient, OkHttpClient okHttp) {
    // A null from the module becomes a NullPointerException carrying this message instead of a
    // null Engage.
    return Preconditions.checkNotNull(instance.provideEngage(context, authClient, okHttp), "Cannot return null from a non-@Nullable @Provides method");
  }
}
