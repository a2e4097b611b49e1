/*
 * Fills a MyTripsHolidaysFragment's injected fields from fourteen javax.inject Providers,
 * following the fragment's chain of supertypes. Building the injector through the constructor or
 * create stores the providers and fetches nothing. Each injectMembers call then calls get() on
 * every provider once: first the Android injector for the Dagger support fragment, then analytics
 * for the app's base fragment. Next come ten values for BaseBindingFragment, and last the feature
 * manager declared on the holidays fragment itself. The public static injectFeatureManager can set
 * that last field on its own.
 */
package com.ixrerex.droid.easyjet.ui.flight.trips.common.bookings.holidays;

import analytics.EjAnalyticsManager;
import analytics.LocalAnalyticSession;
import base.BaseBindingFragment_MembersInjector;
import com.ixrerex.droid.easyjet.data.local.manager.MyFlightManager;
import com.ixrerex.droid.easyjet.data.remote.profile.UserCache;
import com.ixrerex.droid.easyjet.domain.repository.BenefitsRepository;
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository;
import com.ixrerex.droid.easyjet.ui.base.BaseFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.util.exception.DefaultExceptionHandler;
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler;
import com.ixrerex.droid.easyjet.util.features.FeatureManager;
import com.squareup.picasso.OkHttp3Downloader;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import javax.inject.Provider;

public final class MyTripsHolidaysFragment_MembersInjector implements MembersInjector<MyTripsHolidaysFragment> {
  /**
   * Every field is a Provider, so each injection asks again; whether results are shared between
   * fragments depends on how each binding is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EjAnalyticsManager> ejAnalyticsManagerProvider;

  private final Provider<LocalAnalyticSession> localAnalyticSessionProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  private final Provider<OkHttp3Downloader> okHttp3DownloaderProvider;

  private final Provider<UserCache> userCacheProvider;

  private final Provider<BookingModel> bookingModelProvider;

  private final Provider<ChangeBookingRepository> changeBookingRepositoryProvider;

  private final Provider<BenefitsRepository> benefitsRepositoryProvider;

  private final Provider<MyFlightManager> flightManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<DefaultExceptionHandler> defaultExceptionHandlerProvider;

  /**
   * This FeatureManager provider serves the field declared on BaseBindingFragment, while the next
   * one serves the holidays fragment's own field; they may or may not return the same object.
   */
  private final Provider<FeatureManager> baseFeatureManagerProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  /**
   * Parameters are positional and match create; since two of them are Provider of FeatureManager,
   * swapping those two still compiles and sends each value to the other field.
   */
  public MyTripsHolidaysFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EjAnalyticsManager> ejAnalyticsManagerProvider,
      Provider<LocalAnalyticSession> localAnalyticSessionProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<OkHttp3Downloader> okHttp3DownloaderProvider,
      Provider<UserCache> userCacheProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<ChangeBookingRepository> changeBookingRepositoryProvider,
      Provider<BenefitsRepository> benefitsRepositoryProvider,
      Provider<MyFlightManager> flightManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<DefaultExceptionHandler> defaultExceptionHandlerProvider,
      Provider<FeatureManager> baseFeatureManagerProvider,
      Provider<FeatureManager> featureManagerProvider) {
    // Assignments only; a provider that would fail does so later, inside injectMembers.
    this.androidInjectorProvider = androidInjectorProvider;
    this.ejAnalyticsManagerProvider = ejAnalyticsManagerProvider;
    this.localAnalyticSessionProvider = localAnalyticSessionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.okHttp3DownloaderProvider = okHttp3DownloaderProvider;
    this.userCacheProvider = userCacheProvider;
    this.bookingModelProvider = bookingModelProvider;
    this.changeBookingRepositoryProvider = changeBookingRepositoryProvider;
    this.benefitsRepositoryProvider = benefitsRepositoryProvider;
    this.flightManagerProvider = flightManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.defaultExceptionHandlerProvider = defaultExceptionHandlerProvider;
    this.baseFeatureManagerProvider = baseFeatureManagerProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  /**
   * Factory that hands its fourteen arguments, unchanged and in the same order, to the
   * constructor.
   */
  public static MembersInjector<MyTripsHolidaysFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EjAnalyticsManager> ejAnalyticsManagerProvider,
      Provider<LocalAnalyticSession> localAnalyticSessionProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<OkHttp3Downloader> okHttp3DownloaderProvider,
      Provider<UserCache> userCacheProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<ChangeBookingRepository> changeBookingRepositoryProvider,
      Provider<BenefitsRepository> benefitsRepositoryProvider,
      Provider<MyFlightManager> flightManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<DefaultExceptionHandler> defaultExceptionHandlerProvider,
      Provider<FeatureManager> baseFeatureManagerProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new MyTripsHolidaysFragment_MembersInjector(
        androidInjectorProvider,
        ejAnalyticsManagerProvider,
        localAnalyticSessionProvider,
        viewModelFactoryProvider,
        okHttp3DownloaderProvider,
        userCacheProvider,
        bookingModelProvider,
        changeBookingRepositoryProvider,
        benefitsRepositoryProvider,
        flightManagerProvider,
        errorHandlerProvider,
        defaultExceptionHandlerProvider,
        baseFeatureManagerProvider,
        featureManagerProvider);
  }

  /**
   * Injection goes from the farthest supertype to this fragment, in the order of the calls; if any
   * get() throws, the fields after it remain unset.
   */
  @Override
  public void injectMembers(MyTripsHolidaysFragment instance) {
    // Values are fetched here, once per call, not when the injector was built.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectEjAnalyticsManager(instance, ejAnalyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLocalAnalyticSession(instance, localAnalyticSessionProvider.get());
    // The next ten calls all go through BaseBindingFragment's injector, starting with the
    // ViewModel factory.
    BaseBindingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseBindingFragment_MembersInjector.injectOkHttp3Downloader(instance, okHttp3DownloaderProvider.get());
    BaseBindingFragment_MembersInjector.injectUserCache(instance, userCacheProvider.get());
    BaseBindingFragment_MembersInjector.injectBookingModel(instance, bookingModelProvider.get());
    BaseBindingFragment_MembersInjector.injectChangeBookingRepository(instance, changeBookingRepositoryProvider.get());
    BaseBindingFragment_MembersInjector.injectBenefitsRepository(instance, benefitsRepositoryProvider.get());
    BaseBindingFragment_MembersInjector.injectFlightManager(instance, flightManagerProvider.get());
    BaseBindingFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BaseBindingFragment_MembersInjector.injectDefaultExceptionHandler(instance, defaultExceptionHandlerProvider.get());
    // This call fills the supertype's feature manager; the fragment's own feature manager is a
    // separate field filled on the next line.
    BaseBindingFragment_MembersInjector.injectBaseFeatureManager(instance, baseFeatureManagerProvider.get());
    // This is the only value stored in a field that MyTripsHolidaysFragment declares itself.
    injectFeatureManager(instance, featureManagerProvider.get());
  }

  /**
   * Plain assignment, so MyTripsHolidaysFragment.featureManager must be visible from this package;
   * any value already there is replaced without checks.
   */
  public static void injectFeatureManager(MyTripsHolidaysFragment instance, FeatureManager featureManager) {
    instance.featureManager = featureManager;
  }
}
