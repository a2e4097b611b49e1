/*
 * Dagger members injector for SeatClashChangeFlowNoAncillariesDialogFragment. injectMembers fills
 * fields in superclass order: first the Android injector from DaggerDialogFragment, then the
 * booking model and repository declared in SeatClashDialogFragment through that class's static
 * injectors, and last this class's own repository field. The two BookingRepository providers feed
 * those two separate fields.
 */
package com.ixrerex.droid.easyjet.ui.booking.view;

import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeatClashChangeFlowNoAncillariesDialogFragment_MembersInjector
    implements MembersInjector<SeatClashChangeFlowNoAncillariesDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BookingModel> bookingModelProvider;

  private final Provider<BookingRepository> bookingRepositoryProvider;

  /**
   * Feeds the subclass's own bookingRepository, which is distinct from the inherited field fed by
   * bookingRepositoryProvider.
   */
  private final Provider<BookingRepository> bookingRepositoryProvider2;

  public SeatClashChangeFlowNoAncillariesDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<BookingRepository> bookingRepositoryProvider2) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bookingModelProvider = bookingModelProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.bookingRepositoryProvider2 = bookingRepositoryProvider2;
  }

  /**
   * Static factory taking the same four providers in the constructor's order.
   */
  public static MembersInjector<SeatClashChangeFlowNoAncillariesDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<BookingRepository> bookingRepositoryProvider2) {
    return new SeatClashChangeFlowNoAncillariesDialogFragment_MembersInjector(androidInjectorProvider, bookingModelProvider, bookingRepositoryProvider, bookingRepositoryProvider2);
  }

  @Override
  public void injectMembers(SeatClashChangeFlowNoAncillariesDialogFragment instance) {
    dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    SeatClashDialogFragment_MembersInjector.injectBookingModel(instance, bookingModelProvider.get());
    SeatClashDialogFragment_MembersInjector.injectBookingRepository(instance, bookingRepositoryProvider.get());
    // Sets the subclass field after the inherited ones.
    injectBookingRepository(instance, bookingRepositoryProvider2.get());
  }

  /**
   * Assigns the package-visible field directly, so this injector must stay in the fragment's
   * package.
   */
  public static void injectBookingRepository(SeatClashChangeFlowNoAncillariesDialogFragment instance,
      BookingRepository bookingRepository) {
    instance.bookingRepository = bookingRepository;
  }
}
