/*
 * Populates the dependency fields of the ancillary payment confirmation activity from five
 * providers. injectMembers reads one value from each provider per call and hands them out in a
 * fixed order: first to b_2.a, then to the base activity injector, then to the booking activity
 * injector, and last to this class's own booking repository field. create and the constructor only
 * store the providers, so nothing is resolved until injectMembers runs.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.confirmation;

import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;
import com.ixrerex.droid.easyjet.ui.base.EasyjetBaseActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.BookingActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;

import dagger.android.d_2;
import dagger.android.support.b_2;

import fd.a_2;

import javax.inject.Provider;

public final class AncillaryPaymentConfirmationActivity_MembersInjector implements a_2<AncillaryPaymentConfirmationActivity> {
  private final Provider<d_2<Object>> androidInjectorProvider;

  private final Provider<EJUserService> userServiceProvider;

  private final Provider<BookingModel> bookingModelProvider;

  /**
   * Kept apart from userServiceProvider because the base activity injector and the booking
   * activity injector each set their own user service field; the two providers may return the same
   * object or different ones.
   */
  private final Provider<EJUserService> userServiceProvider2;

  private final Provider<BookingRepository> bookingRepositoryProvider;

  public AncillaryPaymentConfirmationActivity_MembersInjector(
      Provider<d_2<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<EJUserService> userServiceProvider2,
      Provider<BookingRepository> bookingRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userServiceProvider = userServiceProvider;
    this.bookingModelProvider = bookingModelProvider;
    this.userServiceProvider2 = userServiceProvider2;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
  }

  public static a_2<AncillaryPaymentConfirmationActivity> create(Provider<d_2<Object>> androidInjectorProvider, Provider<EJUserService> userServiceProvider, Provider<BookingModel> bookingModelProvider, Provider<EJUserService> userServiceProvider2, Provider<BookingRepository> bookingRepositoryProvider) {    return new AncillaryPaymentConfirmationActivity_MembersInjector(androidInjectorProvider, userServiceProvider, bookingModelProvider, userServiceProvider2, bookingRepositoryProvider);
  }

  @Override
  public void injectMembers(AncillaryPaymentConfirmationActivity instance) {
    b_2.a(instance, androidInjectorProvider.get());
    EasyjetBaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BookingActivity_MembersInjector.injectBookingModel(instance, bookingModelProvider.get());
    BookingActivity_MembersInjector.injectUserService(instance, userServiceProvider2.get());
    injectBookingRepository(instance, bookingRepositoryProvider.get());
  }

  /**
   * Static so that other injectors can reuse it; it assigns the field directly, so
   * bookingRepository must stay visible within this package.
   */
  public static void injectBookingRepository(AncillaryPaymentConfirmationActivity instance, BookingRepository bookingRepository) {
    instance.bookingRepository = bookingRepository;
  }
}
