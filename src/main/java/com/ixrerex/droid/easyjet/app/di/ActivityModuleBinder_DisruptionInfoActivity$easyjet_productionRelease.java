package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.booking.view.DisruptionInfoActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_DisruptionInfoActivity$easyjet_productionRelease {
  /**
   * Private constructor: never instantiated, declarations only.
   */
  private ActivityModuleBinder_DisruptionInfoActivity$easyjet_productionRelease() {}

  /**
   * Widens the DisruptionInfoActivity subcomponent factory to the wildcard injector factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DisruptionInfoActivitySubcomponent.Factory builder);

  public interface DisruptionInfoActivitySubcomponent extends AndroidInjector<DisruptionInfoActivity> {
    interface Factory extends AndroidInjector.Factory<DisruptionInfoActivity> {}
  }
}
