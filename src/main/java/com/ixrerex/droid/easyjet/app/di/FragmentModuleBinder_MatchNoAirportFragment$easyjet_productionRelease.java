/*
 * Declares the injector interface and nested Factory for MatchNoAirportFragment, and an abstract
 * method taking that Factory and returning the wildcard AndroidInjector.Factory<?>.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.booking.looknbook.matchnoairport.MatchNoAirportFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModuleBinder_MatchNoAirportFragment$easyjet_productionRelease {
  private FragmentModuleBinder_MatchNoAirportFragment$easyjet_productionRelease() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MatchNoAirportFragmentSubcomponent.Factory builder);

  /**
   * This interface has no annotation, so it carries no scope annotation of its own.
   */
  public interface MatchNoAirportFragmentSubcomponent extends AndroidInjector<MatchNoAirportFragment> {
    interface Factory extends AndroidInjector.Factory<MatchNoAirportFragment> {}
  }
}
