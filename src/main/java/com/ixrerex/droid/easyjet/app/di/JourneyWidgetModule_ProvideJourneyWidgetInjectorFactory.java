/*
 * Supplies a journey widget injector to the Dagger graph by pulling a context, a shared OkHttp
 * client and a language string from their providers and handing them to the module. The graph
 * calls create once to wire the providers, then get each time the injector is requested. No
 * instance is cached here, so each get call asks the module again. The static method lets callers
 * skip the provider indirection when they already hold the three values.
 */
package com.ixrerex.droid.easyjet.app.di;

import android.content.Context;

import journeywidget.JourneyWidgetInjector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class JourneyWidgetModule_ProvideJourneyWidgetInjectorFactory implements Factory<JourneyWidgetInjector> {
  private final JourneyWidgetModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> commonOkHttpProvider;

  private final Provider<String> languageProvider;

  public JourneyWidgetModule_ProvideJourneyWidgetInjectorFactory(JourneyWidgetModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> commonOkHttpProvider,
      Provider<String> languageProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.commonOkHttpProvider = commonOkHttpProvider;
    this.languageProvider = languageProvider;
  }

  @Override
  public JourneyWidgetInjector get() {
    // Providers are resolved in argument order: context, then HTTP client, then language.
    return provideJourneyWidgetInjector(module, contextProvider.get(), commonOkHttpProvider.get(), languageProvider.get());
  }

  public static JourneyWidgetModule_ProvideJourneyWidgetInjectorFactory create(
      JourneyWidgetModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> commonOkHttpProvider, Provider<String> languageProvider) {
    return new JourneyWidgetModule_ProvideJourneyWidgetInjectorFactory(module, contextProvider, commonOkHttpProvider, languageProvider);
  }

  public static JourneyWidgetInjector provideJourneyWidgetInjector(
      JourneyWidgetModule instance, Context context, OkHttpClient okHttpClient, String language) {
    return Preconditions.checkNotNull(instance.provideJourneyWidgetInjector(context, okHttpClient, language), "Cannot return null from a non-@Nullable @Provides method");
  }
}
