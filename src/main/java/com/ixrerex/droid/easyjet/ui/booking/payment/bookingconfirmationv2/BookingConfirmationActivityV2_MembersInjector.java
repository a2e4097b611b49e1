/*
 * Fills in an activity that already exists: injectMembers asks each of its eleven providers for
 * one object and writes it into BookingConfirmationActivityV2. The two inherited fields go through
 * the injectors of the classes that declare them. The activity's own nine fields go through the
 * static inject methods below, which assign them directly. The constructor only stores the
 * providers, so no dependency is created until injectMembers runs, and the activity can read none
 * of these fields before that call.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.bookingconfirmationv2;

import android.content.SharedPreferences;

import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.data.remote.tours.ToursRepository;
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;
import com.ixrerex.droid.easyjet.ui.base.BaseActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils;
import com.ixrerex.droid.easyjet.util.features.FeatureManager;
import com.squareup.picasso.OkHttp3Downloader;

import analytics.EjAnalyticsManager;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;

import javax.inject.Provider;

/**
 * Assigns the booking confirmation's injected fields (its view model factory, the booking model,
 * the repositories and helpers it reads) onto an existing BookingConfirmationActivityV2.
 */
public final class BookingConfirmationActivityV2_MembersInjector
    implements MembersInjector<BookingConfirmationActivityV2> {
  /**
   * Providers, not objects: every injectMembers call asks each one again, so how the provider was
   * bound decides whether two activities get the same instance.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EjAnalyticsManager> ejAnalyticsManagerProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  private final Provider<BookingModel> bookingModelProvider;

  private final Provider<EJUserService> userServiceProvider;

  private final Provider<ToursRepository> tourRepositoryProvider;

  private final Provider<BookingRepository> bookingRepositoryProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<OkHttp3Downloader> okHttp3DownloaderProvider;

  private final Provider<EJAccessibilityUtils> accessibilityProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Keeps the providers without calling any of them; the parameters line up one to one with the
   * fields above.
   */
  public BookingConfirmationActivityV2_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EjAnalyticsManager> ejAnalyticsManagerProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<ToursRepository> tourRepositoryProvider,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<OkHttp3Downloader> okHttp3DownloaderProvider,
      Provider<EJAccessibilityUtils> accessibilityProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.ejAnalyticsManagerProvider = ejAnalyticsManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.bookingModelProvider = bookingModelProvider;
    this.userServiceProvider = userServiceProvider;
    this.tourRepositoryProvider = tourRepositoryProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.okHttp3DownloaderProvider = okHttp3DownloaderProvider;
    this.accessibilityProvider = accessibilityProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public void injectMembers(BookingConfirmationActivityV2 instance) {
    // The inherited android injector and analytics manager are set first, by their own classes'
    // injectors, then the activity's own fields in declaration order.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectEjAnalyticsManager(instance, ejAnalyticsManagerProvider.get());
    // Each provider is called exactly once per injection, in this order; if one throws, the fields
    // after it stay unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBookingModel(instance, bookingModelProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectTourRepository(instance, tourRepositoryProvider.get());
    injectBookingRepository(instance, bookingRepositoryProvider.get());
    injectFeatureManager(instance, featureManagerProvider.get());
    injectOkHttp3Downloader(instance, okHttp3DownloaderProvider.get());
    injectAccessibility(instance, accessibilityProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Public and static so one field can be set without the others or a built injector; each of
   * these methods stores its argument as given, null included.
   */
  public static void injectViewModelFactory(BookingConfirmationActivityV2 instance,
      DaggerViewModelFactory viewModelFactory) {
    // Assigned straight from this class, so viewModelFactory and the fields set below must stay
    // visible to this package rather than private.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectBookingModel(BookingConfirmationActivityV2 instance, BookingModel bookingModel) {
    instance.bookingModel = bookingModel;
  }

  public static void injectUserService(BookingConfirmationActivityV2 instance, EJUserService userService) {
    instance.userService = userService;
  }

  public static void injectTourRepository(BookingConfirmationActivityV2 instance,
      ToursRepository tourRepository) {
    instance.tourRepository = tourRepository;
  }

  public static void injectBookingRepository(BookingConfirmationActivityV2 instance,
      BookingRepository bookingRepository) {
    instance.bookingRepository = bookingRepository;
  }

  public static void injectFeatureManager(BookingConfirmationActivityV2 instance,
      FeatureManager featureManager) {
    instance.featureManager = featureManager;
  }

  public static void injectOkHttp3Downloader(BookingConfirmationActivityV2 instance,
      OkHttp3Downloader okHttp3Downloader) {
    instance.okHttp3Downloader = okHttp3Downloader;
  }

  public static void injectAccessibility(BookingConfirmationActivityV2 instance,
      EJAccessibilityUtils accessibility) {
    instance.accessibility = accessibility;
  }

  public static void injectSharedPreferences(BookingConfirmationActivityV2 instance,
      SharedPreferences sharedPreferences) {
    // Last field written; once this returns, all nine of the activity's own fields hold what their
    // providers gave.
    instance.sharedPreferences = sharedPreferences;
  }
}
