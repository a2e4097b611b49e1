package com.ixrerex.droid.easyjet.ui.booking.options.summary;

import com.ixrerex.droid.easyjet.app.Rx2Schedulers;
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Sets the schedulers, booking model and booking repository of a BookingSummaryActivity. Each
 * injection takes a fresh value from its provider.
 */
public final class BookingSummaryActivity_MembersInjector implements MembersInjector<BookingSummaryActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Rx2Schedulers> rxSchedulersProvider;

  private final Provider<BookingModel> bookingModelProvider;

  private final Provider<BookingRepository> bookingRepositoryProvider;

  public BookingSummaryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Rx2Schedulers> rxSchedulersProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<BookingRepository> bookingRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.bookingModelProvider = bookingModelProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
  }

  public static MembersInjector<BookingSummaryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Rx2Schedulers> rxSchedulersProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<BookingRepository> bookingRepositoryProvider) {
    return new BookingSummaryActivity_MembersInjector(androidInjectorProvider, rxSchedulersProvider,
        bookingModelProvider, bookingRepositoryProvider);
  }

  @Override
  public void injectMembers(BookingSummaryActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectRxSchedulers(instance, rxSchedulersProvider.get());
    injectBookingModel(instance, bookingModelProvider.get());
    injectBookingRepository(instance, bookingRepositoryProvider.get());
  }

  /**
   * These assign the activity's fields directly, so the fields must stay public.
   */
  public static void injectRxSchedulers(BookingSummaryActivity instance, Rx2Schedulers rxSchedulers) {
    instance.rxSchedulers = rxSchedulers;
  }

  public static void injectBookingModel(BookingSummaryActivity instance, BookingModel bookingModel) {
    instance.bookingModel = bookingModel;
  }

  public static void injectBookingRepository(BookingSummaryActivity instance,
      BookingRepository bookingRepository) {
    instance.bookingRepository = bookingRepository;
  }
}
