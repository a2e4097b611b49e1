/*
 * Defines an AndroidInjector subinterface for FlightTrackerSearchFragment with a nested Factory,
 * and an abstract method that maps that Factory to AndroidInjector.Factory<?>.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.flight.tracker.FlightTrackerSearchFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModuleBinder_FlightTrackerSearchFragment$easyjet_productionRelease {
  /**
   * The private constructor means the class cannot be instantiated from outside.
   */
  private FragmentModuleBinder_FlightTrackerSearchFragment$easyjet_productionRelease() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FlightTrackerSearchFragmentSubcomponent.Factory builder);

  public interface FlightTrackerSearchFragmentSubcomponent extends AndroidInjector<FlightTrackerSearchFragment> {
    interface Factory extends AndroidInjector.Factory<FlightTrackerSearchFragment> {}
  }
}
