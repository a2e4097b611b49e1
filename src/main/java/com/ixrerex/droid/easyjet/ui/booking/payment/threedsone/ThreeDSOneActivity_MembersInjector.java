/*
 * Fills a ThreeDSOneActivity with its dependencies when injectMembers runs. The activity's
 * DispatchingAndroidInjector goes in through the DaggerAppCompatActivity helper. After that, the
 * BookingModel and BookingRepository are assigned straight to the activity's fields. create and
 * the constructor only store the three providers, and nothing is fetched until injection.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.threedsone;

import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThreeDSOneActivity_MembersInjector implements MembersInjector<ThreeDSOneActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BookingModel> bookingModelProvider;

  private final Provider<BookingRepository> bookingRepositoryProvider;

  public ThreeDSOneActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<BookingRepository> bookingRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bookingModelProvider = bookingModelProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
  }

  public static MembersInjector<ThreeDSOneActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<BookingRepository> bookingRepositoryProvider) {
    return new ThreeDSOneActivity_MembersInjector(androidInjectorProvider, bookingModelProvider, bookingRepositoryProvider);
  }

  @Override
  public void injectMembers(ThreeDSOneActivity instance) {
    // The framework injector is set before the activity's own fields. Every provider is read on
    // each call, and none of the fetched values is checked for null.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectBookingModel(instance, bookingModelProvider.get());
    injectBookingRepository(instance, bookingRepositoryProvider.get());
  }

  public static void injectBookingModel(ThreeDSOneActivity instance,
      BookingModel bookingModel) {
    instance.bookingModel = bookingModel;
  }

  public static void injectBookingRepository(ThreeDSOneActivity instance,
      BookingRepository bookingRepository) {
    // This is a plain field write, so the activity's bookingRepository field must be visible
    // within this package, and a later call simply overwrites an earlier value.
    instance.bookingRepository = bookingRepository;
  }
}
