/*
 * Declares the injector and factory for SportsEquipmentActivity; the abstract method accepts the
 * typed factory and returns it under the wildcard AndroidInjector.Factory type.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.booking.options.sports.SportsEquipmentActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_SportsEquipmentActivity$easyjet_productionRelease {
  private ActivityModuleBinder_SportsEquipmentActivity$easyjet_productionRelease() {}

  /**
   * Only the types are declared; the factory goes in and comes back widened.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SportsEquipmentActivitySubcomponent.Factory builder);

  public interface SportsEquipmentActivitySubcomponent extends AndroidInjector<SportsEquipmentActivity> {
    interface Factory extends AndroidInjector.Factory<SportsEquipmentActivity> {}
  }
}
