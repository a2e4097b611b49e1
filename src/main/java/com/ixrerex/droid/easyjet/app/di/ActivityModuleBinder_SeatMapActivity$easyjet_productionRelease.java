/*
 * Declares the injector and factory types for SeatMapActivity; the abstract method maps that
 * factory onto the wildcard AndroidInjector.Factory type.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.ancillaries.seats.map.SeatMapActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_SeatMapActivity$easyjet_productionRelease {
  private ActivityModuleBinder_SeatMapActivity$easyjet_productionRelease() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SeatMapActivitySubcomponent.Factory builder);

  public interface SeatMapActivitySubcomponent extends AndroidInjector<SeatMapActivity> {
    /**
     * The factory builds a SeatMapActivitySubcomponent through the create method inherited from
     * AndroidInjector.Factory.
     */
    interface Factory extends AndroidInjector.Factory<SeatMapActivity> {}
  }
}
