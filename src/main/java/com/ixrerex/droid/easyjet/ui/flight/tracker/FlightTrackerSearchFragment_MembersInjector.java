/*
 * Injects FlightTrackerSearchFragment's single field, its android injector, through the shared
 * DaggerFragment_MembersInjector helper. The provider is kept instead of a value, so each call to
 * injectMembers gets a new value from it.
 */
package com.ixrerex.droid.easyjet.ui.flight.tracker;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightTrackerSearchFragment_MembersInjector implements MembersInjector<FlightTrackerSearchFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public FlightTrackerSearchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<FlightTrackerSearchFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new FlightTrackerSearchFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(FlightTrackerSearchFragment instance) {
    // Runs the DaggerFragment_MembersInjector step with a fresh value from the provider.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
