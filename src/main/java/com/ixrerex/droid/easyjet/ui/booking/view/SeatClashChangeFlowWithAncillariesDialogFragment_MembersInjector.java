/*
 * Dagger members injector for SeatClashChangeFlowWithAncillariesDialogFragment, built from three
 * providers. injectMembers first sets the Android injector through the DaggerDialogFragment
 * injector. It then sets the booking model and the booking repository through this class's static
 * methods, calling get() on each provider once per injection.
 */
package com.ixrerex.droid.easyjet.ui.booking.view;

import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeatClashChangeFlowWithAncillariesDialogFragment_MembersInjector
    implements MembersInjector<SeatClashChangeFlowWithAncillariesDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BookingModel> bookingModelProvider;

  private final Provider<BookingRepository> bookingRepositoryProvider;

  public SeatClashChangeFlowWithAncillariesDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<BookingRepository> bookingRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bookingModelProvider = bookingModelProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<SeatClashChangeFlowWithAncillariesDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<BookingRepository> bookingRepositoryProvider) {
    return new SeatClashChangeFlowWithAncillariesDialogFragment_MembersInjector(androidInjectorProvider, bookingModelProvider, bookingRepositoryProvider);
  }

  @Override
  public void injectMembers(SeatClashChangeFlowWithAncillariesDialogFragment instance) {
    dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectBookingModel(instance, bookingModelProvider.get());
    injectBookingRepository(instance, bookingRepositoryProvider.get());
  }

  public static void injectBookingModel(
      SeatClashChangeFlowWithAncillariesDialogFragment instance, BookingModel bookingModel) {
    instance.bookingModel = bookingModel;
  }

  public static void injectBookingRepository(
      SeatClashChangeFlowWithAncillariesDialogFragment instance,
      BookingRepository bookingRepository) {
    instance.bookingRepository = bookingRepository;
  }
}
