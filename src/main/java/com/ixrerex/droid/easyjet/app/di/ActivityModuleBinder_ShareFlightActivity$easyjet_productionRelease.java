package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.booking.shareflight.ShareActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_ShareFlightActivity$easyjet_productionRelease {
  /**
   * Private constructor: never instantiated, declarations only.
   */
  private ActivityModuleBinder_ShareFlightActivity$easyjet_productionRelease() {}

  /**
   * Widens the ShareFlightActivity subcomponent factory to the wildcard injector factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShareFlightActivitySubcomponent.Factory builder);

  public interface ShareFlightActivitySubcomponent extends AndroidInjector<com.ixrerex.droid.easyjet.ui.booking.shareflight.ShareActivity> {
    interface Factory extends AndroidInjector.Factory<com.ixrerex.droid.easyjet.ui.booking.shareflight.ShareActivity> {}
  }
}
