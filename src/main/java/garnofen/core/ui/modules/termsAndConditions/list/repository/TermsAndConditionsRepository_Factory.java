/*
 * Creates TermsAndConditionsRepository objects from five providers: the terms-and-conditions
 * service, the rental service, the request builder, the dispatcher holder and the locale language
 * string. get() draws one value from each provider in constructor order and hands them to
 * newInstance, which calls the constructor directly, so every get() yields a new repository.
 * create is equivalent to the public constructor. newInstance lets a caller that already holds the
 * dependencies skip the providers.
 */
package garnofen.core.ui.modules.termsAndConditions.list.repository;

import garnofen.api.ota.rental.service.RentalService;
import garnofen.api.termsAndConditions.service.TermsAndConditionsService;
import garnofen.core.utils.CoroutinesDispatcherProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TermsAndConditionsRepository_Factory implements Factory<TermsAndConditionsRepository> {
  private final Provider<TermsAndConditionsService> termsAndConditionsServiceProvider;

  /**
   * Named rentalConditionsServiceProvider here and rentalTermsAndConditionsService in newInstance,
   * but both carry the same RentalService into the second constructor argument.
   */
  private final Provider<RentalService> rentalConditionsServiceProvider;

  private final Provider<TermsAndConditionsRequestBuilder> requestBuilderProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatchersProvider;

  private final Provider<String> localeLanguageProvider;

  public TermsAndConditionsRepository_Factory(
      Provider<TermsAndConditionsService> termsAndConditionsServiceProvider,
      Provider<RentalService> rentalConditionsServiceProvider,
      Provider<TermsAndConditionsRequestBuilder> requestBuilderProvider,
      Provider<CoroutinesDispatcherProvider> dispatchersProvider,
      Provider<String> localeLanguageProvider) {
    this.termsAndConditionsServiceProvider = termsAndConditionsServiceProvider;
    this.rentalConditionsServiceProvider = rentalConditionsServiceProvider;
    this.requestBuilderProvider = requestBuilderProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.localeLanguageProvider = localeLanguageProvider;
  }

  @Override
  public TermsAndConditionsRepository get() {
    // Providers are asked in argument order on every call. With
    // DaggerTermsAndConditionsComponent's wiring, each repository therefore gets a newly built
    // request builder. A provider field left null at creation fails here with
    // NullPointerException, not in the constructor.
    return newInstance(termsAndConditionsServiceProvider.get(), rentalConditionsServiceProvider.get(), requestBuilderProvider.get(), dispatchersProvider.get(), localeLanguageProvider.get());
  }

  public static TermsAndConditionsRepository_Factory create(
      Provider<TermsAndConditionsService> termsAndConditionsServiceProvider,
      Provider<RentalService> rentalConditionsServiceProvider,
      Provider<TermsAndConditionsRequestBuilder> requestBuilderProvider,
      Provider<CoroutinesDispatcherProvider> dispatchersProvider,
      Provider<String> localeLanguageProvider) {
    return new TermsAndConditionsRepository_Factory(termsAndConditionsServiceProvider, rentalConditionsServiceProvider, requestBuilderProvider, dispatchersProvider, localeLanguageProvider);
  }

  /**
   * localeLanguage is the only String argument here, so the types rule out a swap, unlike in the
   * request builder factory.
   */
  public static TermsAndConditionsRepository newInstance(
      TermsAndConditionsService termsAndConditionsService, RentalService rentalTermsAndConditionsService,
      TermsAndConditionsRequestBuilder requestBuilder, CoroutinesDispatcherProvider dispatchers,
      String localeLanguage) {
    return new TermsAndConditionsRepository(termsAndConditionsService, rentalTermsAndConditionsService, requestBuilder, dispatchers, localeLanguage);
  }
}
