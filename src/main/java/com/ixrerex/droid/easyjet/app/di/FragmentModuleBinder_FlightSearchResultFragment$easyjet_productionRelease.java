package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.booking.searchresult.di.FlightSearchResultScope;
import com.ixrerex.droid.easyjet.ui.booking.searchresult.view.listitens.FlightSearchResultListFragment;

import dagger.android.b_2;

public abstract class FragmentModuleBinder_FlightSearchResultFragment$easyjet_productionRelease {
  private FragmentModuleBinder_FlightSearchResultFragment$easyjet_productionRelease() {}

  /**
   * The file name says FlightSearchResultFragment, but the bound type is
   * FlightSearchResultListFragment; search by the latter when tracing injection.
   */
  abstract b_2.b_3<?> bindAndroidInjectorFactory(
      FlightSearchResultListFragmentSubcomponent.Factory builder);

  @FlightSearchResultScope
  public interface FlightSearchResultListFragmentSubcomponent extends b_2<FlightSearchResultListFragment> {
    interface Factory extends b_2.b_3<FlightSearchResultListFragment> {}
  }
}
