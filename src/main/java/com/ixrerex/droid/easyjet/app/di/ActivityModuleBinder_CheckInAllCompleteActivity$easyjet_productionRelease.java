package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.passenger.checkin.checkinall.complete.CheckInAllCompleteActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_CheckInAllCompleteActivity$easyjet_productionRelease {
  /**
   * Private constructor: never instantiated, declarations only.
   */
  private ActivityModuleBinder_CheckInAllCompleteActivity$easyjet_productionRelease() {}

  /**
   * Widens the CheckInAllCompleteActivity subcomponent factory to the wildcard injector factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CheckInAllCompleteActivitySubcomponent.Factory builder);

  public interface CheckInAllCompleteActivitySubcomponent extends AndroidInjector<CheckInAllCompleteActivity> {
    interface Factory extends AndroidInjector.Factory<CheckInAllCompleteActivity> {}
  }
}
