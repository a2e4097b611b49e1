package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.ancillaries.AncillariesActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_AncillariesActivity$easyjet_productionRelease {
  /**
   * Private constructor: never instantiated, declarations only.
   */
  private ActivityModuleBinder_AncillariesActivity$easyjet_productionRelease() {}

  /**
   * Widens the AncillariesActivity subcomponent factory to the wildcard injector factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AncillariesActivitySubcomponent.Factory builder);

  public interface AncillariesActivitySubcomponent extends AndroidInjector<AncillariesActivity> {
    interface Factory extends AndroidInjector.Factory<AncillariesActivity> {}
  }
}
