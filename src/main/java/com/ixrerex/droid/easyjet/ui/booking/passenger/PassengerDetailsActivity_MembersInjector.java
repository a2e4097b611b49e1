/*
 * Fills the injectable fields of a PassengerDetailsActivity from eight Dagger providers. The
 * constructor or the static create method only stores the providers. Nothing is resolved until
 * injectMembers runs, which calls get() on each provider once and passes the result to a static
 * inject method that writes one field. The Android injector field belongs to the base activity
 * class, so its own injector sets it first, and the seven fields declared by this activity follow.
 */
package com.ixrerex.droid.easyjet.ui.booking.passenger;

import analytics.LocalAnalyticSession;
import com.ixrerex.droid.easyjet.app.Rx2Schedulers;
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PassengerDetailsActivity_MembersInjector
    implements MembersInjector<PassengerDetailsActivity> {
  /**
   * Feeds the base class's injector field, not a field of PassengerDetailsActivity, so no inject
   * method in this class uses it.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Rx2Schedulers> rxSchedulersProvider;

  private final Provider<BookingModel> bookingModelProvider;

  private final Provider<EJUserService> userServiceProvider;

  private final Provider<BookingRepository> bookingRepositoryProvider;

  private final Provider<PassengerDetailsPresenter> presenterProvider;

  private final Provider<LocalAnalyticSession> localAnalyticSessionProvider;

  private final Provider<EJAccessibilityUtils> accessibilityUtilsProvider;

  /**
   * Only stores the providers and neither calls get() nor checks for null, so a null provider
   * shows up later as a NullPointerException inside injectMembers.
   */
  public PassengerDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Rx2Schedulers> rxSchedulersProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<PassengerDetailsPresenter> presenterProvider,
      Provider<LocalAnalyticSession> localAnalyticSessionProvider,
      Provider<EJAccessibilityUtils> accessibilityUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.bookingModelProvider = bookingModelProvider;
    this.userServiceProvider = userServiceProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.presenterProvider = presenterProvider;
    this.localAnalyticSessionProvider = localAnalyticSessionProvider;
    this.accessibilityUtilsProvider = accessibilityUtilsProvider;
  }

  /**
   * Static entry point with the same arguments as the constructor, returned as the MembersInjector
   * interface so callers do not depend on this class.
   */
  public static MembersInjector<PassengerDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Rx2Schedulers> rxSchedulersProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<PassengerDetailsPresenter> presenterProvider,
      Provider<LocalAnalyticSession> localAnalyticSessionProvider,
      Provider<EJAccessibilityUtils> accessibilityUtilsProvider) {
    return new PassengerDetailsActivity_MembersInjector(androidInjectorProvider, rxSchedulersProvider, bookingModelProvider, userServiceProvider, bookingRepositoryProvider, presenterProvider, localAnalyticSessionProvider, accessibilityUtilsProvider);
  }

  /**
   * Asks every provider again on each call, so whether two activities share an object or get fresh
   * ones depends on how the binding behind each provider is scoped.
   */
  @Override
  public void injectMembers(PassengerDetailsActivity instance) {
    // Sets the inherited field first, matching Dagger's rule that superclass members are injected
    // before subclass members.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Any value the provider returns, null included, is stored without a check.
    injectRxSchedulers(instance, rxSchedulersProvider.get());
    injectBookingModel(instance, bookingModelProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectBookingRepository(instance, bookingRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectLocalAnalyticSession(instance, localAnalyticSessionProvider.get());
    injectAccessibilityUtils(instance, accessibilityUtilsProvider.get());
  }

  /**
   * Writes instance.schedulers, not a field named rxSchedulers, so renaming the activity field
   * means changing this assignment. A direct write from another class only compiles when the field
   * is not private and both classes share this package.
   */
  public static void injectRxSchedulers(PassengerDetailsActivity instance,
      Rx2Schedulers rxSchedulers) {
    instance.schedulers = rxSchedulers;
  }

  public static void injectBookingModel(PassengerDetailsActivity instance,
      BookingModel bookingModel) {
    instance.bookingModel = bookingModel;
  }

  public static void injectUserService(PassengerDetailsActivity instance,
      EJUserService userService) {
    instance.userService = userService;
  }

  public static void injectBookingRepository(PassengerDetailsActivity instance,
      BookingRepository bookingRepository) {
    instance.bookingRepository = bookingRepository;
  }

  /**
   * Like the other static setters, this can be called alone (for example from a test) to place one
   * collaborator without building a whole injector.
   */
  public static void injectPresenter(PassengerDetailsActivity instance,
      PassengerDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLocalAnalyticSession(PassengerDetailsActivity instance,
      LocalAnalyticSession localAnalyticSession) {
    instance.localAnalyticSession = localAnalyticSession;
  }

  public static void injectAccessibilityUtils(PassengerDetailsActivity instance,
      EJAccessibilityUtils accessibilityUtils) {
    instance.accessibilityUtils = accessibilityUtils;
  }
}
