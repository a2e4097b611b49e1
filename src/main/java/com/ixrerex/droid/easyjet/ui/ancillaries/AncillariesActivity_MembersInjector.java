/*
 * Fills the dependencies of an AncillariesActivity from three providers. The constructor or create
 * stores the providers. injectMembers then takes one value from each and writes it into the
 * activity: first the Android injector, through the base activity's injector, and then the booking
 * model and change-booking repository, through this class's static setters. Those setters can also
 * be called alone to set a single field.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries;

import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AncillariesActivity_MembersInjector
    implements MembersInjector<AncillariesActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BookingModel> bookingModelProvider;

  private final Provider<ChangeBookingRepository> changeBookingRepositoryProvider;

  public AncillariesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<ChangeBookingRepository> changeBookingRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bookingModelProvider = bookingModelProvider;
    this.changeBookingRepositoryProvider = changeBookingRepositoryProvider;
  }

  public static MembersInjector<AncillariesActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<ChangeBookingRepository> changeBookingRepositoryProvider) {
    return new AncillariesActivity_MembersInjector(
        androidInjectorProvider, bookingModelProvider, changeBookingRepositoryProvider);
  }

  @Override
  public void injectMembers(AncillariesActivity instance) {
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectBookingModel(instance, bookingModelProvider.get());
    injectChangeBookingRepository(instance, changeBookingRepositoryProvider.get());
  }

  public static void injectBookingModel(AncillariesActivity instance, BookingModel bookingModel) {
    // Writes the field directly, so bookingModel cannot be private in AncillariesActivity; the
    // same holds for changeBookingRepository below.
    instance.bookingModel = bookingModel;
  }

  public static void injectChangeBookingRepository(
      AncillariesActivity instance, ChangeBookingRepository changeBookingRepository) {
    instance.changeBookingRepository = changeBookingRepository;
  }
}
