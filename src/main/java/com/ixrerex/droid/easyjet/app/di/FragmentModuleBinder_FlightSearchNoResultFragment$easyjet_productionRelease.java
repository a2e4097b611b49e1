/*
 * Declares the injector interface for FlightSearchNoResultFragment with its nested Factory, and an
 * abstract method that returns that Factory as AndroidInjector.Factory<?>.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.booking.searchresult.di.FlightSearchResultScope;
import com.ixrerex.droid.easyjet.ui.booking.searchresult.view.listitens.FlightSearchNoResultFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModuleBinder_FlightSearchNoResultFragment$easyjet_productionRelease {
  private FragmentModuleBinder_FlightSearchNoResultFragment$easyjet_productionRelease() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FlightSearchNoResultFragmentSubcomponent.Factory builder);

  /**
   * The FlightSearchResultListFragment subcomponent carries this same FlightSearchResultScope
   * annotation, so a change to the scope affects both declarations.
   */
  @FlightSearchResultScope
  public interface FlightSearchNoResultFragmentSubcomponent extends AndroidInjector<FlightSearchNoResultFragment> {
    interface Factory extends AndroidInjector.Factory<FlightSearchNoResultFragment> {}
  }
}
