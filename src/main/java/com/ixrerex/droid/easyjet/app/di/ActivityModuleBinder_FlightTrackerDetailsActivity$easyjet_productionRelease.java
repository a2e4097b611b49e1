package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.FlightTrackerDetailsActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_FlightTrackerDetailsActivity$easyjet_productionRelease {
  /**
   * Private constructor: never instantiated, declarations only.
   */
  private ActivityModuleBinder_FlightTrackerDetailsActivity$easyjet_productionRelease() {}

  /**
   * Widens the FlightTrackerDetailsActivity subcomponent factory to the wildcard injector factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FlightTrackerDetailsActivitySubcomponent.Factory builder);

  public interface FlightTrackerDetailsActivitySubcomponent extends AndroidInjector<FlightTrackerDetailsActivity> {
    interface Factory extends AndroidInjector.Factory<FlightTrackerDetailsActivity> {}
  }
}
