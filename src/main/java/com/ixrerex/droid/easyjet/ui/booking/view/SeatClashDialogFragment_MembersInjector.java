/*
 * Dagger members injector for SeatClashDialogFragment. injectMembers sets the Android injector,
 * then the booking model, then the booking repository. Its static injectBookingModel and
 * injectBookingRepository also serve the injector for
 * SeatClashChangeFlowNoAncillariesDialogFragment, which uses them to fill the inherited fields.
 */
package com.ixrerex.droid.easyjet.ui.booking.view;

import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeatClashDialogFragment_MembersInjector
    implements MembersInjector<SeatClashDialogFragment> {
  /**
   * Supplies the DispatchingAndroidInjector that is set on the DaggerDialogFragment base.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BookingModel> bookingModelProvider;

  private final Provider<BookingRepository> bookingRepositoryProvider;

  public SeatClashDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<BookingRepository> bookingRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bookingModelProvider = bookingModelProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
  }

  public static MembersInjector<SeatClashDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<BookingRepository> bookingRepositoryProvider) {
    return new SeatClashDialogFragment_MembersInjector(androidInjectorProvider, bookingModelProvider, bookingRepositoryProvider);
  }

  @Override
  public void injectMembers(SeatClashDialogFragment instance) {
    dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectBookingModel(instance, bookingModelProvider.get());
    injectBookingRepository(instance, bookingRepositoryProvider.get());
  }

  /**
   * Writes the package-visible field, so calls must come from this package. The subclass injector
   * uses it to fill the inherited field.
   */
  public static void injectBookingModel(SeatClashDialogFragment instance,
      BookingModel bookingModel) {
    instance.bookingModel = bookingModel;
  }

  public static void injectBookingRepository(SeatClashDialogFragment instance,
      BookingRepository bookingRepository) {
    instance.bookingRepository = bookingRepository;
  }
}
