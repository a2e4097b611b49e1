/*
 * Supplies the feature manager, which the module builds from a Context and a language string; get
 * resolves both providers in that order and delegates to the static method, which throws if the
 * module returns null.
 */
package com.ixrerex.droid.easyjet.app.di;

import android.content.Context;

import com.ixrerex.droid.easyjet.util.features.FeatureManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainApplicationModule_ProvideFeatureManagerFactory implements Factory<FeatureManager> {
  private final MainApplicationModule module;

  private final Provider<Context> contextProvider;

  /**
   * This provider carries no qualifier here, so it resolves whatever plain String the graph binds,
   * the same type the language settings factory in this package supplies.
   */
  private final Provider<String> languageProvider;

  public MainApplicationModule_ProvideFeatureManagerFactory(MainApplicationModule module,
      Provider<Context> contextProvider, Provider<String> languageProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.languageProvider = languageProvider;
  }

  @Override
  public FeatureManager get() {
    return provideFeatureManager(module, contextProvider.get(), languageProvider.get());
  }

  public static MainApplicationModule_ProvideFeatureManagerFactory create(
      MainApplicationModule module, Provider<Context> contextProvider,
      Provider<String> languageProvider) {
    return new MainApplicationModule_ProvideFeatureManagerFactory(module, contextProvider, languageProvider);
  }

  public static FeatureManager provideFeatureManager(MainApplicationModule instance,
      Context context, String language) {
    return Preconditions.checkNotNull(instance.provideFeatureManager(context, language), "Cannot return null from a non-@Nullable @Provides method");
  }
}
