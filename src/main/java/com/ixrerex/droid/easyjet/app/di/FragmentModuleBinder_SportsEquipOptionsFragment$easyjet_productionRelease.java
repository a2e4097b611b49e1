package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.ancillaries.sports.options.SportsEquipOptionsFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModuleBinder_SportsEquipOptionsFragment$easyjet_productionRelease {
  /**
   * Private constructor: never instantiated, declarations only.
   */
  private FragmentModuleBinder_SportsEquipOptionsFragment$easyjet_productionRelease() {}

  /**
   * Widens the SportsEquipOptionsFragment subcomponent factory to the wildcard injector factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SportsEquipOptionsFragmentSubcomponent.Factory builder);

  public interface SportsEquipOptionsFragmentSubcomponent extends AndroidInjector<SportsEquipOptionsFragment> {
    interface Factory extends AndroidInjector.Factory<SportsEquipOptionsFragment> {}
  }
}
