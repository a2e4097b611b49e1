package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.passenger.apis.view.ApisActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_ApisActivity$easyjet_productionRelease {
  /**
   * Private constructor: never instantiated, declarations only.
   */
  private ActivityModuleBinder_ApisActivity$easyjet_productionRelease() {}

  /**
   * Widens the ApisActivity subcomponent factory to the wildcard injector factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ApisActivitySubcomponent.Factory builder);

  public interface ApisActivitySubcomponent extends AndroidInjector<ApisActivity> {
    interface Factory extends AndroidInjector.Factory<ApisActivity> {}
  }
}
