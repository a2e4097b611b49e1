package com.ixrerex.droid.easyjet.ui.flight.tracker;

import dagger.android.d_2;
import dagger.android.support.g_2;

import fd.a_2;

import javax.inject.Provider;

/**
 * Injects FlightTrackerSearchFragment. It needs only the android injector, so no other fields are
 * set.
 */
public final class FlightTrackerSearchFragment_MembersInjector implements a_2<FlightTrackerSearchFragment> {
  private final Provider<d_2<Object>> androidInjectorProvider;

  public FlightTrackerSearchFragment_MembersInjector(
      Provider<d_2<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static a_2<FlightTrackerSearchFragment> create(
      Provider<d_2<Object>> androidInjectorProvider) {
    return new FlightTrackerSearchFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(FlightTrackerSearchFragment instance) {
    // Runs the g_2.a step with a fresh value from the provider.
    g_2.a(instance, androidInjectorProvider.get());
  }
}
