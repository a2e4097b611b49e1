/*
 * Injects a PriceBreakdownFragment with three dependencies. injectMembers first sets the
 * DispatchingAndroidInjector through the DaggerFragment helper. It then writes the bookingModel
 * and bookingRepository fields directly from their providers. The static inject methods let a
 * caller set one field by hand, with no provider involved.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.pricebreakdown;

import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceBreakdownFragment_MembersInjector implements MembersInjector<PriceBreakdownFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BookingModel> bookingModelProvider;

  private final Provider<BookingRepository> bookingRepositoryProvider;

  public PriceBreakdownFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<BookingRepository> bookingRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bookingModelProvider = bookingModelProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
  }

  public static MembersInjector<PriceBreakdownFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<BookingRepository> bookingRepositoryProvider) {
    return new PriceBreakdownFragment_MembersInjector(androidInjectorProvider, bookingModelProvider, bookingRepositoryProvider);
  }

  @Override
  public void injectMembers(PriceBreakdownFragment instance) {
    // Each of the three providers is called once per injectMembers call, in the order shown. The
    // values pass through unchecked, so a null from a provider lands in the field as null.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectBookingModel(instance, bookingModelProvider.get());
    injectBookingRepository(instance, bookingRepositoryProvider.get());
  }

  public static void injectBookingModel(PriceBreakdownFragment instance,
      BookingModel bookingModel) {
    // Because this is a direct assignment, bookingModel on the fragment cannot be private; making
    // it private would stop this code compiling.
    instance.bookingModel = bookingModel;
  }

  public static void injectBookingRepository(PriceBreakdownFragment instance,
      BookingRepository bookingRepository) {
    instance.bookingRepository = bookingRepository;
  }
}
