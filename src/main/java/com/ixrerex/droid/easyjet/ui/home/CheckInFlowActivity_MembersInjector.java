/*
 * Injects a CheckInFlowActivity with its AndroidInjector, a user service, and the booking and
 * change-booking repositories. injectMembers runs in a fixed order: the support activity step,
 * then the base activity's user service, then a second user service value, then the two repository
 * fields. The second user service goes through this class's own static helper, which forwards to
 * the base activity's injector instead of writing a field of its own.
 */
package com.ixrerex.droid.easyjet.ui.home;

import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository;
import com.ixrerex.droid.easyjet.ui.base.EasyjetBaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInFlowActivity_MembersInjector implements MembersInjector<CheckInFlowActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EJUserService> userServiceProvider;

  /**
   * Both user service providers have the same type, so only their position among the constructor
   * and create() arguments tells them apart.
   */
  private final Provider<EJUserService> secondUserServiceProvider;

  private final Provider<BookingRepository> bookingRepositoryProvider;

  private final Provider<ChangeBookingRepository> changeBookingRepositoryProvider;

  public CheckInFlowActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<EJUserService> secondUserServiceProvider,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<ChangeBookingRepository> changeBookingRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userServiceProvider = userServiceProvider;
    this.secondUserServiceProvider = secondUserServiceProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.changeBookingRepositoryProvider = changeBookingRepositoryProvider;
  }

  public static MembersInjector<CheckInFlowActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<EJUserService> secondUserServiceProvider,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<ChangeBookingRepository> changeBookingRepositoryProvider) {
    return new CheckInFlowActivity_MembersInjector(
        androidInjectorProvider,
        userServiceProvider,
        secondUserServiceProvider,
        bookingRepositoryProvider,
        changeBookingRepositoryProvider);
  }

  @Override
  public void injectMembers(CheckInFlowActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The base activity keeps its own user service field.
    EasyjetBaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    // Goes through injectUserService below, which forwards to the base activity's injector, and
    // runs after the base step on the line above.
    injectUserService(instance, secondUserServiceProvider.get());
    instance.bookingRepository = bookingRepositoryProvider.get();
    instance.changeBookingRepository = changeBookingRepositoryProvider.get();
  }

  /**
   * Public so a caller that already holds a user service can set it without a provider; it writes
   * nothing on CheckInFlowActivity itself and depends on the base activity's injector.
   */
  public static void injectUserService(CheckInFlowActivity instance, EJUserService userService) {
    EasyjetBaseActivity_MembersInjector.injectUserService(instance, userService);
  }

  public static void injectBookingRepository(
      CheckInFlowActivity instance, BookingRepository bookingRepository) {
    instance.bookingRepository = bookingRepository;
  }

  public static void injectChangeBookingRepository(
      CheckInFlowActivity instance, ChangeBookingRepository changeBookingRepository) {
    instance.changeBookingRepository = changeBookingRepository;
  }
}
