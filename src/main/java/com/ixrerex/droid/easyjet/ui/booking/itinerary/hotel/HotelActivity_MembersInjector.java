/*
 * Holds two providers and, when injectMembers runs, gives a HotelActivity first the Android
 * injector that DaggerAppCompatActivity declares and then a booking model. Each call asks both
 * providers again, so injecting twice may assign different objects if the bindings are not shared.
 */
package com.ixrerex.droid.easyjet.ui.booking.itinerary.hotel;

import com.ixrerex.droid.easyjet.ui.booking.BookingModel;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets bookingModel on a HotelActivity, in the form of its neighbours' injectors.
 */
public final class HotelActivity_MembersInjector implements MembersInjector<HotelActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BookingModel> bookingModelProvider;

  public HotelActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookingModel> bookingModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bookingModelProvider = bookingModelProvider;
  }

  /**
   * Same as the constructor; no provider is queried until injectMembers runs.
   */
  public static MembersInjector<HotelActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookingModel> bookingModelProvider) {
    return new HotelActivity_MembersInjector(androidInjectorProvider, bookingModelProvider);
  }

  @Override
  public void injectMembers(HotelActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectBookingModel(instance, bookingModelProvider.get());
  }

  /**
   * Writes the field directly, so bookingModel must stay visible to this package; it can be called
   * alone with a model the caller already holds.
   */
  public static void injectBookingModel(HotelActivity instance, BookingModel bookingModel) {
    instance.bookingModel = bookingModel;
  }
}
