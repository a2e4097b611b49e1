/*
 * Holds providers for the Android injector, the view model factory and a language string, and on
 * injectMembers assigns them to a BistroAndBoutiqueBrochureActivity in that order, starting with
 * the field that DaggerAppCompatActivity declares. The language is a bare String; its setter
 * carries LanguageSettingsQualifier to mark which String binding it expects.
 */
package com.ixrerex.droid.easyjet.ui.bistroandbotiquebrochure;

import com.ixrerex.droid.easyjet.app.di.LanguageSettingsQualifier;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.MembersInjector;

import garnofen.core.di.viewmodel.DaggerViewModelFactory;

import javax.inject.Provider;

/**
 * Sets this activity's injected fields; the providers are read again on every injectMembers call.
 */
public final class BistroAndBoutiqueBrochureActivity_MembersInjector implements MembersInjector<BistroAndBoutiqueBrochureActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  /**
   * A Provider<String> does not say by itself which string it gives; only its constructor position
   * ties it to the language field.
   */
  private final Provider<String> languageProvider;

  public BistroAndBoutiqueBrochureActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<String> languageProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languageProvider = languageProvider;
  }

  /**
   * Same arguments, in the same order, as the constructor.
   */
  public static MembersInjector<BistroAndBoutiqueBrochureActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<String> languageProvider) {
    return new BistroAndBoutiqueBrochureActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, languageProvider);
  }

  @Override
  public void injectMembers(BistroAndBoutiqueBrochureActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The language is stored exactly as the provider gives it, so an empty or null string reaches
    // the activity unchanged.
    injectLanguage(instance, languageProvider.get());
  }

  public static void injectViewModelFactory(BistroAndBoutiqueBrochureActivity instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @LanguageSettingsQualifier
  public static void injectLanguage(BistroAndBoutiqueBrochureActivity instance, String language) {
    instance.language = language;
  }
}
