package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.flight.trips.TripsFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModuleBinder_TripsFragment$easyjet_productionRelease {
  /**
   * Private constructor: never instantiated, declarations only.
   */
  private FragmentModuleBinder_TripsFragment$easyjet_productionRelease() {}

  /**
   * Widens the TripsFragment subcomponent factory to the wildcard injector factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TripsFragmentSubcomponent.Factory builder);

  public interface TripsFragmentSubcomponent extends AndroidInjector<TripsFragment> {
    interface Factory extends AndroidInjector.Factory<TripsFragment> {}
  }
}
