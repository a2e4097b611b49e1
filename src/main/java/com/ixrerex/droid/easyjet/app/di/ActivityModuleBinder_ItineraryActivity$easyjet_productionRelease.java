package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.booking.itinerary.ItineraryActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_ItineraryActivity$easyjet_productionRelease {
  /**
   * Private constructor: never instantiated, declarations only.
   */
  private ActivityModuleBinder_ItineraryActivity$easyjet_productionRelease() {}

  /**
   * Widens the ItineraryActivity subcomponent factory to the wildcard injector factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ItineraryActivitySubcomponent.Factory builder);

  public interface ItineraryActivitySubcomponent extends AndroidInjector<ItineraryActivity> {
    interface Factory extends AndroidInjector.Factory<ItineraryActivity> {}
  }
}
