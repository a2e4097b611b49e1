package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.ancillaries.bagallowances.BagAllowancesActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_BagAllowancesActivity$easyjet_productionRelease {
  /**
   * Private constructor: never instantiated, declarations only.
   */
  private ActivityModuleBinder_BagAllowancesActivity$easyjet_productionRelease() {}

  /**
   * Widens the BagAllowancesActivity subcomponent factory to the wildcard injector factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BagAllowancesActivitySubcomponent.Factory builder);

  public interface BagAllowancesActivitySubcomponent extends AndroidInjector<BagAllowancesActivity> {
    interface Factory extends AndroidInjector.Factory<BagAllowancesActivity> {}
  }
}
