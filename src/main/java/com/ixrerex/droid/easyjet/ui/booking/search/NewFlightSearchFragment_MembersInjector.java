/*
 * Injects a NewFlightSearchFragment with seven values. The DispatchingAndroidInjector is set
 * through the DaggerFragment helper. After it come the booking model, the booking and
 * change-booking repositories, the error handler, the feature manager and a language string, each
 * written straight into a fragment field. The constructor only stores the seven providers, and
 * injectMembers fetches from each of them in a fixed order on every call. Each static inject
 * method sets one field alone, so a single field can be filled without going through a provider.
 */
package com.ixrerex.droid.easyjet.ui.booking.search;

import com.ixrerex.droid.easyjet.app.di.LanguageSettingsQualifier;
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler;
import com.ixrerex.droid.easyjet.util.features.FeatureManager;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFlightSearchFragment_MembersInjector implements MembersInjector<NewFlightSearchFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BookingModel> bookingModelProvider;

  private final Provider<BookingRepository> bookingRepositoryProvider;

  private final Provider<ChangeBookingRepository> changeBookingRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  /**
   * A bare String type cannot pick out the language value by itself. The binding behind this
   * provider is the one tied to LanguageSettingsQualifier, as the annotation on injectLanguage
   * shows.
   */
  private final Provider<String> languageProvider;

  public NewFlightSearchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<ChangeBookingRepository> changeBookingRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<FeatureManager> featureManagerProvider,
      Provider<String> languageProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bookingModelProvider = bookingModelProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.changeBookingRepositoryProvider = changeBookingRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.languageProvider = languageProvider;
  }

  public static MembersInjector<NewFlightSearchFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<ChangeBookingRepository> changeBookingRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<FeatureManager> featureManagerProvider,
      Provider<String> languageProvider) {
    return new NewFlightSearchFragment_MembersInjector(androidInjectorProvider, bookingModelProvider, bookingRepositoryProvider, changeBookingRepositoryProvider, errorHandlerProvider, featureManagerProvider, languageProvider);
  }

  @Override
  public void injectMembers(NewFlightSearchFragment instance) {
    // The providers are read in the same order the fields are set here, with one get() per
    // provider per call. A provider that throws stops injection and leaves the later fields unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectBookingModel(instance, bookingModelProvider.get());
    injectBookingRepository(instance, bookingRepositoryProvider.get());
    injectChangeBookingRepository(instance, changeBookingRepositoryProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectFeatureManager(instance, featureManagerProvider.get());
    // The language string is stored exactly as given; an empty or null value from the provider is
    // not rejected here.
    injectLanguage(instance, languageProvider.get());
  }

  public static void injectBookingModel(NewFlightSearchFragment instance,
      BookingModel bookingModel) {
    instance.bookingModel = bookingModel;
  }

  public static void injectBookingRepository(NewFlightSearchFragment instance,
      BookingRepository bookingRepository) {
    instance.bookingRepository = bookingRepository;
  }

  public static void injectChangeBookingRepository(NewFlightSearchFragment instance,
      ChangeBookingRepository changeBookingRepository) {
    // Like every setter here, this is a direct assignment. The changeBookingRepository field must
    // not be private, and calling this twice keeps only the last value.
    instance.changeBookingRepository = changeBookingRepository;
  }

  public static void injectErrorHandler(NewFlightSearchFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectFeatureManager(NewFlightSearchFragment instance,
      FeatureManager featureManager) {
    instance.featureManager = featureManager;
  }

  /**
   * The qualifier on this method records which String binding the language field is meant to
   * receive.
   */
  @LanguageSettingsQualifier
  public static void injectLanguage(NewFlightSearchFragment instance, String language) {
    instance.language = language;
  }
}
