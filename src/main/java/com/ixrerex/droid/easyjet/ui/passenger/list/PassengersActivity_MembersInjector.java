package com.ixrerex.droid.easyjet.ui.passenger.list;

import com.ixrerex.droid.easyjet.ui.booking.BookingModel;

import dagger.android.d_2;
import dagger.android.support.b_2;

import fd.a_2;

import javax.inject.Provider;

/**
 * Sets two members of PassengersActivity in a fixed order: first the androidInjector value through
 * b_2.a, then bookingModel. Each provider's get() runs once per call.
 */
public final class PassengersActivity_MembersInjector implements a_2<PassengersActivity> {
  private final Provider<d_2<Object>> androidInjectorProvider;

  private final Provider<BookingModel> bookingModelProvider;

  public PassengersActivity_MembersInjector(
      Provider<d_2<Object>> androidInjectorProvider,
      Provider<BookingModel> bookingModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bookingModelProvider = bookingModelProvider;
  }

  public static a_2<PassengersActivity> create(
      Provider<d_2<Object>> androidInjectorProvider,
      Provider<BookingModel> bookingModelProvider) {
    return new PassengersActivity_MembersInjector(androidInjectorProvider, bookingModelProvider);
  }

  @Override
  public void injectMembers(PassengersActivity instance) {
    b_2.a(instance, androidInjectorProvider.get());
    injectBookingModel(instance, bookingModelProvider.get());
  }

  /**
   * Plain field write with no null check.
   */
  public static void injectBookingModel(PassengersActivity instance, BookingModel bookingModel) {
    instance.bookingModel = bookingModel;
  }
}
