package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.booking.searchresult.FlightSearchResultActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_FlightSearchResultActivity$easyjet_productionRelease {
  /**
   * Private constructor: never instantiated, declarations only.
   */
  private ActivityModuleBinder_FlightSearchResultActivity$easyjet_productionRelease() {}

  /**
   * Widens the FlightSearchResultActivity subcomponent factory to the wildcard injector factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FlightSearchResultActivitySubcomponent.Factory builder);

  public interface FlightSearchResultActivitySubcomponent extends AndroidInjector<FlightSearchResultActivity> {
    interface Factory extends AndroidInjector.Factory<FlightSearchResultActivity> {}
  }
}
