/*
 * Turns a domain-layer FlightTrackerRepository into the FlightsTrackerRepository type from the
 * tracker details package, using MainActivityModule. get() fetches the domain repository and
 * passes it to the static provide method. That method calls the module and throws a
 * NullPointerException with the stated message if the module returns null.
 */
package com.ixrerex.droid.easyjet.ui.home.di;

import com.ixrerex.droid.easyjet.domain.repository.FlightTrackerRepository;
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.repository.FlightsTrackerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideFightsTrackerRepositoryFactory implements Factory<FlightsTrackerRepository> {
  private final MainActivityModule module;

  private final Provider<FlightTrackerRepository> repoProvider;

  /**
   * No MainActivity provider is taken; the module method receives only the repository.
   */
  public MainActivityModule_ProvideFightsTrackerRepositoryFactory(MainActivityModule module,
      Provider<FlightTrackerRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public FlightsTrackerRepository get() {
    return provideFightsTrackerRepository(module, repoProvider.get());
  }

  public static MainActivityModule_ProvideFightsTrackerRepositoryFactory create(MainActivityModule module,
      Provider<FlightTrackerRepository> repoProvider) {
    return new MainActivityModule_ProvideFightsTrackerRepositoryFactory(module, repoProvider);
  }

  public static FlightsTrackerRepository provideFightsTrackerRepository(MainActivityModule module,
      FlightTrackerRepository repository) {
    return Preconditions.checkNotNull(
        module.provideFightsTrackerRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
