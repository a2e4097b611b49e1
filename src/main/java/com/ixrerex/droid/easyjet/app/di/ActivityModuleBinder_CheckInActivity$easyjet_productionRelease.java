package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.passenger.checkin.v2.CheckInActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_CheckInActivity$easyjet_productionRelease {
  /**
   * Private constructor: never instantiated, declarations only.
   */
  private ActivityModuleBinder_CheckInActivity$easyjet_productionRelease() {}

  /**
   * Widens the CheckInActivity subcomponent factory to the wildcard injector factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CheckInActivitySubcomponent.Factory builder);

  public interface CheckInActivitySubcomponent extends AndroidInjector<CheckInActivity> {
    interface Factory extends AndroidInjector.Factory<CheckInActivity> {}
  }
}
