package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.flight.tracker.FlightTrackerResultActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_FlightTrackerResultActivity$easyjet_productionRelease {
  /**
   * Private constructor: never instantiated, declarations only.
   */
  private ActivityModuleBinder_FlightTrackerResultActivity$easyjet_productionRelease() {}

  /**
   * Widens the FlightTrackerResultActivity subcomponent factory to the wildcard injector factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FlightTrackerResultActivitySubcomponent.Factory builder);

  public interface FlightTrackerResultActivitySubcomponent extends AndroidInjector<FlightTrackerResultActivity> {
    interface Factory extends AndroidInjector.Factory<FlightTrackerResultActivity> {}
  }
}
