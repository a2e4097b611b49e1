/*
 * Fills the injectable fields of a FlightTrackerDetailsActivity from three providers stored when
 * the injector is constructed. injectMembers first gives the activity its
 * DispatchingAndroidInjector through the support activity's injector. It then assigns the flight
 * tracker repository and the accessibility helper directly to the activity's fields. The static
 * inject methods each set one field from a value the caller already holds, without using a
 * provider.
 */
package com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details;

import com.ixrerex.droid.easyjet.domain.repository.FlightTrackerRepository;
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightTrackerDetailsActivity_MembersInjector implements MembersInjector<FlightTrackerDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FlightTrackerRepository> flightTrackerRepositoryProvider;

  private final Provider<EJAccessibilityUtils> accessibilityUtilsProvider;

  public FlightTrackerDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FlightTrackerRepository> flightTrackerRepositoryProvider,
      Provider<EJAccessibilityUtils> accessibilityUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.flightTrackerRepositoryProvider = flightTrackerRepositoryProvider;
    this.accessibilityUtilsProvider = accessibilityUtilsProvider;
  }

  public static MembersInjector<FlightTrackerDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FlightTrackerRepository> flightTrackerRepositoryProvider,
      Provider<EJAccessibilityUtils> accessibilityUtilsProvider) {
    return new FlightTrackerDetailsActivity_MembersInjector(
        androidInjectorProvider, flightTrackerRepositoryProvider, accessibilityUtilsProvider);
  }

  @Override
  public void injectMembers(FlightTrackerDetailsActivity instance) {
    // Each provider's get() is called once per injection, at the moment its field is set, so
    // values come from the bindings as they stand when the activity is injected.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // These direct writes need both fields to be visible from this package; making either of them
    // private would stop this class from compiling.
    instance.flightTrackerRepository = flightTrackerRepositoryProvider.get();
    instance.accessibilityUtils = accessibilityUtilsProvider.get();
  }

  public static void injectFlightTrackerRepository(
      FlightTrackerDetailsActivity instance, FlightTrackerRepository flightTrackerRepository) {
    instance.flightTrackerRepository = flightTrackerRepository;
  }

  public static void injectAccessibilityUtils(
      FlightTrackerDetailsActivity instance, EJAccessibilityUtils accessibilityUtils) {
    instance.accessibilityUtils = accessibilityUtils;
  }
}
