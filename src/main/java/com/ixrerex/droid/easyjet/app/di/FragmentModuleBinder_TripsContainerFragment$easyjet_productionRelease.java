package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.flight.trips.tripscontainer.TripsContainerFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModuleBinder_TripsContainerFragment$easyjet_productionRelease {
  /**
   * Private constructor: never instantiated, declarations only.
   */
  private FragmentModuleBinder_TripsContainerFragment$easyjet_productionRelease() {}

  /**
   * Widens the TripsContainerFragment subcomponent factory to the wildcard injector factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TripsContainerFragmentSubcomponent.Factory builder);

  public interface TripsContainerFragmentSubcomponent extends AndroidInjector<TripsContainerFragment> {
    interface Factory extends AndroidInjector.Factory<TripsContainerFragment> {}
  }
}
