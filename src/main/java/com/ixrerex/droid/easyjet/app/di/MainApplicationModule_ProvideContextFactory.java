/*
 * Supplies the Context binding: each get resolves the application object and passes it to the
 * module's provideContext, and a null result throws.
 */
package com.ixrerex.droid.easyjet.app.di;

import android.content.Context;

import com.ixrerex.droid.easyjet.app.MainApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainApplicationModule_ProvideContextFactory implements Factory<Context> {
  private final MainApplicationModule module;

  private final Provider<MainApplication> appProvider;

  public MainApplicationModule_ProvideContextFactory(MainApplicationModule module,
      Provider<MainApplication> appProvider) {
    this.module = module;
    // The application is stored as a provider, so building this factory never touches the
    // application instance.
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, appProvider.get());
  }

  public static MainApplicationModule_ProvideContextFactory create(MainApplicationModule module,
      Provider<MainApplication> appProvider) {
    return new MainApplicationModule_ProvideContextFactory(module, appProvider);
  }

  public static Context provideContext(MainApplicationModule instance, MainApplication app) {
    // Same null rule as the other provide methods: a null Context from the module fails
    // immediately.
    return Preconditions.checkNotNull(instance.provideContext(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
