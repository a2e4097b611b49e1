package com.ixrerex.droid.easyjet.ui.flight.tracker;

import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.domain.repository.FlightTrackerRepository;
import com.ixrerex.droid.easyjet.ui.base.EasyjetBaseActivity_MembersInjector;

import dagger.android.d_2;
import dagger.android.support.b_2;

import fd.a_2;

import javax.inject.Provider;

/**
 * Injects FlightTrackerResultActivity. The base-activity members go first, then its own repository
 * field.
 */
public final class FlightTrackerResultActivity_MembersInjector implements a_2<FlightTrackerResultActivity> {
  private final Provider<d_2<Object>> androidInjectorProvider;

  private final Provider<EJUserService> userServiceProvider;

  private final Provider<FlightTrackerRepository> flightTrackerRepositoryProvider;

  public FlightTrackerResultActivity_MembersInjector(Provider<d_2<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<FlightTrackerRepository> flightTrackerRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userServiceProvider = userServiceProvider;
    this.flightTrackerRepositoryProvider = flightTrackerRepositoryProvider;
  }

  public static a_2<FlightTrackerResultActivity> create(
      Provider<d_2<Object>> androidInjectorProvider, Provider<EJUserService> userServiceProvider,
      Provider<FlightTrackerRepository> flightTrackerRepositoryProvider) {
    return new FlightTrackerResultActivity_MembersInjector(androidInjectorProvider, userServiceProvider, flightTrackerRepositoryProvider);
  }

  @Override
  public void injectMembers(FlightTrackerResultActivity instance) {
    // Each get() asks the provider again, so an unscoped binding yields a new instance per
    // injection.
    b_2.a(instance, androidInjectorProvider.get());
    EasyjetBaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    // Runs last, so the repository is set after the inherited members.
    injectFlightTrackerRepository(instance, flightTrackerRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay visible to this package.
   */
  public static void injectFlightTrackerRepository(FlightTrackerResultActivity instance,
      FlightTrackerRepository flightTrackerRepository) {
    instance.flightTrackerRepository = flightTrackerRepository;
  }
}
