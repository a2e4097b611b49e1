/*
 * Declares an injector for PassengersActivity and its factory, with an abstract method that takes
 * that factory and returns it as AndroidInjector.Factory<?>.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.passenger.list.PassengersActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_PassengersActivity$easyjet_productionRelease {
  private ActivityModuleBinder_PassengersActivity$easyjet_productionRelease() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PassengersActivitySubcomponent.Factory builder);

  /**
   * The injector interface adds no members; injecting PassengersActivity uses the inject method
   * from AndroidInjector itself.
   */
  public interface PassengersActivitySubcomponent extends AndroidInjector<PassengersActivity> {
    interface Factory extends AndroidInjector.Factory<PassengersActivity> {}
  }
}
