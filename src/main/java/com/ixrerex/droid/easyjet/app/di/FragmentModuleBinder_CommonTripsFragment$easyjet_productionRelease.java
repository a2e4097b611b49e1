package com.ixrerex.droid.easyjet.app.di;

import holidaytrips.CommonTripsFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModuleBinder_CommonTripsFragment$easyjet_productionRelease {
  /**
   * Private constructor: never instantiated, declarations only.
   */
  private FragmentModuleBinder_CommonTripsFragment$easyjet_productionRelease() {}

  /**
   * Widens the CommonTripsFragment subcomponent factory to the wildcard injector factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommonTripsFragmentSubcomponent.Factory builder);

  public interface CommonTripsFragmentSubcomponent extends AndroidInjector<CommonTripsFragment> {
    interface Factory extends AndroidInjector.Factory<CommonTripsFragment> {}
  }
}
