/*
 * Declares the injector interface for NewFlightSearchFragment with a nested Factory, and an
 * abstract method that takes that Factory and returns AndroidInjector.Factory<?>.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.booking.search.NewFlightSearchFragment;
import com.ixrerex.droid.easyjet.ui.booking.search.di.FlightSearchScope;

import dagger.android.AndroidInjector;

public abstract class FragmentModuleBinder_NewFlightSearchFragment$easyjet_productionRelease {
  private FragmentModuleBinder_NewFlightSearchFragment$easyjet_productionRelease() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewFlightSearchFragmentSubcomponent.Factory builder);

  /**
   * The interface is annotated with FlightSearchScope from the search di package, which is
   * distinct from the FlightSearchResultScope used for the result fragments.
   */
  @FlightSearchScope
  public interface NewFlightSearchFragmentSubcomponent extends AndroidInjector<NewFlightSearchFragment> {
    interface Factory extends AndroidInjector.Factory<NewFlightSearchFragment> {}
  }
}
