package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.arbagsizer.ArBagSizerActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_ArBagSizerActivity$easyjet_productionRelease {
  /**
   * Private constructor: never instantiated, declarations only.
   */
  private ActivityModuleBinder_ArBagSizerActivity$easyjet_productionRelease() {}

  /**
   * Widens the ArBagSizerActivity subcomponent factory to the wildcard injector factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArBagSizerActivitySubcomponent.Factory builder);

  public interface ArBagSizerActivitySubcomponent extends AndroidInjector<ArBagSizerActivity> {
    interface Factory extends AndroidInjector.Factory<ArBagSizerActivity> {}
  }
}
