/*
 * Fills DisruptionInfoActivity's injected members across its class layers. The support activity
 * base gets the dispatching Android injector, the base activity gets a user service, and the
 * booking activity layer gets the booking model and its own user service. The activity itself
 * receives the check-in repository. Each injectMembers call fetches fresh values from all five
 * providers, in that ancestor-first order.
 */
package com.ixrerex.droid.easyjet.ui.booking.view;

import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.domain.repository.CheckInRepository;
import com.ixrerex.droid.easyjet.ui.base.EasyjetBaseActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.BookingActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisruptionInfoActivity_MembersInjector implements MembersInjector<DisruptionInfoActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EJUserService> userServiceProvider;

  private final Provider<BookingModel> bookingModelProvider;

  /**
   * A second EJUserService provider, separate from userServiceProvider, because the booking layer
   * has its own injection point; the two need not give the same object.
   */
  private final Provider<EJUserService> bookingUserServiceProvider;

  private final Provider<CheckInRepository> checkinRepositoryProvider;

  public DisruptionInfoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<EJUserService> bookingUserServiceProvider,
      Provider<CheckInRepository> checkinRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userServiceProvider = userServiceProvider;
    this.bookingModelProvider = bookingModelProvider;
    this.bookingUserServiceProvider = bookingUserServiceProvider;
    this.checkinRepositoryProvider = checkinRepositoryProvider;
  }

  public static MembersInjector<DisruptionInfoActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<EJUserService> bookingUserServiceProvider,
      Provider<CheckInRepository> checkinRepositoryProvider) {
    return new DisruptionInfoActivity_MembersInjector(androidInjectorProvider, userServiceProvider, bookingModelProvider, bookingUserServiceProvider, checkinRepositoryProvider);
  }

  @Override
  public void injectMembers(DisruptionInfoActivity instance) {
    // Injection runs from the outermost superclass down, so inherited fields are set before the
    // activity's own.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    EasyjetBaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BookingActivity_MembersInjector.injectBookingModel(instance, bookingModelProvider.get());
    // Writes the booking layer's user service, which is distinct from the base activity's field
    // set two lines earlier.
    BookingActivity_MembersInjector.injectUserService(instance, bookingUserServiceProvider.get());
    injectCheckinRepository(instance, checkinRepositoryProvider.get());
  }

  /**
   * Static, so the repository can be placed on an activity without building an injector; it
   * assigns the field directly.
   */
  public static void injectCheckinRepository(DisruptionInfoActivity instance,
      CheckInRepository checkinRepository) {
    instance.checkInRepository = checkinRepository;
  }
}
