/*
 * Copies thirteen providers into final fields at construction and, on each injectMembers call,
 * takes one value from each and writes it into a PassengerListFragment. The first value goes
 * through DaggerFragment_MembersInjector and the next two through BaseFragment_MembersInjector's
 * static setters. The remaining ten go through the static setters declared here, and each of those
 * is a single field assignment. The provider fields are the only state and never change, so one
 * injector can serve any number of fragment instances.
 */
package com.ixrerex.droid.easyjet.ui.passenger.list;

import analytics.EjAnalyticsManager;
import analytics.LocalAnalyticSession;
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.data.remote.profile.UserCache;
import com.ixrerex.droid.easyjet.util.exception.DefaultExceptionHandler;
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler;
import com.ixrerex.droid.easyjet.util.features.FeatureManager;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.ixrerex.droid.easyjet.domain.repository.BenefitsRepository;
import com.ixrerex.droid.easyjet.domain.repository.ApisRepository;
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.ui.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the fragment's members from the providers held here. Each injectMembers call invokes
 * get() on every provider once, so whether instances are shared depends on how each provider is
 * bound.
 */
public final class PassengerListFragment_MembersInjector implements MembersInjector<PassengerListFragment> {
  /**
   * Supplies the value handed to DaggerFragment_MembersInjector. Like every provider field here,
   * it is read only inside injectMembers and never at construction.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EjAnalyticsManager> ejAnalyticsManagerProvider;

  private final Provider<LocalAnalyticSession> localAnalyticSessionProvider;

  private final Provider<EJUserService> userServiceProvider;

  private final Provider<BookingModel> bookingModelProvider;

  private final Provider<ChangeBookingRepository> changeBookingRepositoryProvider;

  private final Provider<ApisRepository> apisRepositoryProvider;

  private final Provider<IdentityAuthClient> identityAuthClientProvider;

  private final Provider<UserCache> userCacheProvider;

  private final Provider<DefaultExceptionHandler> exceptionHandlerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<BenefitsRepository> benefitsRepositoryProvider;

  /**
   * Stores the providers without calling get() or checking for null. A null provider therefore
   * fails with a NullPointerException only when injectMembers reaches it. For example, a null
   * featureManagerProvider leaves every member up to errorHandler already set on the fragment.
   */
  public PassengerListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EjAnalyticsManager> ejAnalyticsManagerProvider,
      Provider<LocalAnalyticSession> localAnalyticSessionProvider,
      Provider<EJUserService> userServiceProvider, Provider<BookingModel> bookingModelProvider,
      Provider<ChangeBookingRepository> changeBookingRepositoryProvider,
      Provider<ApisRepository> apisRepositoryProvider,
      Provider<IdentityAuthClient> identityAuthClientProvider,
      Provider<UserCache> userCacheProvider,
      Provider<DefaultExceptionHandler> exceptionHandlerProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<FeatureManager> featureManagerProvider,
      Provider<BenefitsRepository> benefitsRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.ejAnalyticsManagerProvider = ejAnalyticsManagerProvider;
    this.localAnalyticSessionProvider = localAnalyticSessionProvider;
    this.userServiceProvider = userServiceProvider;
    this.bookingModelProvider = bookingModelProvider;
    this.changeBookingRepositoryProvider = changeBookingRepositoryProvider;
    this.apisRepositoryProvider = apisRepositoryProvider;
    this.identityAuthClientProvider = identityAuthClientProvider;
    this.userCacheProvider = userCacheProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.benefitsRepositoryProvider = benefitsRepositoryProvider;
  }

  /**
   * Returns the same object as the constructor, typed as the interface. Each parameter has a
   * different Provider type argument, and Java generics are invariant. So passing two of them in
   * swapped order is a compile error rather than a silent mix-up of fields.
   */
  public static MembersInjector<PassengerListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EjAnalyticsManager> ejAnalyticsManagerProvider,
      Provider<LocalAnalyticSession> localAnalyticSessionProvider,
      Provider<EJUserService> userServiceProvider, Provider<BookingModel> bookingModelProvider,
      Provider<ChangeBookingRepository> changeBookingRepositoryProvider,
      Provider<ApisRepository> apisRepositoryProvider,
      Provider<IdentityAuthClient> identityAuthClientProvider,
      Provider<UserCache> userCacheProvider,
      Provider<DefaultExceptionHandler> exceptionHandlerProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<FeatureManager> featureManagerProvider,
      Provider<BenefitsRepository> benefitsRepositoryProvider) {
    return new PassengerListFragment_MembersInjector(androidInjectorProvider, ejAnalyticsManagerProvider, localAnalyticSessionProvider, userServiceProvider, bookingModelProvider, changeBookingRepositoryProvider, apisRepositoryProvider, identityAuthClientProvider, userCacheProvider, exceptionHandlerProvider, errorHandlerProvider, featureManagerProvider, benefitsRepositoryProvider);
  }

  /**
   * Calls get() in declaration order, so a provider that builds a new object per call builds it
   * here, once per fragment. A get() that throws stops the sequence, and only the members before
   * it have been written.
   */
  @Override
  public void injectMembers(PassengerListFragment instance) {
    // The androidInjector value is passed to DaggerFragment_MembersInjector.injectAndroidInjector
    // before any field declared on this fragment is set. Keep it first when adding members.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // These two values go through BaseFragment_MembersInjector's static setters, so this class
    // never names those fields itself.
    BaseFragment_MembersInjector.injectEjAnalyticsManager(instance, ejAnalyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLocalAnalyticSession(instance, localAnalyticSessionProvider.get());
    // From here on, each value goes to a setter below that assigns the fragment field directly. A
    // null returned by get() is stored as is, with no check.
    injectUserService(instance, userServiceProvider.get());
    injectBookingModel(instance, bookingModelProvider.get());
    injectChangeBookingRepository(instance, changeBookingRepositoryProvider.get());
    injectApisRepository(instance, apisRepositoryProvider.get());
    injectIdentityAuthClient(instance, identityAuthClientProvider.get());
    injectUserCache(instance, userCacheProvider.get());
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectFeatureManager(instance, featureManagerProvider.get());
    injectBenefitsRepository(instance, benefitsRepositoryProvider.get());
  }

  /**
   * Static, so it can set this one field without an injector instance being built. The direct
   * assignment compiles only while PassengerListFragment.userService is not private, because it is
   * written from another class in the same package.
   */
  public static void injectUserService(PassengerListFragment instance, EJUserService userService) {
    instance.userService = userService;
  }

  public static void injectBookingModel(PassengerListFragment instance,
      BookingModel bookingModel) {
    instance.bookingModel = bookingModel;
  }

  public static void injectChangeBookingRepository(PassengerListFragment instance,
      ChangeBookingRepository changeBookingRepository) {
    instance.changeBookingRepository = changeBookingRepository;
  }

  public static void injectApisRepository(PassengerListFragment instance,
      ApisRepository apisRepository) {
    instance.apisRepository = apisRepository;
  }

  public static void injectIdentityAuthClient(PassengerListFragment instance,
      IdentityAuthClient identityAuthClient) {
    instance.identityAuthClient = identityAuthClient;
  }

  public static void injectUserCache(PassengerListFragment instance, UserCache userCache) {
    instance.userCache = userCache;
  }

  public static void injectExceptionHandler(PassengerListFragment instance,
      DefaultExceptionHandler exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }

  /**
   * ErrorHandler is a separate type and field from the DefaultExceptionHandler set by
   * injectExceptionHandler, so the fragment receives both values.
   */
  public static void injectErrorHandler(PassengerListFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectFeatureManager(PassengerListFragment instance,
      FeatureManager featureManager) {
    instance.featureManager = featureManager;
  }

  public static void injectBenefitsRepository(PassengerListFragment instance,
      BenefitsRepository benefitsRepository) {
    instance.benefitsRepository = benefitsRepository;
  }
}
