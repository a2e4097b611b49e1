/*
 * Fills the dependency fields of an AbstractAvailabilityActivity from six providers handed in at
 * construction. create and the constructor only store the providers, and nothing is fetched until
 * injectMembers runs. injectMembers then calls get once on every provider and passes each value to
 * a static setter. Setters for fields declared higher up the class hierarchy belong to the
 * DaggerAppCompatActivity, EasyjetBaseActivity and BookingActivity injectors, while this class's
 * own static setters write the two repository fields. The two EJUserService providers share a
 * type, so swapping them in a call to create or the constructor would still compile.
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

import fd.MembersInjector;

import javax.inject.Provider;

public final class AbstractAvailabilityActivity_MembersInjector implements MembersInjector<AbstractAvailabilityActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies the user service that is passed to the EasyjetBaseActivity setter.
   */
  private final Provider<EJUserService> userServiceProvider;

  private final Provider<BookingModel> bookingModelProvider;

  /**
   * A second EJUserService provider, kept apart from userServiceProvider because it feeds the
   * BookingActivity setter; nothing here requires the two to return the same instance.
   */
  private final Provider<EJUserService> userServiceProvider2;

  private final Provider<BookingRepository> bookingRepositoryProvider;

  private final Provider<ChangeBookingRepository> changeBookingRepositoryProvider;

  public AbstractAvailabilityActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<BookingModel> bookingModelProvider,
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
   * Only wraps the providers, so calling it has no cost until injectMembers runs.
   */
  public static MembersInjector<AbstractAvailabilityActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<EJUserService> userServiceProvider2,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<ChangeBookingRepository> changeBookingRepositoryProvider) {
    return new AbstractAvailabilityActivity_MembersInjector(androidInjectorProvider, userServiceProvider, bookingModelProvider, userServiceProvider2, bookingRepositoryProvider, changeBookingRepositoryProvider);
  }

  @Override
  public void injectMembers(AbstractAvailabilityActivity instance) {
    // The Android injector field is set first. Field setters then go from the base class down to
    // this class, following the class hierarchy.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    EasyjetBaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BookingActivity_MembersInjector.injectBookingModel(instance, bookingModelProvider.get());
    BookingActivity_MembersInjector.injectUserService(instance, userServiceProvider2.get());
    injectBookingRepository(instance, bookingRepositoryProvider.get());
    injectChangeBookingRepository(instance, changeBookingRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible to this package; a null argument is
   * stored as it is.
   */
  public static void injectBookingRepository(AbstractAvailabilityActivity instance,
      BookingRepository bookingRepository) {
    instance.bookingRepository = bookingRepository;
  }

  public static void injectChangeBookingRepository(AbstractAvailabilityActivity instance,
      ChangeBookingRepository changeBookingRepository) {
    instance.changeBookingRepository = changeBookingRepository;
  }
}
