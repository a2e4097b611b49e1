package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.ancillaries.cabinbag.CabinBagActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_CabinBagActivity$easyjet_productionRelease {
  /**
   * Private constructor: never instantiated, declarations only.
   */
  private ActivityModuleBinder_CabinBagActivity$easyjet_productionRelease() {}

  /**
   * Widens the CabinBagActivity subcomponent factory to the wildcard injector factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CabinBagActivitySubcomponent.Factory builder);

  public interface CabinBagActivitySubcomponent extends AndroidInjector<CabinBagActivity> {
    interface Factory extends AndroidInjector.Factory<CabinBagActivity> {}
  }
}
