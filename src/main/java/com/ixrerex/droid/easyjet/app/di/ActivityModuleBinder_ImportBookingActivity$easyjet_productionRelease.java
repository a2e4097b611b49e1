package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.flight.ImportBookingActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_ImportBookingActivity$easyjet_productionRelease {
  /**
   * Private constructor: never instantiated, declarations only.
   */
  private ActivityModuleBinder_ImportBookingActivity$easyjet_productionRelease() {}

  /**
   * Widens the ImportBookingActivity subcomponent factory to the wildcard injector factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ImportBookingActivitySubcomponent.Factory builder);

  public interface ImportBookingActivitySubcomponent extends AndroidInjector<ImportBookingActivity> {
    interface Factory extends AndroidInjector.Factory<ImportBookingActivity> {}
  }
}
