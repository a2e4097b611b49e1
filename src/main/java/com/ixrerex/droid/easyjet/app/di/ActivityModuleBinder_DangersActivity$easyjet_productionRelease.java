package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.passenger.checkin.dangers.DangersActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_DangersActivity$easyjet_productionRelease {
  /**
   * Private constructor: never instantiated, declarations only.
   */
  private ActivityModuleBinder_DangersActivity$easyjet_productionRelease() {}

  /**
   * Widens the DangersActivity subcomponent factory to the wildcard injector factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DangersActivitySubcomponent.Factory builder);

  public interface DangersActivitySubcomponent extends AndroidInjector<DangersActivity> {
    interface Factory extends AndroidInjector.Factory<DangersActivity> {}
  }
}
