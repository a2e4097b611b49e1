package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.home.MainActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_MainActivity$easyjet_productionRelease {
  /**
   * Private constructor: never instantiated, declarations only.
   */
  private ActivityModuleBinder_MainActivity$easyjet_productionRelease() {}

  /**
   * Widens the MainActivity subcomponent factory to the wildcard injector factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
