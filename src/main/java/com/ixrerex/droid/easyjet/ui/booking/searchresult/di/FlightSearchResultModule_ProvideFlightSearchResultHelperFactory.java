package com.ixrerex.droid.easyjet.ui.booking.searchresult.di;

import com.ixrerex.droid.easyjet.ui.booking.searchresult.FlightSearchResultHelper;

import fe.d_2;
import fe.h_2;

/**
 * Holds the module, not a helper, and calls the module's provides method on every get(), so no
 * helper is cached here.
 */
public final class FlightSearchResultModule_ProvideFlightSearchResultHelperFactory implements d_2<FlightSearchResultHelper> {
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
    // The message marks a null helper as breaking the non-@Nullable provides contract.
    return h_2.a(instance.provideFlightSearchResultHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
