/*
 * Fills FlightTrackerResultActivity's injected fields from providers. The stored providers are
 * read on each injectMembers call, so every injection asks the graph for a value again rather than
 * reusing one. The android injector goes in first through the shared
 * DaggerAppCompatActivity_MembersInjector helper, and then the repository through this class's own
 * static method. create and the constructor take the same three providers in the same order.
 */
package com.ixrerex.droid.easyjet.ui.flight.tracker;

import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.domain.repository.FlightTrackerRepository;
import com.ixrerex.droid.easyjet.ui.base.EasyjetBaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightTrackerResultActivity_MembersInjector implements MembersInjector<FlightTrackerResultActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EJUserService> userServiceProvider;

  /**
   * Supplies the repository that injectFlightTrackerRepository writes into the activity.
   */
  private final Provider<FlightTrackerRepository> flightTrackerRepositoryProvider;

  public FlightTrackerResultActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<FlightTrackerRepository> flightTrackerRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userServiceProvider = userServiceProvider;
    this.flightTrackerRepositoryProvider = flightTrackerRepositoryProvider;
  }

  /**
   * Factory equal to the constructor; the providers must be given in this order.
   */
  public static MembersInjector<FlightTrackerResultActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<EJUserService> userServiceProvider,
      Provider<FlightTrackerRepository> flightTrackerRepositoryProvider) {
    return new FlightTrackerResultActivity_MembersInjector(androidInjectorProvider, userServiceProvider, flightTrackerRepositoryProvider);
  }

  @Override
  public void injectMembers(FlightTrackerResultActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFlightTrackerRepository(instance, flightTrackerRepositoryProvider.get());
  }

  /**
   * Also usable alone to set the repository on an instance, for example in a test.
   */
  public static void injectFlightTrackerRepository(FlightTrackerResultActivity instance,
      FlightTrackerRepository flightTrackerRepository) {
    // The assignment needs the activity's flightTrackerRepository field to be visible from this
    // package, so it cannot be private.
    instance.flightTrackerRepository = flightTrackerRepository;
  }
}
