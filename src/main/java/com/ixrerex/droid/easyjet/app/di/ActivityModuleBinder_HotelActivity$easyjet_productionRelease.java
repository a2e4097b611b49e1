package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.booking.itinerary.hotel.HotelActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_HotelActivity$easyjet_productionRelease {
  /**
   * Private constructor: never instantiated, declarations only.
   */
  private ActivityModuleBinder_HotelActivity$easyjet_productionRelease() {}

  /**
   * Widens the HotelActivity subcomponent factory to the wildcard injector factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HotelActivitySubcomponent.Factory builder);

  public interface HotelActivitySubcomponent extends AndroidInjector<HotelActivity> {
    interface Factory extends AndroidInjector.Factory<HotelActivity> {}
  }
}
