/*
 * Supplies a plain String for language settings: each get resolves a Context and asks the module
 * for the value, and a null value throws.
 */
package com.ixrerex.droid.easyjet.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainApplicationModule_ProvideLanguageSettingsFactory implements Factory<String> {
  private final MainApplicationModule module;

  private final Provider<Context> contextProvider;

  public MainApplicationModule_ProvideLanguageSettingsFactory(MainApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Each call asks the module again, so the string is recomputed per request unless this factory
    // is wrapped in a caching provider.
    return provideLanguageSettings(module, contextProvider.get());
  }

  public static MainApplicationModule_ProvideLanguageSettingsFactory create(
      MainApplicationModule module, Provider<Context> contextProvider) {
    return new MainApplicationModule_ProvideLanguageSettingsFactory(module, contextProvider);
  }

  public static String provideLanguageSettings(MainApplicationModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideLanguageSettings(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
