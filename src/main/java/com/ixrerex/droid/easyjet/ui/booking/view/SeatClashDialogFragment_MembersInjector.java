package com.ixrerex.droid.easyjet.ui.booking.view;

import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;

import dagger.android.d_2;

import fd.a_2;

import javax.inject.Provider;

/**
 * Sets bookingModel and bookingRepository on SeatClashDialogFragment.
 */
public final class SeatClashDialogFragment_MembersInjector
    implements a_2<SeatClashDialogFragment> {
  private final Provider<d_2<Object>> androidInjectorProvider;

  private final Provider<BookingModel> bookingModelProvider;

  private final Provider<BookingRepository> bookingRepositoryProvider;

  public SeatClashDialogFragment_MembersInjector(
      Provider<d_2<Object>> androidInjectorProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<BookingRepository> bookingRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bookingModelProvider = bookingModelProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
  }

  public static a_2<SeatClashDialogFragment> create(
      Provider<d_2<Object>> androidInjectorProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<BookingRepository> bookingRepositoryProvider) {
    return new SeatClashDialogFragment_MembersInjector(androidInjectorProvider, bookingModelProvider, bookingRepositoryProvider);
  }

  @Override
  public void injectMembers(SeatClashDialogFragment instance) {
    dagger.android.support.d_2.a(instance, androidInjectorProvider.get());
    injectBookingModel(instance, bookingModelProvider.get());
    injectBookingRepository(instance, bookingRepositoryProvider.get());
  }

  /**
   * These public static setters are also called by
   * SeatClashChangeFlowNoAncillariesDialogFragment_MembersInjector to fill that subclass's
   * inherited fields.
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
