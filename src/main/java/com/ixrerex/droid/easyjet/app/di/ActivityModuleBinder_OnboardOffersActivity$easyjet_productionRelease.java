package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.offers.onboardoffers.OnboardOffersActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_OnboardOffersActivity$easyjet_productionRelease {
  /**
   * Private constructor: never instantiated, declarations only.
   */
  private ActivityModuleBinder_OnboardOffersActivity$easyjet_productionRelease() {}

  /**
   * Widens the OnboardOffersActivity subcomponent factory to the wildcard injector factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnboardOffersActivitySubcomponent.Factory builder);

  public interface OnboardOffersActivitySubcomponent extends AndroidInjector<OnboardOffersActivity> {
    interface Factory extends AndroidInjector.Factory<OnboardOffersActivity> {}
  }
}
