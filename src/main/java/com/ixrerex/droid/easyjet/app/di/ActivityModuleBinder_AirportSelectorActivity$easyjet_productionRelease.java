package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.booking.airports.AirportSelectorActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_AirportSelectorActivity$easyjet_productionRelease {
  /**
   * Private constructor: never instantiated, declarations only.
   */
  private ActivityModuleBinder_AirportSelectorActivity$easyjet_productionRelease() {}

  /**
   * Widens the AirportSelectorActivity subcomponent factory to the wildcard injector factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AirportSelectorActivitySubcomponent.Factory builder);

  public interface AirportSelectorActivitySubcomponent extends AndroidInjector<AirportSelectorActivity> {
    interface Factory extends AndroidInjector.Factory<AirportSelectorActivity> {}
  }
}
