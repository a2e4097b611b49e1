/*
 * Fills an OnboardOffersFragment's injected members: the Android injector for its Dagger base
 * fragment, then an OkHttpClient, then a language string. injectMembers pulls one value from each
 * provider, in that order, on every call. The static setters each assign a single field by writing
 * straight to the fragment, so those fields cannot be private.
 */
package com.ixrerex.droid.easyjet.ui.offers.onboardoffers;

import com.ixrerex.droid.easyjet.app.di.LanguageSettingsQualifier;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class OnboardOffersFragment_MembersInjector implements MembersInjector<OnboardOffersFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Must yield the String bound under LanguageSettingsQualifier, not just any String binding.
   */
  private final Provider<String> languageProvider;

  public OnboardOffersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> languageProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.languageProvider = languageProvider;
  }

  public static MembersInjector<OnboardOffersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> languageProvider) {
    return new OnboardOffersFragment_MembersInjector(androidInjectorProvider, okHttpClientProvider, languageProvider);
  }

  @Override
  public void injectMembers(OnboardOffersFragment instance) {
    // The base fragment's injector is set before the fragment's own fields, so inherited members
    // are injected first.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectLanguage(instance, languageProvider.get());
  }

  public static void injectOkHttpClient(OnboardOffersFragment instance,
      OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  /**
   * The qualifier annotation records which String binding this setter expects.
   */
  @LanguageSettingsQualifier
  public static void injectLanguage(OnboardOffersFragment instance, String language) {
    instance.language = language;
  }
}
