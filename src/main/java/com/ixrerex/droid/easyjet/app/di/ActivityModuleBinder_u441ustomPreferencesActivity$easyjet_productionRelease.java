/*
 * Gives CustomPreferencesActivity an injector interface and factory, with an abstract method that
 * takes the factory and returns it as AndroidInjector.Factory<?>.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.CustomPreferencesActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_u441ustomPreferencesActivity$easyjet_productionRelease {
  private ActivityModuleBinder_u441ustomPreferencesActivity$easyjet_productionRelease() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CustomPreferencesActivitySubcomponent.Factory builder);

  /**
   * No members of its own; injection uses the inject method inherited from AndroidInjector.
   */
  public interface CustomPreferencesActivitySubcomponent extends AndroidInjector<CustomPreferencesActivity> {
    interface Factory extends AndroidInjector.Factory<CustomPreferencesActivity> {}
  }
}
