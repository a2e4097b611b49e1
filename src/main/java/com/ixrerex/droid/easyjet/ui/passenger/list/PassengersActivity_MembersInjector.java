/*
 * Writes two values into a PassengersActivity on each injectMembers call. It uses the
 * activity-level setter from DaggerAppCompatActivity_MembersInjector rather than the fragment one.
 */
package com.ixrerex.droid.easyjet.ui.passenger.list;

import com.ixrerex.droid.easyjet.ui.booking.BookingModel;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets two members of PassengersActivity in a fixed order: first the androidInjector value through
 * DaggerAppCompatActivity_MembersInjector.injectAndroidInjector, then bookingModel. Each provider's
 * get() runs once per call.
 */
public final class PassengersActivity_MembersInjector implements MembersInjector<PassengersActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BookingModel> bookingModelProvider;

  public PassengersActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookingModel> bookingModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bookingModelProvider = bookingModelProvider;
  }

  /**
   * Same result as the constructor. Nothing is checked here, so a null provider surfaces as a
   * NullPointerException only inside injectMembers.
   */
  public static MembersInjector<PassengersActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookingModel> bookingModelProvider) {
    return new PassengersActivity_MembersInjector(androidInjectorProvider, bookingModelProvider);
  }

  @Override
  public void injectMembers(PassengersActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectBookingModel(instance, bookingModelProvider.get());
  }

  /**
   * Writes bookingModel straight into the activity. This compiles only while that field is not
   * private and is reachable from this package.
   */
  public static void injectBookingModel(PassengersActivity instance, BookingModel bookingModel) {
    instance.bookingModel = bookingModel;
  }
}
