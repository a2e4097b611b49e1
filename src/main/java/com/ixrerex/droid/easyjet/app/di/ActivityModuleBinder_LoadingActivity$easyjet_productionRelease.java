package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.booking.looknbook.loading.LoadingActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_LoadingActivity$easyjet_productionRelease {
  /**
   * Private constructor: never instantiated, declarations only.
   */
  private ActivityModuleBinder_LoadingActivity$easyjet_productionRelease() {}

  /**
   * Widens the LoadingActivity subcomponent factory to the wildcard injector factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoadingActivitySubcomponent.Factory builder);

  public interface LoadingActivitySubcomponent extends AndroidInjector<LoadingActivity> {
    interface Factory extends AndroidInjector.Factory<LoadingActivity> {}
  }
}
