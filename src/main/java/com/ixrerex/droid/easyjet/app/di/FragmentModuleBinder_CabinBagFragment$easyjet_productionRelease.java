package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.ancillaries.cabinbag.CabinBagFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModuleBinder_CabinBagFragment$easyjet_productionRelease {
  /**
   * Private constructor: never instantiated, declarations only.
   */
  private FragmentModuleBinder_CabinBagFragment$easyjet_productionRelease() {}

  /**
   * Widens the CabinBagFragment subcomponent factory to the wildcard injector factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CabinBagFragmentSubcomponent.Factory builder);

  public interface CabinBagFragmentSubcomponent extends AndroidInjector<CabinBagFragment> {
    interface Factory extends AndroidInjector.Factory<CabinBagFragment> {}
  }
}
