/*
 * Fills the injected fields of DepartureAvailabilityActivity from Dagger providers, walking its
 * class chain from the top down. It sets the Android injector first, then the base activity's user
 * service, then the booking activity's model and user service, and last the availability
 * activity's two repositories. Each injectMembers call asks every provider for a value once, and
 * each value is written through the static setter of the injector that owns that field's level.
 */
package com.ixrerex.droid.easyjet.ui.booking.availability;

import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository;
import com.ixrerex.droid.easyjet.ui.base.EasyjetBaseActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.BookingActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import fd.MembersInjection;

import javax.inject.Provider;

public final class DepartureAvailabilityActivity_MembersInjector implements MembersInjection<DepartureAvailabilityActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EJUserService> userServiceProvider;

  private final Provider<BookingModel> bookingModelProvider;

  /**
   * A second EJUserService provider, which feeds the user service field at the booking activity
   * level, separate from the one at the base activity level.
   */
  private final Provider<EJUserService> userServiceProvider2;

  private final Provider<BookingRepository> bookingRepositoryProvider;

  private final Provider<ChangeBookingRepository> changeBookingRepositoryProvider;

  public DepartureAvailabilityActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider, Provider<BookingModel> bookingModelProvider,
      Provider<EJUserService> userServiceProvider2,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<ChangeBookingRepository> changeBookingRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userServiceProvider = userServiceProvider;
    this.bookingModelProvider = bookingModelProvider;
    this.userServiceProvider2 = userServiceProvider2;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.changeBookingRepositoryProvider = changeBookingRepositoryProvider;
  }

  /**
   * A static factory that only forwards to the constructor. The argument order must match it
   * exactly, because the two EJUserService parameters share a type and a swap would still
   * type-check.
   */
  public static MembersInjection<DepartureAvailabilityActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider, Provider<BookingModel> bookingModelProvider,
      Provider<EJUserService> userServiceProvider2,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<ChangeBookingRepository> changeBookingRepositoryProvider) {
    return new DepartureAvailabilityActivity_MembersInjector(androidInjectorProvider, userServiceProvider, bookingModelProvider, userServiceProvider2, bookingRepositoryProvider, changeBookingRepositoryProvider);
  }

  @Override
  public void injectMembers(DepartureAvailabilityActivity instance) {
    // The Android injector field is set first, before the other fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The two user service fields sit at different levels of the class chain, and each gets its
    // own provider.
    EasyjetBaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BookingActivity_MembersInjector.injectBookingModel(instance, bookingModelProvider.get());
    BookingActivity_MembersInjector.injectUserService(instance, userServiceProvider2.get());
    // The repositories are set last, after the booking model and user services of the parent
    // levels.
    AbstractAvailabilityActivity_MembersInjector.injectBookingRepository(instance, bookingRepositoryProvider.get());
    AbstractAvailabilityActivity_MembersInjector.injectChangeBookingRepository(instance, changeBookingRepositoryProvider.get());
  }
}
