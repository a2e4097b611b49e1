/*
 * Keeps six providers from construction and, on injectMembers, sets up a BookingSummaryActivity in
 * a fixed order: first the Android injector inherited from DaggerAppCompatActivity, then the
 * activity's own user service, Rx schedulers, booking model, booking repository and local
 * analytics session. Unlike in the booking activity's injector, the user service here goes to a
 * field of this activity through its own static setter, not through a base class injector. Each of
 * the five static setters writes one field and can be used on its own.
 */
package com.ixrerex.droid.easyjet.ui.booking.options.summary;

import analytics.LocalAnalyticSession;
import com.ixrerex.droid.easyjet.app.Rx2Schedulers;
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Sets the user service, schedulers, booking model, booking repository and analytics session of a
 * BookingSummaryActivity. Each
 * injection takes a fresh value from its provider.
 */
public final class BookingSummaryActivity_MembersInjector implements MembersInjector<BookingSummaryActivity> {
  /**
   * Goes to the base activity through DaggerAppCompatActivity_MembersInjector, so it is set before
   * any field of this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EJUserService> userServiceProvider;

  /**
   * Gives the Rx2Schedulers that the activity keeps in rxSchedulers; the injector only passes it
   * along and does not look at which schedulers it holds.
   */
  private final Provider<Rx2Schedulers> rxSchedulersProvider;

  private final Provider<BookingModel> bookingModelProvider;

  private final Provider<BookingRepository> bookingRepositoryProvider;

  private final Provider<LocalAnalyticSession> localAnalyticSessionProvider;

  public BookingSummaryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<Rx2Schedulers> rxSchedulersProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<LocalAnalyticSession> localAnalyticSessionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userServiceProvider = userServiceProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.bookingModelProvider = bookingModelProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.localAnalyticSessionProvider = localAnalyticSessionProvider;
  }

  /**
   * Arguments in the constructor's order; only their types tell the six providers apart, and since
   * all six types differ, a swap would not compile.
   */
  public static MembersInjector<BookingSummaryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<Rx2Schedulers> rxSchedulersProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<LocalAnalyticSession> localAnalyticSessionProvider) {
    return new BookingSummaryActivity_MembersInjector(androidInjectorProvider, userServiceProvider,
        rxSchedulersProvider, bookingModelProvider, bookingRepositoryProvider, localAnalyticSessionProvider);
  }

  @Override
  public void injectMembers(BookingSummaryActivity instance) {
    // One get() per provider per call, in field order; a provider bound to a single shared object
    // hands that same object to every activity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectRxSchedulers(instance, rxSchedulersProvider.get());
    injectBookingModel(instance, bookingModelProvider.get());
    injectBookingRepository(instance, bookingRepositoryProvider.get());
    injectLocalAnalyticSession(instance, localAnalyticSessionProvider.get());
  }

  /**
   * These assign the activity's fields directly, so the fields must stay public.
   */
  public static void injectUserService(BookingSummaryActivity instance, EJUserService userService) {
    instance.userService = userService;
  }

  public static void injectRxSchedulers(BookingSummaryActivity instance, Rx2Schedulers rxSchedulers) {
    instance.rxSchedulers = rxSchedulers;
  }

  public static void injectBookingModel(BookingSummaryActivity instance, BookingModel bookingModel) {
    instance.bookingModel = bookingModel;
  }

  public static void injectBookingRepository(BookingSummaryActivity instance,
      BookingRepository bookingRepository) {
    // Stores the repository as given, null included; nothing here checks it.
    instance.bookingRepository = bookingRepository;
  }

  public static void injectLocalAnalyticSession(BookingSummaryActivity instance,
      LocalAnalyticSession localAnalyticSession) {
    instance.localAnalyticSession = localAnalyticSession;
  }
}
