/*
 * Fills the injectable members of a ControlFlowActivity: the dagger-android injector, a user
 * service and three repositories. injectMembers resolves each provider and passes the value either
 * to a superclass injector or to one of the static injectX methods. Those methods assign the
 * activity's fields directly. They are public and can also be called on their own to set a single
 * member.
 */
package com.ixrerex.droid.easyjet.ui;

import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.HolidaysRepository;
import com.ixrerex.droid.easyjet.ui.base.EasyjetBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ControlFlowActivity_MembersInjector implements MembersInjector<ControlFlowActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EJUserService> userServiceProvider;

  /**
   * Second EJUserService source. Its value goes through injectUserService, which also ends in
   * EasyjetBaseActivity_MembersInjector.
   */
  private final Provider<EJUserService> userServiceProvider2;

  private final Provider<BookingRepository> bookingRepositoryProvider;

  private final Provider<ChangeBookingRepository> changeBookingRepositoryProvider;

  private final Provider<HolidaysRepository> holidaysRepositoryProvider;

  public ControlFlowActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider, Provider<EJUserService> userServiceProvider2,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<ChangeBookingRepository> changeBookingRepositoryProvider,
      Provider<HolidaysRepository> holidaysRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userServiceProvider = userServiceProvider;
    this.userServiceProvider2 = userServiceProvider2;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.changeBookingRepositoryProvider = changeBookingRepositoryProvider;
    this.holidaysRepositoryProvider = holidaysRepositoryProvider;
  }

  public static MembersInjector<ControlFlowActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider, Provider<EJUserService> userServiceProvider2,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<ChangeBookingRepository> changeBookingRepositoryProvider,
      Provider<HolidaysRepository> holidaysRepositoryProvider) {
    return new ControlFlowActivity_MembersInjector(androidInjectorProvider, userServiceProvider, userServiceProvider2, bookingRepositoryProvider, changeBookingRepositoryProvider, holidaysRepositoryProvider);
  }

  @Override
  public void injectMembers(ControlFlowActivity instance) {
    // The dagger-android injector is set first, then the user service, then the repositories,
    // following the constructor's provider order.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // userServiceProvider and userServiceProvider2 both feed
    // EasyjetBaseActivity_MembersInjector.injectUserService on the same instance. The call on the
    // next line runs second.
    EasyjetBaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    injectUserService(instance, userServiceProvider2.get());
    // Each repository is taken from its provider at call time, and no value is kept between calls.
    injectBookingRepository(instance, bookingRepositoryProvider.get());
    injectChangeBookingRepository(instance, changeBookingRepositoryProvider.get());
    injectHolidaysRepository(instance, holidaysRepositoryProvider.get());
  }

  /**
   * Routes through the base activity's injector instead of assigning a field of
   * ControlFlowActivity directly.
   */
  public static void injectUserService(ControlFlowActivity instance, EJUserService userService) {
    EasyjetBaseActivity_MembersInjector.injectUserService(instance, userService);
  }

  public static void injectBookingRepository(ControlFlowActivity instance,
      BookingRepository bookingRepository) {
    // These direct assignments need bookingRepository, changeBookingRepository and
    // holidaysRepository to be visible from this package. Making those fields private would break
    // this injector.
    instance.bookingRepository = bookingRepository;
  }

  public static void injectChangeBookingRepository(ControlFlowActivity instance,
      ChangeBookingRepository changeBookingRepository) {
    instance.changeBookingRepository = changeBookingRepository;
  }

  public static void injectHolidaysRepository(ControlFlowActivity instance,
      HolidaysRepository holidaysRepository) {
    instance.holidaysRepository = holidaysRepository;
  }
}
