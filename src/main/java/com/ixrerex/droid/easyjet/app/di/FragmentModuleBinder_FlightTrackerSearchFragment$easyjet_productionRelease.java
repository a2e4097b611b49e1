package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.flight.tracker.FlightTrackerSearchFragment;

import dagger.android.b_2;

public abstract class FragmentModuleBinder_FlightTrackerSearchFragment$easyjet_productionRelease {
  private FragmentModuleBinder_FlightTrackerSearchFragment$easyjet_productionRelease() {}

  abstract b_2.b_3<?> bindAndroidInjectorFactory(
      FlightTrackerSearchFragmentSubcomponent.Factory builder);

  /**
   * Unannotated, unlike the booking search subcomponent that carries FlightSearchScope; the two
   * search fragments are bound independently.
   */
  public interface FlightTrackerSearchFragmentSubcomponent extends b_2<FlightTrackerSearchFragment> {
    interface Factory extends b_2.b_3<FlightTrackerSearchFragment> {}
  }
}
