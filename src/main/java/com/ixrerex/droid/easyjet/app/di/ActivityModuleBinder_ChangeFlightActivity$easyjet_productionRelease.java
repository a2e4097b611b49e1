package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.booking.search.ChangeFlightActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_ChangeFlightActivity$easyjet_productionRelease {
  /**
   * Private constructor: never instantiated, declarations only.
   */
  private ActivityModuleBinder_ChangeFlightActivity$easyjet_productionRelease() {}

  /**
   * Widens the ChangeFlightActivity subcomponent factory to the wildcard injector factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangeFlightActivitySubcomponent.Factory builder);

  public interface ChangeFlightActivitySubcomponent extends AndroidInjector<ChangeFlightActivity> {
    interface Factory extends AndroidInjector.Factory<ChangeFlightActivity> {}
  }
}
