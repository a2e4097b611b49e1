/*
 * Exposes FlightSearchResultModule's helper method as a provider: get() asks the held module for a
 * FlightSearchResultHelper on each call, and whether that is a new or shared object depends on the
 * module's method.
 */
package com.ixrerex.droid.easyjet.ui.booking.searchresult.di;

import com.ixrerex.droid.easyjet.ui.booking.searchresult.FlightSearchResultHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlightSearchResultModule_ProvideFlightSearchResultHelperFactory implements Factory<FlightSearchResultHelper> {
  private final FlightSearchResultModule module;

  public FlightSearchResultModule_ProvideFlightSearchResultHelperFactory(
      FlightSearchResultModule module) {
    this.module = module;
  }

  @Override
  public FlightSearchResultHelper get() {
    return provideFlightSearchResultHelper(module);
  }

  public static FlightSearchResultModule_ProvideFlightSearchResultHelperFactory create(
      FlightSearchResultModule module) {
    return new FlightSearchResultModule_ProvideFlightSearchResultHelperFactory(module);
  }

  public static FlightSearchResultHelper provideFlightSearchResultHelper(
      FlightSearchResultModule instance) {
    // A null from the module becomes a NullPointerException carrying this message instead of a
    // null being injected.
    return Preconditions.checkNotNull(instance.provideFlightSearchResultHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
