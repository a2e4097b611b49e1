package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.bistroandbotiquebrochure.BistroAndBoutiqueBrochureActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_BistroAndBoutiqueBrochureActivity$easyjet_productionRelease {
  /**
   * Private constructor: never instantiated, declarations only.
   */
  private ActivityModuleBinder_BistroAndBoutiqueBrochureActivity$easyjet_productionRelease() {}

  /**
   * Widens the BistroAndBoutiqueBrochureActivity subcomponent factory to the wildcard injector factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BistroAndBoutiqueBrochureActivitySubcomponent.Factory builder);

  public interface BistroAndBoutiqueBrochureActivitySubcomponent extends AndroidInjector<BistroAndBoutiqueBrochureActivity> {
    interface Factory extends AndroidInjector.Factory<BistroAndBoutiqueBrochureActivity> {}
  }
}
