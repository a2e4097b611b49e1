package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.flight.trips.common.bookings.holidays.MyTripsHolidaysFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModuleBinder_MyTripsHolidaysFragment$easyjet_productionRelease {
  /**
   * Private constructor: never instantiated, declarations only.
   */
  private FragmentModuleBinder_MyTripsHolidaysFragment$easyjet_productionRelease() {}

  /**
   * Widens the MyTripsHolidaysFragment subcomponent factory to the wildcard injector factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyTripsHolidaysFragmentSubcomponent.Factory builder);

  public interface MyTripsHolidaysFragmentSubcomponent extends AndroidInjector<MyTripsHolidaysFragment> {
    interface Factory extends AndroidInjector.Factory<MyTripsHolidaysFragment> {}
  }
}
