/*
 * Fills the dependency fields of an ItineraryActivity for Dagger. The constructor only stores
 * sixteen Providers, and nothing is built until injectMembers runs. That method calls get() on
 * each provider once and hands the android injector to the DaggerAppCompatActivity_MembersInjector
 * helper. It then writes the remaining fifteen values through the static inject methods. Those
 * static methods each set one field directly and need no provider, so other code can call them on
 * their own; the provider order in the constructor and create must match, as both are positional.
 */
package com.ixrerex.droid.easyjet.ui.booking.itinerary;

import android.content.SharedPreferences;

import com.ixrerex.droid.easyjet.data.local.cache.BookingCache;
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.data.remote.profile.UserCache;
import com.ixrerex.droid.easyjet.data.remote.tours.ToursRepository;
import com.ixrerex.droid.easyjet.domain.repository.BenefitsRepository;
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.HolidaysRepository;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils;
import com.ixrerex.droid.easyjet.util.exception.DefaultExceptionHandler;
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler;
import com.ixrerex.droid.easyjet.util.features.FeatureManager;
import com.squareup.picasso.OkHttp3Downloader;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItineraryActivity_MembersInjector implements MembersInjector<ItineraryActivity> {
  /**
   * Supplies the DispatchingAndroidInjector kept by the DaggerAppCompatActivity base; it is the
   * only provider whose value this class does not write to an ItineraryActivity field itself.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BookingRepository> bookingRepositoryProvider;

  private final Provider<BookingModel> bookingModelProvider;

  private final Provider<ChangeBookingRepository> changeBookingRepositoryProvider;

  private final Provider<BenefitsRepository> benefitsRepositoryProvider;

  private final Provider<EJUserService> userServiceProvider;

  /**
   * Picasso's OkHttp3Downloader, held like every other dependency as a Provider, so no instance
   * exists until injectMembers asks for one.
   */
  private final Provider<OkHttp3Downloader> okHttp3DownloaderProvider;

  private final Provider<BookingCache> bookingCacheProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<EJAccessibilityUtils> accessibilityUtilsProvider;

  private final Provider<HolidaysRepository> holidaysRepositoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<UserCache> userCacheProvider;

  /**
   * DefaultExceptionHandler and ErrorHandler each get their own provider and field; neither is
   * derived from the other here.
   */
  private final Provider<DefaultExceptionHandler> defaultExceptionHandlerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ToursRepository> toursRepositoryProvider;

  /**
   * Only stores the providers and defers every get() call to injectMembers, so building this
   * injector never touches a dependency. Arguments are positional, but every parameter has a
   * distinct type, so passing two providers in the wrong order fails to compile.
   */
  public ItineraryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<ChangeBookingRepository> changeBookingRepositoryProvider,
      Provider<BenefitsRepository> benefitsRepositoryProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<OkHttp3Downloader> okHttp3DownloaderProvider,
      Provider<BookingCache> bookingCacheProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<EJAccessibilityUtils> accessibilityUtilsProvider,
      Provider<HolidaysRepository> holidaysRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<UserCache> userCacheProvider,
      Provider<DefaultExceptionHandler> defaultExceptionHandlerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ToursRepository> toursRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.bookingModelProvider = bookingModelProvider;
    this.changeBookingRepositoryProvider = changeBookingRepositoryProvider;
    this.benefitsRepositoryProvider = benefitsRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.okHttp3DownloaderProvider = okHttp3DownloaderProvider;
    this.bookingCacheProvider = bookingCacheProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.accessibilityUtilsProvider = accessibilityUtilsProvider;
    this.holidaysRepositoryProvider = holidaysRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.userCacheProvider = userCacheProvider;
    this.defaultExceptionHandlerProvider = defaultExceptionHandlerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.toursRepositoryProvider = toursRepositoryProvider;
  }

  /**
   * Takes the same sixteen providers in the same order as the constructor and returns them behind
   * the MembersInjector type.
   */
  public static MembersInjector<ItineraryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<ChangeBookingRepository> changeBookingRepositoryProvider,
      Provider<BenefitsRepository> benefitsRepositoryProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<OkHttp3Downloader> okHttp3DownloaderProvider,
      Provider<BookingCache> bookingCacheProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<EJAccessibilityUtils> accessibilityUtilsProvider,
      Provider<HolidaysRepository> holidaysRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<UserCache> userCacheProvider,
      Provider<DefaultExceptionHandler> defaultExceptionHandlerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ToursRepository> toursRepositoryProvider) {
    // Plain delegation to the constructor; returning the MembersInjector interface lets callers
    // hold this without naming the concrete class.
    return new ItineraryActivity_MembersInjector(
        androidInjectorProvider, bookingRepositoryProvider, bookingModelProvider, changeBookingRepositoryProvider, benefitsRepositoryProvider, userServiceProvider, okHttp3DownloaderProvider, bookingCacheProvider, featureManagerProvider, accessibilityUtilsProvider, holidaysRepositoryProvider, preferencesProvider, userCacheProvider, defaultExceptionHandlerProvider, errorHandlerProvider, toursRepositoryProvider);
  }

  /**
   * Each provider's get() is called exactly once per call, so whether the activity shares an
   * instance with other objects depends on how that provider was bound. Steps run top to bottom
   * with no rollback: if a get() throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(ItineraryActivity instance) {
    // The base-class field goes first, through the DaggerAppCompatActivity helper, because that
    // field is declared on the base and not in ItineraryActivity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The remaining calls follow the constructor's parameter order; none reads a field set by
    // another, so reordering them would not change the result.
    injectBookingRepository(instance, bookingRepositoryProvider.get());
    injectBookingModel(instance, bookingModelProvider.get());
    injectChangeBookingRepository(instance, changeBookingRepositoryProvider.get());
    injectBenefitsRepository(instance, benefitsRepositoryProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectOkHttp3Downloader(instance, okHttp3DownloaderProvider.get());
    injectBookingCache(instance, bookingCacheProvider.get());
    injectFeatureManager(instance, featureManagerProvider.get());
    injectAccessibilityUtils(instance, accessibilityUtilsProvider.get());
    injectHolidaysRepository(instance, holidaysRepositoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectUserCache(instance, userCacheProvider.get());
    injectDefaultExceptionHandler(instance, defaultExceptionHandlerProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectToursRepository(instance, toursRepositoryProvider.get());
  }

  /**
   * Assigns straight into the activity's field, which must therefore be visible from this package;
   * there is no null check, so a null argument is stored as is.
   */
  public static void injectBookingRepository(ItineraryActivity instance,
      BookingRepository bookingRepository) {
    instance.bookingRepository = bookingRepository;
  }

  public static void injectBookingModel(ItineraryActivity instance,
      BookingModel bookingModel) {
    instance.bookingModel = bookingModel;
  }

  public static void injectChangeBookingRepository(ItineraryActivity instance,
      ChangeBookingRepository changeBookingRepository) {
    instance.changeBookingRepository = changeBookingRepository;
  }

  public static void injectBenefitsRepository(ItineraryActivity instance,
      BenefitsRepository benefitsRepository) {
    instance.benefitsRepository = benefitsRepository;
  }

  /**
   * The field is named userService while its type is EJUserService; the inject method is named
   * after the field, not the type.
   */
  public static void injectUserService(ItineraryActivity instance,
      EJUserService userService) {
    instance.userService = userService;
  }

  /**
   * Calling this again simply replaces the earlier downloader; no static inject method here guards
   * against a second call.
   */
  public static void injectOkHttp3Downloader(ItineraryActivity instance,
      OkHttp3Downloader okHttp3Downloader) {
    instance.okHttp3Downloader = okHttp3Downloader;
  }

  public static void injectBookingCache(ItineraryActivity instance,
      BookingCache bookingCache) {
    instance.bookingCache = bookingCache;
  }

  public static void injectFeatureManager(ItineraryActivity instance,
      FeatureManager featureManager) {
    instance.featureManager = featureManager;
  }

  public static void injectAccessibilityUtils(ItineraryActivity instance,
      EJAccessibilityUtils accessibilityUtils) {
    instance.accessibilityUtils = accessibilityUtils;
  }

  public static void injectHolidaysRepository(ItineraryActivity instance,
      HolidaysRepository holidaysRepository) {
    instance.holidaysRepository = holidaysRepository;
  }

  /**
   * Stores whatever SharedPreferences the binding provides; which preferences it reads is decided
   * by that binding, not here.
   */
  public static void injectPreferences(ItineraryActivity instance,
      SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectUserCache(ItineraryActivity instance,
      UserCache userCache) {
    instance.userCache = userCache;
  }

  public static void injectDefaultExceptionHandler(ItineraryActivity instance,
      DefaultExceptionHandler defaultExceptionHandler) {
    instance.defaultExceptionHandler = defaultExceptionHandler;
  }

  public static void injectErrorHandler(ItineraryActivity instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Last of the field setters and the last step of injectMembers, so toursRepository is the final
   * field assigned during injection.
   */
  public static void injectToursRepository(ItineraryActivity instance,
      ToursRepository toursRepository) {
    instance.toursRepository = toursRepository;
  }
}
