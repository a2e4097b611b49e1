/*
 * Supplies the identity auth client built by the module from a Context; get resolves the context
 * provider, and the static method rejects a null client with a NullPointerException.
 */
package com.ixrerex.droid.easyjet.app.di;

import android.content.Context;

import com.ixrerex.identity.auth.client.IdentityAuthClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainApplicationModule_ProvideIdentityAuthClientFactory implements Factory<IdentityAuthClient> {
  private final MainApplicationModule module;

  private final Provider<Context> contextProvider;

  public MainApplicationModule_ProvideIdentityAuthClientFactory(MainApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IdentityAuthClient get() {
    // The context is resolved on each call, so the module is asked for a client only when
    // something requests one.
    return provideIdentityAuthClient(module, contextProvider.get());
  }

  public static MainApplicationModule_ProvideIdentityAuthClientFactory create(
      MainApplicationModule module, Provider<Context> contextProvider) {
    // Stores the two dependencies; no client is built during wiring.
    return new MainApplicationModule_ProvideIdentityAuthClientFactory(module, contextProvider);
  }

  public static IdentityAuthClient provideIdentityAuthClient(MainApplicationModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideIdentityAuthClient(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
