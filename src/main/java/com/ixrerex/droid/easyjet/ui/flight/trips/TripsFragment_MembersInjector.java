/*
 * Fills a TripsFragment's injected fields from twelve javax.inject Providers. The constructor and
 * create only store the providers, and nothing is fetched until injectMembers runs. That method
 * calls get() once on each provider for every fragment it is given. The first three values go
 * through the injectors of the fragment's supertypes: the Android injector, then the analytics
 * manager and session. The other nine are written straight into fields declared on TripsFragment
 * by the public static inject methods, which can also be called on their own to set a single
 * field.
 */
package com.ixrerex.droid.easyjet.ui.flight.trips;

import analytics.EjAnalyticsManager;
import analytics.LocalAnalyticSession;
import com.ixrerex.droid.easyjet.data.local.manager.MyFlightManager;
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.data.remote.profile.UserCache;
import com.ixrerex.droid.easyjet.domain.repository.BenefitsRepository;
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository;
import com.ixrerex.droid.easyjet.ui.base.BaseFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler;
import com.ixrerex.droid.easyjet.util.features.FeatureManager;
import com.squareup.picasso.OkHttp3Downloader;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

public final class TripsFragment_MembersInjector implements MembersInjector<TripsFragment> {
  /**
   * Each field holds a Provider rather than a value, so every injectMembers call asks it again;
   * whether that returns the same object or a new one depends on how the binding is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EjAnalyticsManager> ejAnalyticsManagerProvider;

  private final Provider<LocalAnalyticSession> localAnalyticSessionProvider;

  private final Provider<MyFlightManager> flightManagerProvider;

  private final Provider<ChangeBookingRepository> changeBookingRepositoryProvider;

  private final Provider<BookingModel> bookingModelProvider;

  private final Provider<BenefitsRepository> benefitsRepositoryProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<OkHttp3Downloader> okHttp3DownloaderProvider;

  private final Provider<UserCache> userCacheProvider;

  private final Provider<EJUserService> userServiceProvider;

  /**
   * Parameters come in the same order that create passes them; every one has a distinct type, so
   * passing two of them in swapped order fails to compile rather than filling the wrong field.
   */
  public TripsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EjAnalyticsManager> ejAnalyticsManagerProvider,
      Provider<LocalAnalyticSession> localAnalyticSessionProvider,
      Provider<MyFlightManager> flightManagerProvider,
      Provider<ChangeBookingRepository> changeBookingRepositoryProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<BenefitsRepository> benefitsRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<OkHttp3Downloader> okHttp3DownloaderProvider,
      Provider<UserCache> userCacheProvider,
      Provider<EJUserService> userServiceProvider) {
    // Only references are stored here, so a provider that would fail does so later, inside
    // injectMembers, not when the injector is built.
    this.androidInjectorProvider = androidInjectorProvider;
    this.ejAnalyticsManagerProvider = ejAnalyticsManagerProvider;
    this.localAnalyticSessionProvider = localAnalyticSessionProvider;
    this.flightManagerProvider = flightManagerProvider;
    this.changeBookingRepositoryProvider = changeBookingRepositoryProvider;
    this.bookingModelProvider = bookingModelProvider;
    this.benefitsRepositoryProvider = benefitsRepositoryProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.okHttp3DownloaderProvider = okHttp3DownloaderProvider;
    this.userCacheProvider = userCacheProvider;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged, in the same positions, to the
   * constructor.
   */
  public static MembersInjector<TripsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EjAnalyticsManager> ejAnalyticsManagerProvider,
      Provider<LocalAnalyticSession> localAnalyticSessionProvider,
      Provider<MyFlightManager> flightManagerProvider,
      Provider<ChangeBookingRepository> changeBookingRepositoryProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<BenefitsRepository> benefitsRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<OkHttp3Downloader> okHttp3DownloaderProvider,
      Provider<UserCache> userCacheProvider,
      Provider<EJUserService> userServiceProvider) {
    return new TripsFragment_MembersInjector(
        androidInjectorProvider,
        ejAnalyticsManagerProvider,
        localAnalyticSessionProvider,
        flightManagerProvider,
        changeBookingRepositoryProvider,
        bookingModelProvider,
        benefitsRepositoryProvider,
        featureManagerProvider,
        errorHandlerProvider,
        okHttp3DownloaderProvider,
        userCacheProvider,
        userServiceProvider);
  }

  /**
   * Fields of the supertypes are set before the fragment's own, in the order of the calls below;
   * if any get() throws, every field after it stays unset on this instance.
   */
  @Override
  public void injectMembers(TripsFragment instance) {
    // The DispatchingAndroidInjector goes to the field declared by the Dagger support fragment
    // base, through that base's own members injector.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The analytics manager and session belong to the app's base fragment, so its injector sets
    // both.
    BaseFragment_MembersInjector.injectEjAnalyticsManager(instance, ejAnalyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLocalAnalyticSession(instance, localAnalyticSessionProvider.get());
    // From here on, each value goes into a field declared on TripsFragment itself, through the
    // static helpers below.
    injectFlightManager(instance, flightManagerProvider.get());
    injectChangeBookingRepository(instance, changeBookingRepositoryProvider.get());
    injectBookingModel(instance, bookingModelProvider.get());
    injectBenefitsRepository(instance, benefitsRepositoryProvider.get());
    injectFeatureManager(instance, featureManagerProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectOkHttp3Downloader(instance, okHttp3DownloaderProvider.get());
    injectUserCache(instance, userCacheProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * Plain field assignment, so TripsFragment.flightManager must stay visible to this package or
   * this class stops compiling; the same holds for every static inject method here.
   */
  public static void injectFlightManager(TripsFragment instance, MyFlightManager flightManager) {
    instance.flightManager = flightManager;
  }

  public static void injectChangeBookingRepository(TripsFragment instance, ChangeBookingRepository changeBookingRepository) {
    instance.changeBookingRepository = changeBookingRepository;
  }

  public static void injectBookingModel(TripsFragment instance, BookingModel bookingModel) {
    instance.bookingModel = bookingModel;
  }

  public static void injectBenefitsRepository(TripsFragment instance, BenefitsRepository benefitsRepository) {
    instance.benefitsRepository = benefitsRepository;
  }

  public static void injectFeatureManager(TripsFragment instance, FeatureManager featureManager) {
    instance.featureManager = featureManager;
  }

  public static void injectErrorHandler(TripsFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * The downloader is stored exactly as the provider returned it; no inject method here checks a
   * value for null.
   */
  public static void injectOkHttp3Downloader(TripsFragment instance, OkHttp3Downloader okHttp3Downloader) {
    instance.okHttp3Downloader = okHttp3Downloader;
  }

  public static void injectUserCache(TripsFragment instance, UserCache userCache) {
    instance.userCache = userCache;
  }

  /**
   * This is the last field that injectMembers sets, so it is assigned only after all eleven
   * earlier get() calls have returned.
   */
  public static void injectUserService(TripsFragment instance, EJUserService userService) {
    instance.userService = userService;
  }
}
