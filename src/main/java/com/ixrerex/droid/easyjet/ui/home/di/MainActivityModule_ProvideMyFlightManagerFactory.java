/*
 * Supplies a MyFlightManager that MainActivityModule builds from the activity, a user service, the
 * booking repository and the change-booking repository. get() resolves the four providers in that
 * fixed order and forwards the values, together with the module, to the static provide method.
 * That method calls the module and throws a NullPointerException with the given message when the
 * module returns null, so a caller of get() receives either a manager or an exception.
 */
package com.ixrerex.droid.easyjet.ui.home.di;

import com.ixrerex.droid.easyjet.data.local.manager.MyFlightManager;
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository;
import com.ixrerex.droid.easyjet.ui.home.MainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideMyFlightManagerFactory implements Factory<MyFlightManager> {
  private final MainActivityModule module;

  private final Provider<MainActivity> activityProvider;

  private final Provider<EJUserService> userServiceProvider;

  /**
   * BookingRepository and ChangeBookingRepository are distinct types, so mixing up their providers
   * in create() fails to compile, unlike two providers of the same type.
   */
  private final Provider<BookingRepository> bookingRepositoryProvider;

  private final Provider<ChangeBookingRepository> changeBookingRepositoryProvider;

  public MainActivityModule_ProvideMyFlightManagerFactory(
      MainActivityModule module,
      Provider<MainActivity> activityProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<ChangeBookingRepository> changeBookingRepositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.userServiceProvider = userServiceProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.changeBookingRepositoryProvider = changeBookingRepositoryProvider;
  }

  @Override
  public MyFlightManager get() {
    // A provider that throws stops the call before the module runs, because all four values are
    // fetched as arguments first.
    return provideMyFlightManager(
        module,
        activityProvider.get(),
        userServiceProvider.get(),
        bookingRepositoryProvider.get(),
        changeBookingRepositoryProvider.get());
  }

  public static MainActivityModule_ProvideMyFlightManagerFactory create(
      MainActivityModule module,
      Provider<MainActivity> activityProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<ChangeBookingRepository> changeBookingRepositoryProvider) {
    return new MainActivityModule_ProvideMyFlightManagerFactory(
        module,
        activityProvider,
        userServiceProvider,
        bookingRepositoryProvider,
        changeBookingRepositoryProvider);
  }

  /**
   * Parameter order here follows the module method: activity, user service, booking repository,
   * change-booking repository.
   */
  public static MyFlightManager provideMyFlightManager(
      MainActivityModule module,
      MainActivity activity,
      EJUserService service,
      BookingRepository bookingRepository,
      ChangeBookingRepository changeBookingRepository) {
    return Preconditions.checkNotNull(
        module.provideMyFlightManager(activity, service, bookingRepository, changeBookingRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
