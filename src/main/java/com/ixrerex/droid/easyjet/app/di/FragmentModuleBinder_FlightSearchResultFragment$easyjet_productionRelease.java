/*
 * Declares the injector interface and nested Factory for FlightSearchResultListFragment, and an
 * abstract method that accepts that Factory and returns AndroidInjector.Factory<?>.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.booking.searchresult.di.FlightSearchResultScope;
import com.ixrerex.droid.easyjet.ui.booking.searchresult.view.listitens.FlightSearchResultListFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModuleBinder_FlightSearchResultFragment$easyjet_productionRelease {
  private FragmentModuleBinder_FlightSearchResultFragment$easyjet_productionRelease() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FlightSearchResultListFragmentSubcomponent.Factory builder);

  /**
   * The bound type is FlightSearchResultListFragment, not the FlightSearchResultFragment of the
   * class name; the interface shares FlightSearchResultScope with the no-result subcomponent.
   */
  @FlightSearchResultScope
  public interface FlightSearchResultListFragmentSubcomponent extends AndroidInjector<FlightSearchResultListFragment> {
    interface Factory extends AndroidInjector.Factory<FlightSearchResultListFragment> {}
  }
}
