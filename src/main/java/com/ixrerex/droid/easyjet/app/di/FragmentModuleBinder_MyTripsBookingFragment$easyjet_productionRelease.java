package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.flight.trips.common.bookings.bookings.MyTripsBookingFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModuleBinder_MyTripsBookingFragment$easyjet_productionRelease {
  /**
   * Private constructor: never instantiated, declarations only.
   */
  private FragmentModuleBinder_MyTripsBookingFragment$easyjet_productionRelease() {}

  /**
   * Widens the MyTripsBookingFragment subcomponent factory to the wildcard injector factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyTripsBookingFragmentSubcomponent.Factory builder);

  public interface MyTripsBookingFragmentSubcomponent extends AndroidInjector<MyTripsBookingFragment> {
    interface Factory extends AndroidInjector.Factory<MyTripsBookingFragment> {}
  }
}
