/*
 * Ties PassengerDetailsActivity to an AndroidInjector: the nested interfaces declare the injector
 * and its factory, and the abstract method widens that factory to a wildcard type.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.booking.passenger.PassengerDetailsActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_PassengerDetailsActivity$easyjet_productionRelease {
  private ActivityModuleBinder_PassengerDetailsActivity$easyjet_productionRelease() {}

  /**
   * Widening to Factory<?> lets factories for different screens share one return type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PassengerDetailsActivitySubcomponent.Factory builder);

  public interface PassengerDetailsActivitySubcomponent extends AndroidInjector<PassengerDetailsActivity> {
    interface Factory extends AndroidInjector.Factory<PassengerDetailsActivity> {}
  }
}
