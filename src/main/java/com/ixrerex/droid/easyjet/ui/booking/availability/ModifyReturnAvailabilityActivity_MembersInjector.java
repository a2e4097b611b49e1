/*
 * Injects ModifyReturnAvailabilityActivity level by level. It sets the Android injector, the base
 * and booking user services, the booking model and the two availability repositories through each
 * superclass's injector, then the subclass's own ChangeBookingRepository. Seven providers back
 * seven fields, and the providers of equal type are told apart only by constructor position. Every
 * injectMembers call gets one value from each provider, in that order.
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

public final class ModifyReturnAvailabilityActivity_MembersInjector implements MembersInjection<ModifyReturnAvailabilityActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EJUserService> userServiceProvider;

  private final Provider<BookingModel> bookingModelProvider;

  private final Provider<EJUserService> userServiceProvider2;

  private final Provider<BookingRepository> bookingRepositoryProvider;

  /**
   * Fills the ChangeBookingRepository field set at the AbstractAvailabilityActivity level.
   */
  private final Provider<ChangeBookingRepository> changeBookingRepositoryProvider;

  /**
   * Fills the field declared on ModifyReturnAvailabilityActivity itself, distinct from the one
   * above.
   */
  private final Provider<ChangeBookingRepository> changeBookingRepositoryProvider2;

  public ModifyReturnAvailabilityActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider, Provider<BookingModel> bookingModelProvider,
      Provider<EJUserService> userServiceProvider2,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<ChangeBookingRepository> changeBookingRepositoryProvider,
      Provider<ChangeBookingRepository> changeBookingRepositoryProvider2) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userServiceProvider = userServiceProvider;
    this.bookingModelProvider = bookingModelProvider;
    this.userServiceProvider2 = userServiceProvider2;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.changeBookingRepositoryProvider = changeBookingRepositoryProvider;
    this.changeBookingRepositoryProvider2 = changeBookingRepositoryProvider2;
  }

  /**
   * A static factory that only forwards to the constructor. Swapping either pair of same-typed
   * parameters would still type-check but would route the values into the wrong fields.
   */
  public static MembersInjection<ModifyReturnAvailabilityActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider, Provider<BookingModel> bookingModelProvider,
      Provider<EJUserService> userServiceProvider2,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<ChangeBookingRepository> changeBookingRepositoryProvider,
      Provider<ChangeBookingRepository> changeBookingRepositoryProvider2) {
    return new ModifyReturnAvailabilityActivity_MembersInjector(androidInjectorProvider, userServiceProvider, bookingModelProvider, userServiceProvider2, bookingRepositoryProvider, changeBookingRepositoryProvider, changeBookingRepositoryProvider2);
  }

  @Override
  public void injectMembers(ModifyReturnAvailabilityActivity instance) {
    // The Android injector field is set before the other fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The base and booking levels each get their own user service from separate providers.
    EasyjetBaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BookingActivity_MembersInjector.injectBookingModel(instance, bookingModelProvider.get());
    BookingActivity_MembersInjector.injectUserService(instance, userServiceProvider2.get());
    AbstractAvailabilityActivity_MembersInjector.injectBookingRepository(instance, bookingRepositoryProvider.get());
    AbstractAvailabilityActivity_MembersInjector.injectChangeBookingRepository(instance, changeBookingRepositoryProvider.get());
    // The subclass field is written after all superclass fields.
    injectChangeBookingRepository(instance, changeBookingRepositoryProvider2.get());
  }

  /**
   * Writes the package-private field directly, which relies on this injector sharing the
   * activity's package. It can also be called on its own to set just this field.
   */
  public static void injectChangeBookingRepository(ModifyReturnAvailabilityActivity instance,
      ChangeBookingRepository changeBookingRepository) {
    instance.changeBookingRepository = changeBookingRepository;
  }
}
