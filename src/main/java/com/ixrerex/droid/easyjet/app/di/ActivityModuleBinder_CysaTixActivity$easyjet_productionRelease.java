package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.flight.radar.CysaTixActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_CysaTixActivity$easyjet_productionRelease {
  /**
   * Private constructor: never instantiated, declarations only.
   */
  private ActivityModuleBinder_CysaTixActivity$easyjet_productionRelease() {}

  /**
   * Widens the CysaTixActivity subcomponent factory to the wildcard injector factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CysaTixActivitySubcomponent.Factory builder);

  public interface CysaTixActivitySubcomponent extends AndroidInjector<CysaTixActivity> {
    interface Factory extends AndroidInjector.Factory<CysaTixActivity> {}
  }
}
